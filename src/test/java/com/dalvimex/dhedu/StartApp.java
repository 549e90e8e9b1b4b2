/*
 * Launches whichever activity the manifest names as launcher and prints its title, every piece of
 * on-screen text in layout order, and whether the background player is playing and looping. The
 * other tests also call registerMusic before they build any activity.
 */
package com.dalvimex.dhedu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app with Robolectric as its host, the way the launcher would, and prints the main
 * screen: `mvn -q test -Dtest=StartApp`. Surefire's default test names leave it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/**
	 * The host's part: Robolectric's shadow MediaPlayer plays no audio and only knows media it is
	 * told of, so R.raw.bg is registered as a one-second clip.
	 */
	static void registerMusic() {
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.dalvimex.dhedu/" + R.raw.bg),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@Test
	public void start() throws Exception {
		registerMusic();
		Context app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest, so the main activity is found without naming
		// its class here.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> main =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(main, launch).setup().get();
		System.out.println("title: " + screen.getTitle());
		print(screen.getWindow().getDecorView().findViewById(android.R.id.content));
		// Like the other tests, this reads the field named player and relies on the launched
		// activity having a field of that name.
		MediaPlayer player = ReflectionHelpers.getField(screen, "player");
		System.out.println("music: " + (player.isPlaying() ? "playing" : "stopped")
				+ (player.isLooping() ? ", looping" : ""));
	}

	private static void print(View view) {
		// Buttons extend TextView, so their labels print too. Children are walked depth first in
		// child order, and any other kind of view prints nothing.
		if (view instanceof TextView) {
			System.out.println("[" + ((TextView) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
