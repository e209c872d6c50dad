/*
 * Opens the exercise list from home and checks that it has ten rows. It then taps two rows and
 * checks that each opens ChosenExerciseActivity with that name and a running animation.
 */
package com.solnofen.dailyabsworkoutapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class ExerciseListTest extends AppTest {

	@Test
	public void tappedExerciseIsShownWithItsAnimation() {
		ViewExercisesActivity list = follow(home, R.id.buttonExercises, ViewExercisesActivity.class);
		ListView exercises = list.getListView();
		assertEquals(10, exercises.getCount());
		check(list, exercises, 2, "Basic Crunches", R.drawable.crunch);
		check(list, exercises, 5, "Flutter Kicks", R.drawable.flutterkicks);
	}

	void check(ViewExercisesActivity list, ListView exercises, int position, String name, int image) {
		// The view can be null because only the position matters: it indexes both the name list
		// and the image array.
		exercises.performItemClick(null, position, position);
		ChosenExerciseActivity chosen = open(list, ChosenExerciseActivity.class);
		assertEquals(name, ((TextView) chosen.findViewById(R.id.textViewExerciseName)).getText());
		ImageView view = chosen.findViewById(R.id.imageViewExercise);
		// The drawable's source resource id must match the expected one, which shows the image was
		// paired with the name by position.
		assertEquals(image, shadowOf(view.getDrawable()).getCreatedFromResId());
		assertTrue(((AnimationDrawable) view.getDrawable()).isRunning());
	}
}
