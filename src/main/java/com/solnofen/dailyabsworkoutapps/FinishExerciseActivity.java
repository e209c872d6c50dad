package com.solnofen.dailyabsworkoutapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shown at the end of a workout: records the day for the calendar and leads back home.
 */
public class FinishExerciseActivity extends Activity {

	// the database that MainActivity copies from the assets on first run
	static SQLiteDatabase openExerciseDateDB(Context context) {
		// Without CREATE_IF_NECESSARY this throws if the file is not there yet, so MainActivity
		// must have copied it first.
		return SQLiteDatabase.openDatabase("/data/data/" + context.getPackageName()
				+ "/databases/ExerciseDateDB", null, SQLiteDatabase.OPEN_READWRITE);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finish_exercise);

		// record today as a workout day
		String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
		// Locale.US keeps the digits ASCII, so the text matches what CalendarView sorts and the
		// tests query.
		SQLiteDatabase db = openExerciseDateDB(this);
		// Every finish adds a row, so one day can be stored twice; CalendarView shows it once.
		db.execSQL("INSERT INTO ExerciseDate (date) VALUES (?)", new Object[] { today });
		db.close();
	}

	public void homeActivity(View view) {
		// back to the home screen, closing the finished workout
		Intent home = new Intent(this, MainActivity.class);
		// If MainActivity is already in the task, the screens above it are closed instead of a
		// second home being stacked.
		home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(home);
		finish();
	}
}
