package com.ralbetec.babybus.songIV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.ralbetec.babybus.songIV.layer.WelcomeLayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class SongPlayerTest extends GameDriver {

	@Test
	public void everyLevelPlaysPausesResumesSkipsAndGoesBackToItsCard() {
		for (int card = 0; card < 4; card++) {
			openLevel(card);
			assertNull(DataManager.media);
			tapPlayPause();
			MediaPlayer song = DataManager.media;
			assertTrue(song.isPlaying());
			int index = song();
			tapPlayPause();
			assertSame(song, DataManager.media);
			assertFalse(song.isPlaying());
			tapPlayPause();
			assertSame(song, DataManager.media);
			assertTrue(song.isPlaying());
			tap(750, 440);
			assertNotEquals(index, song());
			assertTrue(DataManager.media.isPlaying());
			MediaPlayer next = DataManager.media;
			tap(50, 440);
			assertNull(DataManager.media);
			assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(next).getState());
			assertTrue(layer() instanceof WelcomeLayer);
			assertEquals(card, shownCard());
			closeTheGame();
		}
	}

	@Test
	public void previousWrapsFromTheFirstSongAndNextWrapsBackFromTheSixth() {
		openLevel(0);
		tapPlayPause();
		while (song() > 0) {
			tap(610, 440);
		}
		tap(610, 440);
		assertEquals(5, song());
		tap(750, 440);
		assertEquals(0, song());
	}

	@Test
	public void nextWhilePausedChangesTheSongThatPlayResumes() {
		openLevel(1);
		tapPlayPause();
		int index = song();
		tapPlayPause();
		MediaPlayer paused = DataManager.media;
		tap(750, 440);
		assertSame(paused, DataManager.media);
		assertFalse(paused.isPlaying());
		tapPlayPause();
		assertEquals(index == 5 ? 0 : index + 1, song());
		assertTrue(DataManager.media.isPlaying());
	}

	@Test
	public void aFinishedSongGoesOnToTheNext() {
		openLevel(2);
		tapPlayPause();
		int index = song();
		advance(60.1);
		assertEquals(index + 1, song());
		assertTrue(DataManager.media.isPlaying());
	}

	private void tapPlayPause() {
		tap(680, 440);
	}
}
