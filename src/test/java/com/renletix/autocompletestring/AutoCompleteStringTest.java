/*
 * Launches Splash to fill the shared list, then opens the completion screen and checks which
 * titles its adapter offers for typed text.
 */
package com.renletix.autocompletestring;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.renletix.autocompletestring2.R;

@RunWith(RobolectricTestRunner.class)
public class AutoCompleteStringTest {

	@Test
	public void offersTheTitlesThatStartWithWhatIsTyped() throws Exception {
		// Cleared so the result does not depend on what an earlier test left in the shared
		// instance.
		MyProperties.getInstance().ObjectItemData.clear();
		SplashTest.start();

		// Matching is by prefix: both expected titles start with the typed text, and text that
		// starts no title leaves the list empty.
		assertEquals(Arrays.asList("حوطة بني تميم", "حوطة سدير"), offered("حوطة"));
		assertEquals(Arrays.asList(), offered("xyz"));
	}

	/** Types the text on a new screen and waits for its filter to publish what it offers. */
	private static List<String> offered(String typed) throws InterruptedException {
		AutoCompleteString screen = Robolectric.buildActivity(AutoCompleteString.class).setup().get();
		AutoCompleteTextView field = screen.findViewById(R.id.autoCompleteTextView1);
		ListAdapter adapter = field.getAdapter();
		// Before anything is typed, the adapter must offer every title in the shared list.
		int all = MyProperties.getInstance().ObjectItemData.size();
		assertEquals(all, adapter.getCount());
		field.setText(typed);
		// The filter publishes on its own, so this waits up to 500 rounds of 10 ms and stops once
		// the count differs from the full list; a typed text that matches every title would use
		// the whole wait.
		for (int i = 0; i < 500 && adapter.getCount() == all; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			titles.add((String) adapter.getItem(i));
		}
		return titles;
	}
}
