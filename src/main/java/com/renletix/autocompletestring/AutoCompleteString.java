/*
 * Shows a text field whose drop-down completes against the Title of each ObjectItem in the shared
 * MyProperties list, so that list must already be filled when the screen is created.
 */
package com.renletix.autocompletestring;

import java.util.ArrayList;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.renletix.autocompletestring2.R;

/**
 * The screen Splash opens: completes the municipality names of the shared list.
 */
public class AutoCompleteString extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_auto_complete_string);

		// Titles are copied once, so items added to the shared list later never appear, and an
		// empty list gives no suggestions.
		ArrayList<String> titles = new ArrayList<String>();
		for (ObjectItem item : MyProperties.getInstance().ObjectItemData) {
			titles.add(item.Title);
		}
		AutoCompleteTextView textView = findViewById(R.id.autoCompleteTextView1);
		textView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line, titles));
	}
}
