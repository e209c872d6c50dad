/*
 * Launches home and checks the start label and the database file. Each button is then clicked and
 * checked against the screen it starts; the apps button must send a VIEW intent to the more-apps
 * string.
 */
package com.solnofen.dailyabsworkoutapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import java.io.File;

import org.junit.Test;

public class MainActivityTest extends AppTest {

	@Test
	public void homeShowsButtonsCopiesDatabaseAndStartsEachScreen() {
		assertEquals("Start Workout", ((Button) home.findViewById(R.id.buttonStart)).getText());
		// The other screens open this file read-write without creating it, so it must already hold
		// data after launch.
		assertTrue(new File("/data/data/com.solnofen.dailyabsworkoutapps/databases/ExerciseDateDB")
				.length() > 0);

		// Each follow takes the next started intent off the queue, so every click is matched to
		// exactly the screen it started.
		follow(home, R.id.buttonStart, ExerciseStartActivity.class);
		follow(home, R.id.buttonExercises, ViewExercisesActivity.class);
		follow(home, R.id.buttonCalendar, CalendarView.class);
		follow(home, R.id.buttonSettings, SettingsActivity.class);

		home.findViewById(R.id.buttonApps).performClick();
		Intent apps = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, apps.getAction());
		assertEquals(home.getString(R.string.play_more_apps), apps.getDataString());
	}
}
