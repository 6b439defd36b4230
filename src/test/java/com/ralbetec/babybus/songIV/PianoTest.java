/*
 * Plays the first card's level, which openLevel(0) opens: keys played by tap, by slide and by a
 * second finger, the note and sky bounce a key causes, the panda's dance and sleep, and the crab's
 * walk. Touches go through GameDriver's touch and secondFinger in 800x480 base coordinates.
 */
package com.ralbetec.babybus.songIV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.ralbetec.babybus.songIV.sprite.Crab;
import com.ralbetec.babybus.songIV.sprite.DoKey;
import com.ralbetec.babybus.songIV.sprite.MusicNote;
import com.ralbetec.babybus.songIV.sprite.Panda4Piano;
import com.ralbetec.babybus.songIV.sprite.SkyObject;
import com.ralbetec.babybus.songIV.sprite.SleepBubble;
import com.wiyun.engine.nodes.Node;

import org.junit.Test;

import java.util.List;

public class PianoTest extends GameDriver {

	@Test
	public void aTapOnAKeyPlaysItsNotePulsesItFliesANoteAndBouncesTheSky() {
		openLevel(0);
		Node key = find(DoKey.class);
		Node sky = all(layer(), SkyObject.class).get(0);
		// A tap on the do key plays s1_do once and adds one note; by 0.05 s the key has grown and
		// the sky has dropped below 470, and by 1.25 s the key is at scale 1, the sky is at 470
		// and the note is gone.
		tap(57, 100);
		assertEquals(1, timesPlayed(R.raw.s1_do));
		List<MusicNote> notes = all(layer(), MusicNote.class);
		assertEquals(1, notes.size());
		advance(0.05);
		assertTrue(key.getScaleX() > 1);
		assertTrue(sky.getPositionY() < 470);
		advance(1.2);
		assertEquals(1, key.getScaleX(), 0);
		assertEquals(470, sky.getPositionY(), 0);
		assertNull(notes.get(0).getParent());
	}

	@Test
	public void slidingOntoAnotherKeyPlaysItOnceAndStayingOnAKeyPlaysNothing() {
		openLevel(0);
		touch(MotionEvent.ACTION_DOWN, 57, 100);
		// Moving within the same key plays nothing more; crossing onto the key at (171, 100) plays
		// s1_re once, and the later move and lift play neither sound again.
		touch(MotionEvent.ACTION_MOVE, 80, 120);
		assertEquals(1, timesPlayed(R.raw.s1_do));
		touch(MotionEvent.ACTION_MOVE, 171, 100);
		touch(MotionEvent.ACTION_MOVE, 190, 110);
		touch(MotionEvent.ACTION_UP, 190, 110);
		assertEquals(1, timesPlayed(R.raw.s1_re));
		assertEquals(1, timesPlayed(R.raw.s1_do));
	}

	@Test
	public void aSecondFingerPlaysItsKey() {
		openLevel(0);
		touch(MotionEvent.ACTION_DOWN, 57, 100);
		// The second pointer at (514, 100) plays s1_so while the first finger stays on do.
		secondFinger(MotionEvent.ACTION_POINTER_DOWN, 57, 100, 514, 100);
		assertEquals(1, timesPlayed(R.raw.s1_so));
	}

	@Test
	public void thePandaDancesWhileTouchedAndSleepsAgainThreeSecondsLater() {
		openLevel(0);
		Node panda = find(Panda4Piano.class);
		tap(57, 100);
		// A key tap switches the panda to rect x 248 with no sleep bubble; it still shows that
		// rect at 2.9 s, and by 3.1 s it is back at 0 with one bubble.
		assertEquals(248, rectX(panda), 0);
		assertTrue(all(panda, SleepBubble.class).isEmpty());
		advance(2.9);
		assertEquals(248, rectX(panda), 0);
		advance(0.2);
		assertEquals(0, rectX(panda), 0);
		assertEquals(1, all(panda, SleepBubble.class).size());
	}

	@Test
	public void aTapOnThePandaPulsesItAndPlaysNoKey() {
		openLevel(0);
		Node panda = find(Panda4Piano.class);
		// The tap on the panda scales it past 1.1 and back to 0.9 by 0.5 s, leaves its rect at x 0
		// and plays no s1_ti.
		tap(200, 300);
		advance(0.2);
		assertTrue(panda.getScaleX() > 1.1f);
		advance(0.3);
		assertEquals(0.9f, panda.getScaleX(), 0.001);
		assertEquals(0, rectX(panda), 0);
		assertTrue(effects().getResourcePlaybacks(R.raw.s1_ti).isEmpty());
	}

	@Test
	public void theCrabWalks() {
		openLevel(0);
		// The crab starts at x 600 as the level shows, 0.1 s ago.
		Node crab = find(Crab.class);
		advance(2.9);
		// A tolerance of 2 allows for frame steps: the crab is near x 500 three seconds in and
		// back near 600 three seconds later.
		assertEquals(500, crab.getPositionX(), 2);
		advance(3);
		assertEquals(600, crab.getPositionX(), 2);
	}
}
