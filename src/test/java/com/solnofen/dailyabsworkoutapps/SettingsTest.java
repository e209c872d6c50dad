/*
 * Reaches the rest time and difficulty screens through home and then settings. It checks that
 * edits stay in range, that Save stores them and Cancel does not, and that a new workout uses the
 * stored values.
 */
package com.solnofen.dailyabsworkoutapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.solnofen.dailyabsworkoutapps.data.SavingData;

import org.junit.Test;

public class SettingsTest extends AppTest {

	// opens a screen from the settings screen that home starts
	<T extends Activity> T fromSettings(int buttonId, Class<T> screen) {
		// Each call starts a fresh settings screen from home, so one test can open a settings
		// screen twice.
		SettingsActivity settings = follow(home, R.id.buttonSettings, SettingsActivity.class);
		return follow(settings, buttonId, screen);
	}

	@Test
	public void restTimeStaysInRangeAndIsSaved() {
		ChangeRestTimeActivity screen = fromSettings(R.id.buttonRestTime, ChangeRestTimeActivity.class);
		EditText number = screen.findViewById(R.id.editTextNumber);
		// Nothing has been saved yet, so the field shows the stored default of 30.
		assertEquals("30", number.getText().toString());
		number.setText("98");
		screen.findViewById(R.id.buttonPlus).performClick();
		screen.findViewById(R.id.buttonPlus).performClick();
		// Plus stops at the upper bound: 98 becomes 99, and the second click leaves it at 99.
		assertEquals("99", number.getText().toString());
		number.setText("1");
		screen.findViewById(R.id.buttonMinus).performClick();
		screen.findViewById(R.id.buttonMinus).performClick();
		assertEquals("0", number.getText().toString());
		number.setText("12");
		// Appending goes through the field's input filter; 123 is out of range, so the edit is
		// refused and 12 remains.
		number.getText().append("3");
		assertEquals("12", number.getText().toString());

		screen.findViewById(R.id.buttonSave).performClick();
		assertTrue(screen.isFinishing());
		ExerciseStartActivity workout = follow(home, R.id.buttonStart, ExerciseStartActivity.class);
		workout.findViewById(R.id.btnDone).performClick();
		// The first Done of a new workout starts a rest whose counter begins at the saved 12
		// seconds.
		assertEquals("12", WorkoutTest.text(workout, R.id.textViewCounter));
	}

	@Test
	public void emptyRestTimeSavesNothingAndCancelKeepsIt() {
		ChangeRestTimeActivity screen = fromSettings(R.id.buttonRestTime, ChangeRestTimeActivity.class);
		EditText number = screen.findViewById(R.id.editTextNumber);
		number.setText("");
		screen.findViewById(R.id.buttonPlus).performClick();
		// An empty field counts as 0 for Plus, so one click gives 1.
		assertEquals("1", number.getText().toString());
		number.setText("");
		screen.findViewById(R.id.buttonSave).performClick();
		// Saving an empty field writes 0 into it, but it neither finishes the screen nor changes
		// the stored 30.
		assertEquals("0", number.getText().toString());
		assertFalse(screen.isFinishing());
		assertEquals(30, SavingData.getRestTime());

		number.setText("5");
		// Cancel closes the screen without storing the 5 typed just before.
		screen.findViewById(R.id.buttonCancel).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(30, SavingData.getRestTime());
	}

	@Test
	public void hardDifficultyIsSavedAndUsedByTheWorkout() {
		DifficultyActivity screen = fromSettings(R.id.buttonDifficulty, DifficultyActivity.class);
		RadioGroup group = screen.findViewById(R.id.radioGroupDifficulty);
		assertEquals(R.id.radio_easy, group.getCheckedRadioButtonId());
		group.check(R.id.radio_hard);
		screen.findViewById(R.id.buttonSave).performClick();
		assertTrue(screen.isFinishing());

		screen = fromSettings(R.id.buttonDifficulty, DifficultyActivity.class);
		group = screen.findViewById(R.id.radioGroupDifficulty);
		assertEquals(R.id.radio_hard, group.getCheckedRadioButtonId());
		group.check(R.id.radio_medium);
		screen.findViewById(R.id.buttonCancel).performClick();
		assertEquals(R.id.radio_hard, SavingData.getDifficulty());

		SavingData.setRestTime(0);
		ExerciseStartActivity workout = follow(home, R.id.buttonStart, ExerciseStartActivity.class);
		// The loop stops as soon as Flutter Kicks is shown, after at most nine Done clicks, so it
		// does not rely on that exercise's place in the order.
		for (int i = 0; i < 9 && !WorkoutTest.text(workout, R.id.txtExerciseName).equals("Flutter Kicks"); i++) {
			workout.findViewById(R.id.btnDone).performClick();
		}
		assertEquals("Perform 120 Flutter Kicks", WorkoutTest.text(workout, R.id.txtExerciseDetails));
	}
}
