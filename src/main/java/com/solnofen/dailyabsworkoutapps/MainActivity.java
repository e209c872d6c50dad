package com.solnofen.dailyabsworkoutapps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.solnofen.dailyabsworkoutapps.data.SavingData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Home screen: shows the ads, opens the other screens and copies the bundled database on first
 * run.
 */
public class MainActivity extends Activity {

	// Interstitial
	private InterstitialAd Interstitial;
	// declare banner ad
	private AdView mAdView;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// interstitial ad, shown as soon as it is loaded
		Interstitial = new InterstitialAd(this);
		Interstitial.setAdUnitId(getResources().getString(
				R.string.admob_intertestial_id));
		Interstitial.loadAd(new AdRequest.Builder().build());

		// Shows the interstitial as soon as it loads, which can happen after the user has already
		// left this screen.
		Interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				if (Interstitial.isLoaded()) {
					Interstitial.show();
				}
			}
		});

		// banner ads.
		mAdView = this.findViewById(R.id.adViewad);
		mAdView.loadAd(new AdRequest.Builder().build());

		// Hands SavingData a reference to this activity.
		SavingData.mainActivity = this;

		// The copy runs only when the databases directory is missing, so an existing directory is
		// never overwritten.
		String DB_PATH = "/data/data/" + this.getPackageName() + "/databases";
		File dir = new File(DB_PATH);
		if (!dir.exists()) {
			dir.mkdirs();

			try {
				// The directory was just created, so this call returns false and creates nothing.
				dir.createNewFile();
				// Both streams are closed when the copy ends, also on an exception.
				try (InputStream is = this.getBaseContext().getAssets().open("exercisedatedb");
						OutputStream os = new FileOutputStream(DB_PATH
								+ "/ExerciseDateDB")) {
					CopyDB(is, os);
				}
			} catch (IOException e) {
				e.printStackTrace();
				// Removes what the failed copy left, so that the next start copies again.
				new File(DB_PATH + "/ExerciseDateDB").delete();
				dir.delete();
			}
		}

	}

	public void viewExercisesActivity(View view) {
		// set to viewExerciseActivity.class
		Intent viewExercise = new Intent(this, ViewExercisesActivity.class);
		startActivity(viewExercise);
	}

	public void settingsActivity(View view) {
		// set to settingsActivity.class
		Intent settingsActivity = new Intent(this, SettingsActivity.class);
		startActivity(settingsActivity);
	}

	public void calendarActivity(View view) {
		// set to CalendarView.class
		Intent calendarActivity = new Intent(this, CalendarView.class);
		startActivity(calendarActivity);
	}

	public void startTrainingActivity(View view) {
		// set to ExerciseStartActivity.class
		Intent StartTrainingActivity = new Intent(this,
				ExerciseStartActivity.class);
		startActivity(StartTrainingActivity);
	}

	public void appsActivity(View view) {
		// connect to google play
		String url = getString(R.string.play_more_apps);
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// copy database from assets folder to database folder
	public void CopyDB(InputStream inputStream, OutputStream outputStream)
			throws IOException {
		// ---copy 1K bytes at a time---
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, and this loop also stops on 0.
		while ((length = inputStream.read(buffer)) > 0) {
			outputStream.write(buffer, 0, length);
		}
		inputStream.close();
		outputStream.close();

	}
}
