/*
 * Checks the song player of each of the four levels by tapping its buttons through GameDriver and
 * watching DataManager.media, the one MediaPlayer the game keeps, and song(), the index of the
 * song being played. Each change of song replaces that player, and the tests assert through
 * Robolectric's ShadowMediaPlayer that the replaced player reached State.END, the state release()
 * leads to. The last two tests call SYAudioManager and the CommonData cue callback directly
 * instead of tapping.
 */
package com.ralbetec.babybus.songIV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.ralbetec.babybus.base.util.SYAudioManager;
import com.ralbetec.babybus.songIV.layer.WelcomeLayer;
import com.wiyun.engine.nodes.Label;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;

public class SongPlayerTest extends GameDriver {

	@Test
	public void everyLevelPlaysPausesResumesSkipsAndGoesBackToItsCard() {
		for (int card = 0; card < 4; card++) {
			openLevel(card);
			// No player exists until the first play tap creates one.
			assertNull(DataManager.media);
			tapPlayPause();
			MediaPlayer song = DataManager.media;
			assertTrue(song.isPlaying());
			int index = song();
			// Pausing and resuming keep the same player object; only next, previous and back
			// replace it.
			tapPlayPause();
			assertSame(song, DataManager.media);
			assertFalse(song.isPlaying());
			tapPlayPause();
			assertSame(song, DataManager.media);
			assertTrue(song.isPlaying());
			// The point (750, 440) is next: a new player starts and the old one is released.
			tap(750, 440);
			assertNotEquals(index, song());
			assertTrue(DataManager.media.isPlaying());
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(song).getState());
			MediaPlayer next = DataManager.media;
			// The point (610, 440) is previous, which here returns to the starting index.
			tap(610, 440);
			assertEquals(index, song());
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(next).getState());
			MediaPlayer previous = DataManager.media;
			// The point (50, 440) leaves the level: no player remains, and the welcome layer shows
			// the card that was opened.
			tap(50, 440);
			assertNull(DataManager.media);
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
			assertTrue(layer() instanceof WelcomeLayer);
			assertEquals(card, shownCard());
			closeTheGame();
		}
	}

	@Test
	public void everyLevelWrapsFromTheFirstSongToTheLastAndBack() {
		for (int card = 0; card < 4; card++) {
			openLevel(card);
			tapPlayPause();
			// Steps back to index 0. One more previous must wrap to 7, the last song, and next
			// from 7 must wrap to 0.
			while (song() > 0) {
				tap(610, 440);
			}
			tap(610, 440);
			assertEquals(7, song());
			tap(750, 440);
			assertEquals(0, song());
			closeTheGame();
		}
	}

	@Test
	public void nextWhilePausedChangesTheSongThatPlayResumes() {
		openLevel(1);
		tapPlayPause();
		int index = song();
		tapPlayPause();
		MediaPlayer paused = DataManager.media;
		// While paused, next keeps the same paused player. The new index only takes effect on the
		// following play tap, which then plays index + 1.
		tap(750, 440);
		assertSame(paused, DataManager.media);
		assertFalse(paused.isPlaying());
		tapPlayPause();
		assertEquals(index + 1, song());
		assertTrue(DataManager.media.isPlaying());
	}

	@Test
	public void aFinishedSongGoesOnToTheNext() {
		openLevel(2);
		tapPlayPause();
		MediaPlayer finished = DataManager.media;
		int index = song();
		// Advancing 60.1 s lets the playing song finish. Completion then starts index + 1 and
		// releases the finished player.
		advance(60.1);
		assertEquals(index + 1, song());
		assertTrue(DataManager.media.isPlaying());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(finished).getState());
	}

	@Test
	public void theSongManagerReleasesThePlayerItReplaces() {
		// Brings the game up without the launch flag, then drives a fresh SYAudioManager: playing
		// a second index must release the first player.
		start(false);
		SYAudioManager songs = new SYAudioManager();
		songs.playAudio(0);
		MediaPlayer first = DataManager.media;
		songs.playAudio(1);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(1, song());
	}

	@Test
	public void theCueCallbackGoesOnPastTheLastCue() {
		CommonData data = new CommonData();
		data.label = new Label();
		ArrayList<Queue> queues = new ArrayList<Queue>();
		// The two queues run in parallel, times then texts, giving one cue due at 0 ms after begin
		// with the text "first".
		queues.add(new LinkedList<Long>(Arrays.asList(0L)));
		queues.add(new LinkedList<String>(Arrays.asList("first")));
		CommonData.handler = new Handler(Looper.getMainLooper());
		CommonData.begin = System.currentTimeMillis();
		CommonData.updateTimeCallback = data.new UpdateTimeCallback(queues);
		CommonData.updateTimeCallback.run();
		// After a second the only cue has passed, yet the callback must still be posted on the
		// handler.
		advance(1);
		assertTrue(CommonData.handler.hasCallbacks(CommonData.updateTimeCallback));
	}

	private void tapPlayPause() {
		tap(680, 440);
	}
}
