package com.solnofen.dailyabsworkoutapps;

import com.solnofen.dailyabsworkoutapps.data.Exercise;

import java.util.Random;

/**
 * Holds an exercise list and steps through it in a loop.
 */
public class FitnessExercise {

	private Exercise[] exs;
	private int index = -1;

	// declare and define randomize as Random
	private Random random = new Random();

	public FitnessExercise(Exercise aexs[]) {
		// Keeps the given array itself, so randomize() shuffles the caller's array too.
		exs = aexs;
	}

	public int nbrOfExercises() {
		return exs.length;
	}

	public Exercise nextExercise() {
		// Starts at -1 so the first call returns element 0, and wraps back to 0 after the last
		// one.
		if (++index == exs.length)
			index = 0;
		return exs[index];
	}

	// Shuffler the exercises.
	public void randomize() {
		for (int i = exs.length - 1; i > 0; i--) {
			int j = random.nextInt(i + 1);
			Exercise tmp = exs[i];
			exs[i] = exs[j];
			exs[j] = tmp;
		}
	}
}
