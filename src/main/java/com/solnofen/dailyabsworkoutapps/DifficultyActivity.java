package com.solnofen.dailyabsworkoutapps;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.solnofen.dailyabsworkoutapps.data.SavingData;

/**
 * Lets the user pick a difficulty; the checked radio button id itself is what gets stored.
 */
public class DifficultyActivity extends Activity {

	// initialise radioGroup
	private RadioGroup radioGroupDifficulty;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.difficulty);

		// set field with ID.
		radioGroupDifficulty = findViewById(R.id.radioGroupDifficulty);

		int difficulty = SavingData.getDifficulty();
		// The stored value is a radio button id, so it checks that button directly.
		radioGroupDifficulty.check(difficulty);
	}

	public void cancelDifficulty(View view) {
		finish();
	}

	/**
	 * Only the three known ids are saved; with nothing checked the old setting stays.
	 */
	public void saveDifficulty(View view) {
		// get the int id from the RadioButton that is checked
		int checkedId = radioGroupDifficulty.getCheckedRadioButtonId();
		// define case value for each radio button
		if (checkedId == R.id.radio_easy) {
			SavingData.setDifficulty(R.id.radio_easy);
		}
		if (checkedId == R.id.radio_medium) {
			SavingData.setDifficulty(R.id.radio_medium);
		}
		if (checkedId == R.id.radio_hard) {
			SavingData.setDifficulty(R.id.radio_hard);
		}

		finish();
	}
}
