/*
 * Shows a single exercise picked on an earlier screen. onCreate loads a banner ad, then changeUI
 * reads the name and drawable resource id from the launching intent's extras. It shows them in the
 * text and image views and starts the image as a frame animation.
 */
package com.solnofen.dailyabsworkoutapps;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ChosenExerciseActivity extends Activity {

	private AnimationDrawable exerciseAnimation;
	private AdView mAdView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chosen_exercise);
		mAdView = this.findViewById(R.id.adViewad);
		mAdView.loadAd(new AdRequest.Builder().build());

		changeUI();
	}

	private void changeUI() {
		// obtain the data from previous class intent
		String Name = getIntent().getExtras().getString("keyExerciseName");
		// Both extras must be present, since getExtras() returns null when the intent carries
		// none.
		int exerciseImage = getIntent().getExtras().getInt("keyExerciseImage");

		// initialise UI elements.
		TextView textViewExerciseName = findViewById(R.id.textViewExerciseName);
		ImageView imageViewExercise = findViewById(R.id.imageViewExercise);

		// set UI elements with data loaded from intent.
		textViewExerciseName.setText(Name);
		imageViewExercise.setImageResource(exerciseImage);

		// call AnimationDrawable class
		exerciseAnimation = (AnimationDrawable) imageViewExercise.getDrawable();
		exerciseAnimation.start();
	}
}
