/*
 * Drives ExerciseStartActivity through a rest countdown, a skipped rest, a whole ten-exercise
 * workout and the back dialog. Along the way it checks the screens each step starts and the
 * calendar row that finishing records.
 */
package com.solnofen.dailyabsworkoutapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solnofen.dailyabsworkoutapps.data.SavingData;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WorkoutTest extends AppTest {

	static String text(ExerciseStartActivity workout, int id) {
		return ((TextView) workout.findViewById(id)).getText().toString();
	}

	@Test
	public void exerciseRestsAndMovesOn() {
		ExerciseStartActivity workout = follow(home, R.id.buttonStart, ExerciseStartActivity.class);
		String first = text(workout, R.id.txtExerciseName);
		// The details line must read Perform, then a count, then the same name shown above it.
		assertTrue(text(workout, R.id.txtExerciseDetails).matches("Perform \\d+ " + first));
		ImageView image = workout.findViewById(R.id.imageView);
		assertTrue(((AnimationDrawable) image.getDrawable()).isRunning());

		workout.findViewById(R.id.btnDone).performClick();
		assertEquals("Rest Time", text(workout, R.id.txtExerciseName));
		// With nothing saved, the rest counter starts at the default of 30 seconds.
		assertEquals("30", text(workout, R.id.textViewCounter));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		int left = Integer.parseInt(text(workout, R.id.textViewCounter));
		// After 15 seconds of main-looper time, about 15 should remain; the range 15 to 17 allows
		// for whether a tick lands at the start or the end of each second.
		assertTrue(left > 14 && left < 18);
		// A further 16 seconds, 31 in all, runs past the 30-second rest, so the next exercise must
		// be showing with its image visible.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
		String second = text(workout, R.id.txtExerciseName);
		assertTrue(!second.equals(first) && !second.equals("Rest Time"));
		assertEquals(View.VISIBLE, image.getVisibility());

		workout.findViewById(R.id.btnDone).performClick();
		// Done starts another rest and Skip ends it at once, bringing back the exercise text and
		// the Done button.
		workout.findViewById(R.id.btnSkip).performClick();
		assertTrue(text(workout, R.id.txtExerciseDetails).startsWith("Perform "));
		assertEquals(View.VISIBLE, workout.findViewById(R.id.btnDone).getVisibility());
	}

	@Test
	public void wholeWorkoutIsRecordedAndShownInCalendar() {
		SavingData.setRestTime(0);
		String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
		// Counting before the workout keeps the check true even if today already has rows.
		long before = countDays(today);

		ExerciseStartActivity workout = follow(home, R.id.buttonStart, ExerciseStartActivity.class);
		for (int i = 0; i < 9; i++) {
			workout.findViewById(R.id.btnDone).performClick();
			// None of the first nine Done clicks may start an activity; the tenth ends the
			// workout.
			assertNull(shadowOf(workout).getNextStartedActivity());
		}
		workout.findViewById(R.id.btnDone).performClick();
		assertEquals(100, ((ProgressBar) workout.findViewById(R.id.progressBar)).getProgress());
		FinishExerciseActivity finish = open(workout, FinishExerciseActivity.class);
		// Opening FinishExerciseActivity adds exactly one row for today.
		assertEquals(before + 1, countDays(today));

		MainActivity back = follow(finish, R.id.buttonHome, MainActivity.class);
		// The home button finishes the finish screen as it starts home.
		assertTrue(finish.isFinishing());
		ListView days = follow(back, R.id.buttonCalendar, CalendarView.class).getListView();
		// Today is the first calendar row because the list is sorted newest first.
		assertEquals(today, days.getItemAtPosition(0));
	}

	long countDays(String day) {
		// home only supplies the package name for the database path.
		SQLiteDatabase db = FinishExerciseActivity.openExerciseDateDB(home);
		long count = DatabaseUtils.queryNumEntries(db, "ExerciseDate", "date = ?", new String[] { day });
		db.close();
		return count;
	}

	@Test
	public void backAsksBeforeClosing() {
		ExerciseStartActivity workout = follow(home, R.id.buttonStart, ExerciseStartActivity.class);
		workout.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the queued button handling before the check that the workout is finishing.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(workout.isFinishing());
	}
}
