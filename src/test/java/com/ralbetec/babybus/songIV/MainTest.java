/*
 * Checks the start-up paths and host behaviour of Main. It covers which layer a start shows with
 * and without launchFlag, the play button's way to the welcome screen, the volume keys on the
 * music stream and their limits, pausing the frame loop, and the wake lock held until destroy.
 */
package com.ralbetec.babybus.songIV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.LoadingLayer;
import com.ralbetec.babybus.songIV.layer.WelcomeLayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

public class MainTest extends GameDriver {

	@Test
	public void startsOnTheBoxScreenWithoutTheExtra() {
		start(false);
		advance(1);
		assertTrue(layer() instanceof BoxLayer1);
	}

	@Test
	public void launchFlagShowsTheLoadingScreenThenTheWelcome() {
		start(true);
		// With launchFlag the loading layer shows at once and the welcome layer after 0.1 s, once
		// the scheduled load has run.
		assertTrue(layer() instanceof LoadingLayer);
		advance(0.1);
		assertTrue(layer() instanceof WelcomeLayer);
	}

	@Test
	public void playOnTheBoxScreenLoadsTheWelcome() {
		// Clearing the static texture first means the 800-wide welcomeBg checked below was loaded
		// during this start.
		Textures.welcomeBg = null;
		start(false);
		// (400, 240) is where BoxLayer1 places its play button.
		tap(400, 240);
		assertTrue(layer() instanceof LoadingLayer);
		advance(0.1);
		assertTrue(layer() instanceof WelcomeLayer);
		assertEquals(800, Textures.welcomeBg.getWidth(), 0);
	}

	@Test
	public void volumeKeysChangeTheMusicStream() {
		start(false);
		AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		// Starting at 5, one up press gives 6 and two down presses give 4.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		press(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		press(KeyEvent.KEYCODE_VOLUME_DOWN);
		press(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void volumeStaysWithinItsRange() {
		start(false);
		AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// At the maximum an up press leaves the volume there, and at 0 a down press leaves it at
		// 0.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
		press(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		press(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void pauseStopsTheFramesAndResumeRestartsThem() {
		start(true);
		// While paused, a whole second leaves the loading layer up, so its scheduled load waits
		// for resume.
		controller.pause();
		advance(1);
		assertTrue(layer() instanceof LoadingLayer);
		controller.resume();
		advance(0.1);
		assertTrue(layer() instanceof WelcomeLayer);
	}

	@Test
	public void destroyReleasesTheWakeLock() {
		start(false);
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.pause().stop().destroy();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	private void press(int keyCode) {
		// Each press sends a down event and then an up event for the same key.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}
}
