package com.solnofen.dailyabsworkoutapps;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.solnofen.dailyabsworkoutapps.data.InputFilterMinMax;
import com.solnofen.dailyabsworkoutapps.data.SavingData;

/**
 * Screen for editing the rest time between exercises, kept in the range 0 to 99 and stored through
 * SavingData.
 */
public class ChangeRestTimeActivity extends Activity implements View.OnClickListener {

	// initialise buttons
	private ImageButton btnPlus;
	private ImageButton btnMinus;
	private EditText editTextNumber;
	// set range for the Time
	private int timeEnd = 99;
	private int timeStart = 0;
	private int currentTime = 30;

	public void cancelRestTime(View view) {
		// close the activity
		finish();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rest_time);

		btnPlus = findViewById(R.id.buttonPlus);
		btnMinus = findViewById(R.id.buttonMinus);
		editTextNumber = findViewById(R.id.editTextNumber);
		// The filter limits typed values to timeStart..timeEnd, so the plus and minus buttons only
		// need to guard the edges.
		editTextNumber.setFilters(new InputFilter[] { new InputFilterMinMax(
				String.valueOf(timeStart), String.valueOf(timeEnd)) });

		// get and load data from settings
		currentTime = SavingData.getRestTime();
		// The saved rest time replaces the default of 30 before anything is shown.
		editTextNumber.setText(String.valueOf(currentTime));

		btnPlus.setOnClickListener(this);
		btnMinus.setOnClickListener(this);

	}

	/**
	 * Parses the field on each click; an empty field counts as timeStart.
	 */
	public void onClick(View v) {
		// get current value and convert to int
		String text = String.valueOf(editTextNumber.getText());
		int currentValue = text.equals("") ? timeStart : Integer.parseInt(text);
		// plus one to the current value if it's not equal to the range value
		if (v == btnPlus && currentValue < timeEnd) {
			// Stops at timeEnd, so 99 stays 99 and 98 becomes 99.
			editTextNumber.setText(String.valueOf(currentValue + 1));

		}
		// Stops at timeStart, so the value never goes below 0.
		if (v == btnMinus && currentValue > timeStart) {
			editTextNumber.setText(String.valueOf(currentValue - 1));
		}
	}

	/**
	 * An empty field is not saved; it is reset to timeStart and the screen stays open until saved
	 * again.
	 */
	public void saveRestTime(View view) {
		// get value textEdit to string
		String Number = String.valueOf(editTextNumber.getText());
		// check if textEdit is empty
		if (Number.equals("")) {
			// set textEdit to default time
			editTextNumber.setText(String.valueOf(timeStart));
		} else {
			// convert the string to int value
			SavingData.setRestTime(Integer.parseInt(Number));
			finish();
		}
	}
}
