/*
 * Plays the fourth card's level, which openLevel(3) opens, through taps and timed advances. It
 * checks the sounds, scale, alpha, texture rects and child nodes of the four small drums, the
 * panda's poses, the big drum's eight faces with their rest, and the cymbals.
 */
package com.ralbetec.babybus.songIV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.songIV.sprite.S4_BaString;
import com.ralbetec.babybus.songIV.sprite.S4_Bubble;
import com.ralbetec.babybus.songIV.sprite.S4_DrumPanda;
import com.ralbetec.babybus.songIV.sprite.S4_DrumStar;
import com.ralbetec.babybus.songIV.sprite.S4_Heart;
import com.ralbetec.babybus.songIV.sprite.S4_MusicNote;
import com.ralbetec.babybus.songIV.sprite.S4_Panda;
import com.ralbetec.babybus.songIV.sprite.S4_Star;
import com.wiyun.engine.nodes.Node;

import org.junit.Test;

public class DrumTest extends GameDriver {

	@Test
	public void eachSmallDrumPlaysItsSoundPulsesAndSendsOutItsThing() {
		openLevel(3);
		Node starDrum = find(S4_DrumStar.class);
		// The test expects this tap to reach the star drum, which is scaled above 0.9 after 50 ms.
		tap(200, 180);
		advance(0.05);
		assertTrue(starDrum.getScaleX() > 0.9f);
		tap(600, 180);
		tap(290, 290);
		tap(510, 290);
		// Each of the four taps yields exactly one playback of a different drum sound.
		assertEquals(1, timesPlayed(R.raw.s4_drum_2));
		assertEquals(1, timesPlayed(R.raw.s4_drum_5));
		assertEquals(1, timesPlayed(R.raw.s4_drum_3));
		assertEquals(1, timesPlayed(R.raw.s4_drum_4));
		assertEquals(1, all(layer(), S4_Star.class).size());
		assertEquals(1, all(layer(), S4_MusicNote.class).size());
		assertEquals(1, all(layer(), S4_Bubble.class).size());
		// The heart starts at alpha 0, passes 200 by 1.5 s and is back at 0 by 3.1 s, by then 100
		// units from the tap at (510, 290) and off the layer.
		Node heart = all(layer(), S4_Heart.class).get(0);
		assertEquals(0, heart.getAlpha());
		advance(1.5);
		assertTrue(heart.getAlpha() > 200);
		advance(1.6);
		assertEquals(0, heart.getAlpha());
		assertEquals(100, Math.hypot(heart.getPositionX() - 510, heart.getPositionY() - 290), 0.01);
		assertNull(heart.getParent());
		assertTrue(all(layer(), S4_Star.class).isEmpty());
	}

	@Test
	public void thePandasFaceStepsThroughItsPoses() {
		openLevel(3);
		Node panda = find(S4_Panda.class);
		// Each row is the texture rect origin expected after one more tap; the fifth row equals
		// the first, so the poses cycle every four taps.
		float[][] faces = { { 0, 0 }, { 149, 0 }, { 298, 131 }, { 0, 264 }, { 0, 0 } };
		for (float[] face : faces) {
			tap(200, 180);
			assertEquals(face[0], rectX(panda), 0);
			assertEquals(face[1], rectY(panda), 0);
		}
	}

	@Test
	public void theBigDrumStepsThroughEightFacesCriesOnTheLastAndRestsThreeSeconds() {
		openLevel(3);
		Node drum = find(S4_DrumPanda.class);
		Node panda = find(S4_Panda.class);
		for (int i = 0; i < 7; i++) {
			tap(400, 130);
		}
		// After seven taps the drum shows the face at rect (0, 554) and no boom has played.
		assertEquals(0, rectX(drum), 0);
		assertEquals(554, rectY(drum), 0);
		assertEquals(0, timesPlayed(R.raw.s4_drumboom));
		tap(400, 130);
		assertEquals(1, timesPlayed(R.raw.s4_drumboom));
		assertEquals(131, rectY(panda), 0);
		assertEquals(277, rectX(drum), 0);
		// Nine taps so far but eight s4_drum_1 playbacks, so the test expects one of these taps to
		// play none.
		advance(2.9);
		tap(400, 130);
		assertEquals(8, timesPlayed(R.raw.s4_drum_1));
		// At 3.1 s after the eighth tap the drum is back at rect x 0, and the next tap plays again
		// and returns the panda to rect row 0.
		advance(0.2);
		assertEquals(0, rectX(drum), 0);
		tap(400, 130);
		assertEquals(9, timesPlayed(R.raw.s4_drum_1));
		assertEquals(0, rectY(panda), 0);
	}

	@Test
	public void theCymbalsPlayTheGongAndSpinAString() {
		openLevel(3);
		// The string spawned by the cymbals starts at x 680, and within 0.6 s it has faded to
		// alpha 0 and left its parent.
		tap(680, 320);
		assertEquals(1, timesPlayed(R.raw.s4_gong_2));
		Node string = find(S4_BaString.class);
		assertEquals(680, string.getPositionX(), 0);
		advance(0.6);
		assertEquals(0, string.getAlpha());
		assertNull(string.getParent());
	}
}
