package com.solnofen.dailyabsworkoutapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does, and follows the screens that its buttons start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected MainActivity home;

	@Before
	public void startHome() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.solnofen.dailyabsworkoutapps");
		// Fails unless the manifest makes MainActivity the launcher screen.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup() creates, starts and resumes the screen, so its views exist and clicks run.
		home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	// clicks the button and opens the screen that its intent starts
	protected <T extends Activity> T follow(Activity from, int buttonId, Class<T> screen) {
		from.findViewById(buttonId).performClick();
		return open(from, screen);
	}

	protected <T extends Activity> T open(Activity from, Class<T> screen) {
		// Each call takes one started intent off the queue, and gives null if none is left.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// Built from the recorded intent, so the new screen gets its extras.
		return Robolectric.buildActivity(screen, next).setup().get();
	}
}
