/*
 * Holds an exercise array, shuffles it in place and hands out its entries in order, wrapping to
 * the start after the last one.
 */
package com.solnofen.dailyabsworkoutapps;

import com.solnofen.dailyabsworkoutapps.data.Exercise;

import java.util.Random;

public class FitnessExercise {

	private Exercise[] exercises;
	private int index = -1;

	// declare and define randomize as Random
	private Random random = new Random();

	public FitnessExercise(Exercise[] exercises) {
		this.exercises = exercises;
	}

	public int nbrOfExercises() {
		return exercises.length;
	}

	public Exercise nextExercise() {
		// index starts at -1, so with three entries successive calls return 0, 1, 2, 0.
		if (++index == exercises.length)
			index = 0;
		return exercises[index];
	}

	// Shuffles the exercises.
	public void randomize() {
		for (int i = exercises.length - 1; i > 0; i--) {
			int j = random.nextInt(i + 1);
			Exercise tmp = exercises[i];
			exercises[i] = exercises[j];
			exercises[j] = tmp;
		}
	}
}
