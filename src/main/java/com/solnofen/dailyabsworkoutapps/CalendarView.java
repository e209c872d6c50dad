/*
 * Lists every distinct date in ExerciseDate, the table FinishExerciseActivity fills, as one plain
 * row per day, newest first.
 */
package com.solnofen.dailyabsworkoutapps;

import android.app.ListActivity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the days on which a workout was finished, newest first.
 */
public class CalendarView extends ListActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		List<String> days = new ArrayList<String>();
		SQLiteDatabase db = FinishExerciseActivity.openExerciseDateDB(this);
		// Dates are stored as yyyy-MM-dd text, so descending string order is also
		// newest-day-first; DISTINCT folds several workouts on one day into one row.
		Cursor cursor = db.rawQuery("SELECT DISTINCT date FROM ExerciseDate ORDER BY date DESC", null);
		while (cursor.moveToNext()) {
			days.add(cursor.getString(0));
		}
		cursor.close();
		db.close();

		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, days));
	}
}
