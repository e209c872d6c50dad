package com.solnofen.dailyabsworkoutapps.data;

/**
 * One exercise of a workout: its name, the name of its drawable and how many times to perform it.
 */
public class Exercise {

	private String exerciseName;
	private String exerciseLargeImagePath;
	private int exerciseLength;

	/**
	 * Stores the values as given, with no check for null or a negative length.
	 */
	public Exercise(String exerciseName, String exerciseLargeImagePath, int exerciseLength) {
		this.exerciseName = exerciseName;
		this.exerciseLargeImagePath = exerciseLargeImagePath;
		this.exerciseLength = exerciseLength;
	}

	public String getExerciseName() {
		return exerciseName;
	}

	public String getExerciseLargeImagePath() {
		return exerciseLargeImagePath;
	}

	public int getExerciseLength() {
		return exerciseLength;
	}
}
