package com.renletix.autocompletestring2;

/**
 * The Class Manifest.
 */
public final class Manifest {
    
    /**
     * The Class permission.
     */
    public final static class permission {
        
        /** The Constant MAPS_RECEIVE. */
        public static final String MAPS_RECEIVE = "your.application.package.permission.MAPS_RECEIVE";
    }
}
