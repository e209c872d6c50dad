package com.solnofen.dailyabsworkoutapps;

import android.app.ListActivity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the exercises of a workout; tapping one shows it in ChosenExerciseActivity.
 */
public class ViewExercisesActivity extends ListActivity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list position also indexes R.array.exercise_images, so both arrays must keep the
		// same order and length.
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.exercise_names)));
	}

	protected void onListItemClick(ListView l, View v, int position, long id) {
		// the animation drawable at the same position as the name
		TypedArray images = getResources().obtainTypedArray(R.array.exercise_images);
		Intent chosenExercise = new Intent(this, ChosenExerciseActivity.class);
		chosenExercise.putExtra("keyExerciseName", (String) l.getItemAtPosition(position));
		// Gives 0 if that entry is not a resource; recycle only after this read.
		chosenExercise.putExtra("keyExerciseImage", images.getResourceId(position, 0));
		images.recycle();
		startActivity(chosenExercise);
	}
}
