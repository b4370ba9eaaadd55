/*
 * Shows a full-screen splash layout and, after a fixed delay, replaces itself with the
 * AutoCompleteString activity. During that delay, onCreate copies a position from GPSTracker into
 * the shared MyProperties instance. If that instance's ObjectItemData list is still empty,
 * onCreate also fills it with 47 ObjectItem records and sorts them by Title, ignoring case. All of
 * onCreate runs on the main thread before the delayed Runnable can fire, so the next activity
 * finds both loc and the list already set. onDestroy cancels the pending switch, so a splash
 * closed early starts nothing.
 */
package com.renletix.autocompletestring;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

import com.renletix.autocompletestring2.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.Comparator;

public class Splash extends Activity {
	/**
	 * Delay in milliseconds before the switch, so 3000 gives three seconds on screen. It is static
	 * but not final, so any assignment changes it for every later splash.
	 */
	private static int SPLASH_TIME_OUT = 3000;

	/**
	 * Created when the activity is constructed on the main thread, so anything posted through it
	 * runs on that thread's looper. Keeping it in a field lets onDestroy cancel exactly what this
	 * instance posted.
	 */
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, because Android rejects a window feature request once
		// content has been added. With the fullscreen flag below, this hides both the title bar
		// and the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);

		// Posted before the data work below, but it cannot run until onCreate returns, since it is
		// queued on the same thread. The 3000 ms count starts here, so slow work below shortens
		// the visible time rather than adding to it.
		handler.postDelayed(new Runnable() {
			public void run() {
				// An explicit intent naming the target class, so the splash always leads to
				// AutoCompleteString.
				Intent i = new Intent(Splash.this, AutoCompleteString.class);
				startActivity(i);
				// Finishing removes the splash from the back stack, so Back from the next screen
				// does not return here.
				finish();
			}

		}, SPLASH_TIME_OUT);

		// Only its latitude and longitude fields are read, right after construction, and whatever
		// values they hold at that moment go into the LatLng.
		GPSTracker gpsTracker = new GPSTracker(this);

		// Overwritten every time the splash is created, unlike the list below, which is filled
		// once.
		MyProperties.getInstance().loc = new LatLng(gpsTracker.latitude, gpsTracker.longitude);

		// Fill the shared municipality list only once
		if (MyProperties.getInstance().ObjectItemData.size() < 1) {
			// Each record takes nine strings in this order: an id, an Arabic name, one string
			// holding two comma-separated decimals, a Latin-letter name, two numbers, a contact
			// name, a mobile number and a last number. Whatever reads the third string must split
			// it on the comma.
			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("1",
					"الخرج", "24.1607278,47.3248972", "AlKharj", "011-5448116",
					"011-5447108", "Contact Person 1", "0500000001",
					"01154474436"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("2",
					"المجمعة", "25.8911139,45.3524028", "AlMajmaah",
					"016-4321683", "016-4321593", "Contact Person 2",
					"0500000002", "016-4321476"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("3",
					"الزلفي", "26.3046861,44.8117139", "AlZilfi", "016-4221839",
					"016-4221095", "Contact Person 3", "0500000003",
					"016-4331073"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("4",
					"شقراء", "25.2381833,45.2591556", "Shaqra", "011-6221257",
					"011-6221458", "Contact Person 4", "0500000004",
					"011-6221245"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("5",
					"الدواديمي", "24.5065667,44.3753972", "AlDawdmi",
					"011-6421342", "011-6421608", "Contact Person 5",
					"0500000005", "011-6421145"));

			MyProperties
					.getInstance()
					.ObjectItemData
					.add(new ObjectItem("6", "وادي الدواسر", "20.4700306,44.7827056", "WadiAdDawasir",
							"011-7840044", "011-7840065", "Contact Person 6",
							"0500000006", "011-7840394"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("7",
					"القويعية", "24.0475139,45.2539167", "AlQuwayiyah",
					"011-7840044", "011-7840065", "Contact Person 7",
					"0500000007", "011-6521618"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("8",
					"الدرعية", "24.7404083,46.5728111", "AlDariyah",
					"0114860142", "0114860202",
					"Contact Person 8", "0500000008", "0114860550"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("9",
					"عفيف", "23.9048583,42.9134083", "Afif", "011-7221239",
					"011-7221660", "Contact Person 9", "0500000009",
					"0117221022"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("10",
					"الأفلاج", "22.2882139,46.7201", "AlAflaj", "011-6820760",
					"011-6821336", "Contact Person 10", "0500000010",
					"011-6821115"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("11",
					"حوطة بني تميم", "23.4883472,46.8653056", "HawtatBaniTamim",
					"011-5551113", "011-5550048", "Contact Person 11",
					"0500000011", "011-5550036"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("12",
					"السليل", "20.4612139,45.5822333", "AsSulayyil",
					"011-7820888", "011-7821051", "Contact Person 12",
					"0500000012", "011-7821381"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("13",
					"حريملاء", "25.1151083,46.1121667", "Huraymala",
					"011-5260777", "011-5260999", "Contact Person 13",
					"0500000013", "011-5260601"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("14",
					"ثادق", "25.2827417,45.8626389", "Thadiq", "016-4439600",
					"016-4439815", "Contact Person 14", "0500000014",
					"016-4439348"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("15",
					"تمير", "25.7011306,45.8806056", "Tamir", "016-4437771",
					"011-4437725", "Contact Person 15", "0500000015",
					"016-4437819"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("16",
					"حوطة سدير", "25.5945333,45.623025", "HotaSader",
					"011-4431300", "016-4431302", "Contact Person 16",
					"0500000016", "016-4431301"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("17",
					"روضة سدير", "25.6250167,45.5690194", "RowdaSader",
					"016-4433377", "016-4433807", "Contact Person 17",
					"0500000017", "016-4433809"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("18",
					"جلاجل", "25.6787611,45.4569083", "Jalajil", "016-4435878",
					"016-4435763", "Contact Person 18",
					"0500000018", "016-4435879"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("19",
					"الغاط", "26.0258917,44.9525917", "AlGhat", "016-4421015",
					"016-4421130", "Contact Person 19", "0500000019",
					"016-4422066"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("20",
					"ضرماء", "24.5989333,46.1318111", "Durma", "011-5221258",
					"011-5221076", "Contact Person 20", "0500000020",
					"011-5221918"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("21",
					"مرات", "25.0691889,45.4595972", "Marat", "011-6231696",
					"011-6231166", "Contact Person 21", "0500000021",
					"011-6231089"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("22",
					"المزاحمية", "24.4717556,46.2738361", "Muzahimiyah",
					"011-5231331", "011-5231326", "Contact Person 22",
					"0500000022", "011-5231510"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("23",
					"الرين", "24.7418583,43.7847333", "ArRayn", "011-6591351",
					"011-6591355", "Contact Person 23", "0500000023",
					"011-6591359"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("24",
					"الدلم", "23.9887278,47.1339111", "AlDilam", "011-5415061",
					"011-5415088", "Contact Person 24", "0500000024",
					"011-5415072"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("25",
					"الحريق", "23.6322389,46.5075222", "AlHariq", "011-5370800",
					"011-5370080", "Contact Person 25", "0500000025",
					"011-5370053"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("26",
					"الحلوة", "23.4470917,46.8024528", "AlHilwah",
					"011-5554573", "011-5554916", "Contact Person 26",
					"0500000026", "0115554692"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("27",
					"الهياثم", "24.1630028,47.2301528", "AlHayatheem",
					"011-5502000", "011-5500020", "Contact Person 27",
					"0500000027", "011-5501909"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("28",
					"الرويضة", "23.7712083,44.7770167", "AlRuwaydah",
					"011-6552002", "011-6552030", "Contact Person 28",
					"0500000028", "011-6552097"));

			MyProperties
					.getInstance()
					.ObjectItemData
					.add(new ObjectItem("29", "العيينة والجبيلة", "24.7402861,46.5726917", "Oyeyna",
							"011-5280050", "011-5280153", "Contact Person 29",
							"0500000029", "5281903"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("30",
					"رماح", "25.5625639,47.1591889", "Ramah", "011-5521420",
					"011-5521819", "Contact Person 30", "0500000030",
					"011-5521615"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("31",
					"ساجر", "25.1847444,44.6003778", "Sajer", "011-6321420",
					"011-6321058", "Contact Person 31", "0500000031",
					"011-6321352"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("32",
					"نفي", "25.0180611,43.8188472", "Nafi", "011-6346530",
					"011-6346541", "Contact Person 32", "0500000032",
					"011-6346542"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("33",
					"البجادية", "24.2933278,43.7338472", "AlBujadiyah",
					"011-6340772", "011-6340776", "Contact Person 33",
					"0500000033", "011-6340094"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("34",
					"القصب", "25.297725,45.5206056", "AlQasab", "011-6291515",
					"011-6291715", "Contact Person 34", "0500000034",
					"011-6291706"));

			// Contact name and mobile are empty strings here rather than null, so code reading
			// them gets a blank value instead of a NullPointerException.
			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("35",
					"الهدار", "21.9787861,45.9525167", "AlHadar",
					"011-6831380", "011-6831379", "", "", "011-6831379"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("36",
					"الأرطاوية", "26.5011417,45.3466583", "AlArtawiyah",
					"016-4360917", "016-4360780",
					"Contact Person 36", "0500000036", "016-4360105"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("37",
					"الجمش", "24.6589861,43.6569889", "AlJamash",
					"011-6428565", "011-6428560",
					"Contact Person 37", "0500000037", "011-6428566"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("38",
					"أشيقر", "25.3356389,45.1909583", "Ushaiqer",
					"011-6271366", "011-6271201",
					"Contact Person 38", "0500000038", "011-6271299"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("39",
					"حلبان", "23.4812278,44.3646222", "Halban",
					"011-6510417", "011-6510395",
					"Contact Person 39", "0500000039", "011-6510370"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("40",
					"عروى", "23.91295,44.6167306", "Arwa",
					"011-6533644", "011-6533646",
					"Contact Person 40", "0500000040", "011-6533645"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("41",
					"الأحمر", "22.4363528,46.1918639", "AlAhmar",
					"011-6840140", "011-6840156",
					"Contact Person 41", "0500000041", "011-6840138"));

			// The first two numbers are empty strings, as in record 46 below.
			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("42",
					"الحصاة", "22.8414083,44.9586", "AlAhsat",
					"", "", "Contact Person 42", "0500000042", "0500000142"));

			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("43",
					"بدائع العضيان", "24.3489028,43.2751083", "BadayehAdyan",
					"011-7231251","011-7231250","Contact Person 43","0500000043","011-7230005"));
			
			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("44",
					"الجلة وتبراك", "24.3778944,45.8952167", "GellahandTebrak",
					"011-6541014","011-6541035","Contact Person 44","0500000044","011-6541034"));
			
			// The Latin-letter name starts with a non-breaking space (U+00A0), which is part of
			// the string. String.trim does not remove it, because trim strips only characters up
			// to U+0020.
			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("45",
					"البديع", "22.0278417,46.5594528", "\u00a0AlBadee",
					"011-6825428","011-6825073","Contact Person 45","0500000045","011-6825424"));
			
			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("46",
					"السر", "25.3338944,44.4648", "Ser",
					"","","Contact Person 46","0500000046","0116390408"));
			
			MyProperties.getInstance().ObjectItemData.add(new ObjectItem("47",
					"البرك والحيانية", "23.2234306,46.5002", "BerkandHayaniyah",
					"011-5390450","011-5390451","Contact Person 47","0500000047","011-5390006"));
			
			// Runs only inside the guard, so the list is sorted once, right after filling.
			// Collections.sort is stable, so records with equal titles keep their insertion order.
			// After sorting, the ids no longer follow list positions.
			Collections.sort(MyProperties.getInstance().ObjectItemData,
					new Comparator<ObjectItem>() {
						@Override
						public int compare(ObjectItem first, ObjectItem second) {
							// compareToIgnoreCase compares character by character after folding
							// case. So "alkharj" and "AlKharj" give 0, and "Afif" sorts before
							// "alghat" because 'f' precedes 'l'. Arabic letters have no case and
							// are ordered by character value.
							return first.Title
									.compareToIgnoreCase(second.Title);

						}
					});

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splash, menu);
		// Returning true is what makes the inflated menu appear.
		return true;
	}

	@Override
	protected void onDestroy() {
		// Leaving the splash with Back during the delay drops the pending switch.
		handler.removeCallbacksAndMessages(null);
		// Callbacks are removed before super.onDestroy. The null token matches every callback and
		// message posted through this handler, not only the splash Runnable.
		super.onDestroy();
	}

}
