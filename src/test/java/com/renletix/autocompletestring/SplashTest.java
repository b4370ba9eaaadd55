/*
 * Drives Splash as the launcher would and checks what it sets up: a full-screen window without a
 * title and its menu, the shared municipality list, the stored position, and the timed hand-off to
 * the completion screen. MyProperties keeps one static instance, so each test first clears the
 * list it fills.
 */
package com.renletix.autocompletestring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.renletix.autocompletestring2.R;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Before
	public void clearSharedList() {
		MyProperties.getInstance().ObjectItemData.clear();
	}

	/** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
	static Splash start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails if the manifest's launch entry names another activity, so every test starts from
		// the real entry point.
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Splash.class, launch).setup().get();
	}

	@Test
	public void opensFullScreenWithoutTitleOnItsLayoutAndInflatesItsMenu() {
		Splash splash = start();

		assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((splash.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(splash.getString(R.string.app_name),
				((TextView) content.getChildAt(0)).getText().toString());

		// A PopupMenu gives an empty Menu to pass to onCreateOptionsMenu without an action bar.
		Menu menu = new PopupMenu(splash, content).getMenu();
		assertTrue(splash.onCreateOptionsMenu(menu));
		assertEquals(R.id.action_settings, menu.getItem(0).getItemId());
	}

	@Test
	public void fillsTheMunicipalitiesOnceInTitleOrder() {
		start();
		List<ObjectItem> items = MyProperties.getInstance().ObjectItemData;
		// Expects 47 entries sorted by Title, checked by the first and the last.
		assertEquals(47, items.size());
		assertEquals("أشيقر", items.get(0).Title);
		assertEquals("وادي الدواسر", items.get(46).Title);

		// The list is not cleared before this second launch, so a count still of 47 shows that a
		// second start does not append the entries again.
		start();
		assertEquals(47, MyProperties.getInstance().ObjectItemData.size());
	}

	@Test
	public void keepsTheGpsPositionElseTheNetworkOneElseZero() {
		LocationManager locationManager = (LocationManager) RuntimeEnvironment
				.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// Both providers report a position here, so the GPS one must be kept.
		shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
				location(LocationManager.GPS_PROVIDER, 24.16, 47.32));
		shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
				location(LocationManager.NETWORK_PROVIDER, 25.89, 45.35));
		start();
		assertEquals(new LatLng(24.16, 47.32), MyProperties.getInstance().loc);

		// With GPS cleared the network position is used; with both cleared loc becomes (0, 0), the
		// zero defaults GPSTracker keeps when it finds no position.
		shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
		start();
		assertEquals(new LatLng(25.89, 45.35), MyProperties.getInstance().loc);

		shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
		start();
		assertEquals(new LatLng(0, 0), MyProperties.getInstance().loc);
	}

	@Test
	public void opensAutoCompleteStringAfterThreeSecondsAndFinishes() {
		// Time is read before the launch, so the waits measure from that moment: nothing has
		// started at 2999 ms, but 50 ms later the completion screen has started and Splash is
		// finishing, which pins the delay to between 2999 and 3049 ms.
		long before = SystemClock.uptimeMillis();
		Splash splash = start();

		shadowOf(Looper.getMainLooper()).idleFor(
				Duration.ofMillis(before + 2999 - SystemClock.uptimeMillis()));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertEquals(AutoCompleteString.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	/**
	 * Builds the position the shadowed LocationManager returns for a provider; every other field
	 * keeps the Location default.
	 */
	private static Location location(String provider, double latitude, double longitude) {
		Location location = new Location(provider);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		return location;
	}
}
