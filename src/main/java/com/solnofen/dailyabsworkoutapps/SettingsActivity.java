package com.solnofen.dailyabsworkoutapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Settings screen: opens the rest time and difficulty screens.
 */
public class SettingsActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
	}

	/**
	 * Nothing here sets a click listener, so the layout names this method; keep its name and View
	 * parameter.
	 */
	public void restTimeActivity(View view) {
		// set to ChangeRestTimeActivity.class
		Intent restTimeActivity = new Intent(this, ChangeRestTimeActivity.class);
		startActivity(restTimeActivity);
	}

	public void difficultyActivity(View view) {
		// set to DifficultyActivity.class
		Intent difficultyActivity = new Intent(this, DifficultyActivity.class);
		startActivity(difficultyActivity);
	}
}
