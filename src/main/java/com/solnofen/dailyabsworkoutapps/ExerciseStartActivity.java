/*
 * Runs one workout session. onCreate finds the views, loads a finish sound and calls initExercise,
 * which picks the list for the saved difficulty, shuffles it in a FitnessExercise and shows the
 * first exercise. Each Done click either shows a rest screen with a countdown or, after the last
 * exercise, opens the finish screen. The countdown ends or is skipped by calling nextExercise, so
 * exercises alternate with rests. exerciseNbr counts the exercises shown so far and drives both
 * the progress bar and the end test.
 */
package com.solnofen.dailyabsworkoutapps;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.solnofen.dailyabsworkoutapps.data.Exercise;
import com.solnofen.dailyabsworkoutapps.data.SavingData;

public class ExerciseStartActivity extends Activity {

	// declare other
	private FitnessExercise myExercises;
	private Exercise currentExercise;
	private AnimationDrawable exerciseAnimation;
	private int exerciseNbr;
	/**
	 * Rest length in milliseconds, overwritten from the saved rest time before each countdown.
	 */
	private long startTime = 30000;

	// declare countdownTimer
	private static CountDownTimer countDownTimer = null;
	/**
	 * Tick period in milliseconds, so the seconds label is refreshed twice per second.
	 */
	private static final long interval = 500;

	// declare sound
	private SoundPool sp;
	private int finishSound = 0;
	/**
	 * Set by onPause and cleared by onResume, so onFinish skips the sound while the screen is not
	 * in front.
	 */
	private boolean activityPaused = false;

	// declare UI elements
	private ImageView imageview;
	private TextView txtRestTime;
	private TextView txtExerciseName;
	private TextView txtExerciseDetails;
	private Button btnDone;
	private Button btnSkip;
	private ProgressBar mProgress;
	private AdView mAdView;
	private int maxExercises;

	// easy difficulty
	private Exercise[] difficultyEasy() {
		// Each entry holds a display name, a drawable name resolved in displayExercise and a count
		// shown as "Perform <count> <name>"; a new array is built on every call.
		Exercise exercises[] = { new Exercise("Alternate Heel Touches",
				"alternateheels", 20), new Exercise("Leg-up Crunches",
				"crunch_leg_up", 20), new Exercise("Basic Crunches", "crunch",
				20), new Exercise("Bicycle Crunches", "crunch_cycle", 10),
				new Exercise("Arm Reaching Crunches", "armreaching", 20),
				new Exercise("Flutter Kicks", "flutterkicks", 40),
				new Exercise("Leg Raises", "legraises", 10),
				new Exercise("Plank with Leg Lift", "plank", 20),
				new Exercise("V Crunches", "vcrunches", 10),
				new Exercise("Vertical Leg Crunch", "verticalcrunches", 10) };
		return exercises;
	}

	// medium difficulty
	private Exercise[] difficultyMedium() {
		Exercise exercises[] = { new Exercise("Alternate Heel Touches",
				"alternateheels", 30), new Exercise("Leg-up Crunches",
				"crunch_leg_up", 40), new Exercise("Basic Crunches", "crunch",
				30), new Exercise("Bicycle Crunches", "crunch_cycle", 20),
				new Exercise("Arm Reaching Crunches", "armreaching", 40),
				new Exercise("Flutter Kicks", "flutterkicks", 60),
				new Exercise("Leg Raises", "legraises", 20),
				new Exercise("Plank with Leg Lift", "plank", 30),
				new Exercise("V Crunches", "vcrunches", 20),
				new Exercise("Vertical Leg Crunch", "verticalcrunches", 20) };
		return exercises;
	}

	// Hard difficulty
	private Exercise[] difficultyHard() {
		// Same ten exercises in the same order as the easier lists with higher counts, e.g.
		// Flutter Kicks goes 40, 60, 120.
		Exercise exercises[] = { new Exercise("Alternate Heel Touches",
				"alternateheels", 60), new Exercise("Leg-up Crunches",
				"crunch_leg_up", 90), new Exercise("Basic Crunches", "crunch",
				60), new Exercise("Bicycle Crunches", "crunch_cycle", 40),
				new Exercise("Arm Reaching Crunches", "armreaching", 60),
				new Exercise("Flutter Kicks", "flutterkicks", 120),
				new Exercise("Leg Raises", "legraises", 40),
				new Exercise("Plank with Leg Lift", "plank", 40),
				new Exercise("V Crunches", "vcrunches", 40),
				new Exercise("Vertical Leg Crunch", "verticalcrunches", 40) };
		return exercises;
	}

	private void displayExercise() {
		String name = currentExercise.getExerciseName();
		String largeImagePath = currentExercise.getExerciseLargeImagePath();
		int Length = currentExercise.getExerciseLength();

		// enable - disable views
		imageview.setVisibility(View.VISIBLE);
		txtRestTime.setVisibility(View.GONE);
		txtExerciseDetails.setVisibility(View.VISIBLE);
		btnDone.setVisibility(View.VISIBLE);
		btnSkip.setVisibility(View.GONE);

		// change data for views
		txtExerciseName.setText(name);
		txtExerciseDetails.setText("Perform " + Length + " " + name);

		// getIdentifier turns the stored name into a drawable id at run time and returns 0 for an
		// unknown name.
		imageview.setImageResource(this.getResources().getIdentifier(
				largeImagePath, "drawable", this.getPackageName()));

		// The cast needs the drawable to be an animation-list.
		exerciseAnimation = (AnimationDrawable) imageview.getDrawable();
		exerciseAnimation.start();
	}

	private void displayRestTime() {
		// enable - disable views
		imageview.setVisibility(View.GONE);
		txtRestTime.setVisibility(View.VISIBLE);
		txtExerciseDetails.setVisibility(View.GONE);
		btnDone.setVisibility(View.GONE);
		btnSkip.setVisibility(View.VISIBLE);

		// change data for views
		txtExerciseName.setText("Rest Time");

		// Either starts a countdown or, for a zero rest time, moves straight to the next exercise.
		startingTimer();
	}

	private void finishedExerciseActivity() {
		// call FinishExercise activity
		Intent finishedExercise = new Intent(this, FinishExerciseActivity.class);
		startActivity(finishedExercise);
	}

	private void initExercise() {
		// reset exerciseNbr to 0
		exerciseNbr = 0;
		Exercise[] myExercisesList = loadExercises(SavingData.getDifficulty());
		// setup list with exercise
		if (myExercisesList == null) {
			myExercisesList = difficultyEasy();
		}
		myExercises = new FitnessExercise(myExercisesList);
		// Shuffles in place, so each session gets its own order.
		myExercises.randomize();
		// get max number of exercises in list
		maxExercises = myExercises.nbrOfExercises();

		// Shows the first exercise and raises exerciseNbr to 1.
		nextExercise();
	}

	private void initTimer() {
		// A fresh timer is built for every rest; with startTime 30000 the label first reads 30.
		countDownTimer = new MyCountDownTimer(startTime, interval);
		if (txtRestTime != null) {
			txtRestTime.setText(String.valueOf(startTime / 1000));
		}
		countDownTimer.start();
	}

	private Exercise[] loadExercises(int difficulty) {
		// check difficulty and load Exercises
		Exercise[] exercise = null;
		// Cases compare against the radio-button ids saved by the difficulty screen; any other
		// stored value falls back to the easy list.
		switch (difficulty) {
		case R.id.radio_easy:
			exercise = difficultyEasy();
			break;
		case R.id.radio_medium:
			exercise = difficultyMedium();
			break;
		case R.id.radio_hard:
			exercise = difficultyHard();
			break;
		default:
			exercise = difficultyEasy();
			break;
		}
		return exercise;
	}

	private void loadSounds() {
		createSoundPoolWithConstructor();
		// The returned sound id is kept; onFinish plays it only when it is not 0.
		finishSound = sp.load(this, R.raw.finish, 1);
	}

	private void nextExercise() {
		currentExercise = myExercises.nextExercise();
		displayExercise();
		// Counted after display, so once the tenth exercise is shown exerciseNbr is 10.
		exerciseNbr++;
	}

	private void startingTimer() {
		// Timer
		int initialTime = SavingData.getRestTime();

		// Rest time is stored in seconds, e.g. 30 becomes 30000 ms; a value of 0 skips the
		// countdown entirely.
		if (initialTime != 0) {
			startTime = initialTime * 1000;
			initTimer();
		}
		if (initialTime == 0) {
			startTime = 0;
			nextExercise();
		}
	}

	protected void createSoundPoolWithConstructor() {
		// Allows up to five sounds at once on the notification stream.
		sp = new SoundPool(5, AudioManager.STREAM_NOTIFICATION, 0);
	}

	// check if exercises is done. if it's done then go to
	// FinishExerciseClass else go to new exercises
	public void done(View view) {
		// With ten exercises, Done after the tenth sees exerciseNbr 10, sets the bar to 100 and
		// opens the finish screen; earlier clicks set 10, 20 and so on and show a rest.
		if (exerciseNbr < maxExercises) {
			mProgress.setProgress(exerciseNbr * 10);
			displayRestTime();
		} else {
			mProgress.setProgress(exerciseNbr * 10);
			finishedExerciseActivity();
		}
	}

	public void onBackPressed() {
		new AlertDialog.Builder(this)
				.setMessage("Are you sure you want to exit?")
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The timer is created only at the first rest, so it may still be null
						// here.
						if (countDownTimer != null) {
							countDownTimer.cancel();
						}
						ExerciseStartActivity.this.finish();
					}
				}).setNegativeButton("No", null).show();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exercise_start);

		imageview = findViewById(R.id.imageView);
		txtRestTime = findViewById(R.id.textViewCounter);
		txtExerciseName = findViewById(R.id.txtExerciseName);
		txtExerciseDetails = findViewById(R.id.txtExerciseDetails);
		btnDone = findViewById(R.id.btnDone);
		btnSkip = findViewById(R.id.btnSkip);

		mProgress = findViewById(R.id.progressBar);
		mAdView = this.findViewById(R.id.adViewad);
		mAdView.loadAd(new AdRequest.Builder().build());

		loadSounds();
		initExercise();
	}

	protected void onDestroy() {
		super.onDestroy();
		// Stops a running rest timer and frees the sounds, so nothing drives this closed screen.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		sp.release();
	}

	public void onPause() {
		super.onPause();
		activityPaused = true;
	}

	public void onResume() {
		super.onResume();
		activityPaused = false;
	}

	public void skipRestTime(View view) {
		// cancel the timer and start next exercise
		countDownTimer.cancel();
		nextExercise();
	}

	/**
	 * An inner class, so its callbacks reach the activity's views, sound pool and exercise list.
	 */
	public class MyCountDownTimer extends CountDownTimer {

		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		public void onFinish() {
			if (txtRestTime != null) {
				// play the sound when timer is off.
				if (finishSound != 0 && !activityPaused) {
					sp.play(finishSound, 1, 1, 0, 0, 1);
				}
				// Ending a rest always advances to the next exercise.
				nextExercise();
			}
		}

		public void onTick(long millisUntilFinished) {
			if (txtRestTime != null) {
				// Adding one second rounds up: 29600 ms left shows 30 and 400 ms shows 1, so the
				// label never reads 0 before onFinish.
				txtRestTime.setText(""
						+ ((millisUntilFinished + 1000) / 1000));
			}
		}
	}
}
