package com.solnofen.dailyabsworkoutapps.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.solnofen.dailyabsworkoutapps.MainActivity;
import com.solnofen.dailyabsworkoutapps.R;

/**
 * The user's settings, kept in the app's SharedPreferences through the activity that MainActivity
 * hands over.
 */
public class SavingData {

	/**
	 * Must be set before any getter or setter, or settings() throws NullPointerException.
	 */
	public static MainActivity mainActivity;

	private static SharedPreferences settings() {
		return mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	// rest time in seconds, 30 until changed
	public static int getRestTime() {
		return settings().getInt("restTime", 30);
	}

	public static void setRestTime(int restTime) {
		// apply() writes to disk later, but the next get reads the new value at once.
		settings().edit().putInt("restTime", restTime).apply();
	}

	// the id of the checked difficulty radio button, easy until changed
	public static int getDifficulty() {
		// The stored value is a view id, compared against R.id values.
		return settings().getInt("difficulty", R.id.radio_easy);
	}

	public static void setDifficulty(int difficulty) {
		settings().edit().putInt("difficulty", difficulty).apply();
	}
}
