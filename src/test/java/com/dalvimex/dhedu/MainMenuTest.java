/*
 * Robolectric tests of the main navigation screen, daohangActivity. They check that it shows its
 * four buttons and loops the background music, that the music follows the activity lifecycle, that
 * the math button only shows a toast, and that both the about button and the about menu item open
 * aboutme. Each test gets a fresh activity that setup() has already taken through create, start
 * and resume, with the music clip registered first.
 */
package com.dalvimex.dhedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Menu;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private ActivityController<daohangActivity> controller;
	private daohangActivity main;

	@Before
	public void start() {
		// Registration must come before the activity is built, because the shadow player only
		// accepts media it has been told of.
		StartApp.registerMusic();
		controller = Robolectric.buildActivity(daohangActivity.class).setup();
		main = controller.get();
	}

	private MediaPlayer player() {
		// Reads the activity's field named player by reflection, so renaming that field breaks
		// these tests.
		return ReflectionHelpers.getField(main, "player");
	}

	@Test
	public void startShowsFourButtonsAndLoopsTheMusic() {
		assertEquals("考研导航", main.getTitle().toString());
		assertEquals("政治试题", ((Button) main.findViewById(R.id.btnpoloticsexam)).getText().toString());
		assertEquals("英语试题", ((Button) main.findViewById(R.id.btnenglishexam)).getText().toString());
		assertEquals("数学辅导", ((Button) main.findViewById(R.id.btnmathexam)).getText().toString());
		assertEquals("关于", ((Button) main.findViewById(R.id.btnaboutme)).getText().toString());
		assertEquals(R.raw.bg, shadowOf(player()).getSourceResId());
		assertTrue(player().isPlaying());
		assertTrue(player().isLooping());
	}

	@Test
	public void musicPausesOnStopResumesOnRestartAndIsReleasedOnDestroy() {
		ShadowMediaPlayer music = shadowOf(player());
		// Stopping the activity must leave the player paused, not stopped or released.
		controller.pause().stop();
		assertEquals(ShadowMediaPlayer.State.PAUSED, music.getState());
		// The restart path must start the same player object again; music was captured beforehand,
		// so a new player would not be seen here.
		controller.restart().start().resume();
		assertEquals(ShadowMediaPlayer.State.STARTED, music.getState());
		// Only destroy releases the player, which the shadow reports as END.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, music.getState());
	}

	@Test
	public void mathButtonShowsTheContactToastAndOpensNothing() {
		main.findViewById(R.id.btnmathexam).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().contains("报名电话"));
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
		// Null means the click started no activity.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void aboutButtonAndMenuItemOpenTheAboutScreen() {
		Menu menu = shadowOf(main).getOptionsMenu();
		// The options menu holds exactly the about and exit items, looked up by the activity's
		// ITEM_ constants.
		assertEquals(2, menu.size());
		assertEquals("关于", menu.findItem(daohangActivity.ITEM_ABOUT).getTitle().toString());
		assertEquals("退出", menu.findItem(daohangActivity.ITEM_EXIT).getTitle().toString());

		main.findViewById(R.id.btnaboutme).performClick();
		Intent fromButton = shadowOf(main).getNextStartedActivity();
		assertEquals(aboutme.class.getName(), fromButton.getComponent().getClassName());
		main.onOptionsItemSelected(menu.findItem(daohangActivity.ITEM_ABOUT));
		assertEquals(aboutme.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// The about screen is built from the button's own intent, which checks that this intent
		// really starts a working activity.
		Activity about = Robolectric.buildActivity(aboutme.class, fromButton).setup().get();
		assertEquals("关于本软件", ((TextView) about.findViewById(R.id.tvabouttitle)).getText().toString());
		assertTrue(((TextView) about.findViewById(R.id.tvabout)).getText().toString().contains("考研"));
	}
}
