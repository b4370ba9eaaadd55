package com.renletix.autocompletestring2;

public final class BuildConfig {
    public final static boolean DEBUG = false;

}
