package com.renletix.autocompletestring;

import java.util.ArrayList;

import com.google.android.gms.maps.model.LatLng;

/**
 * The app's one shared instance, holding what Splash reads at start for the later screens.
 */
public class MyProperties {
	private static MyProperties mInstance = null;

	public LatLng loc;

	public ArrayList<ObjectItem> ObjectItemData = new ArrayList<ObjectItem>();

	public static synchronized MyProperties getInstance() {
		if (mInstance == null) {
			mInstance = new MyProperties();
		}
		return mInstance;
	}
}
