/*
 * Plays the second card's level, which openLevel(1) opens: drifting clouds that break when tapped,
 * the harp string and its feathers, the jumping panda, the rainbow and a fixed cloud. Because the
 * clouds drift, clear first waits in 0.25 s steps, at most 400 of them (100 s), until no drifting
 * cloud covers the point to be tapped.
 */
package com.ralbetec.babybus.songIV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.songIV.sprite.Feather;
import com.ralbetec.babybus.songIV.sprite.S2_Clound;
import com.ralbetec.babybus.songIV.sprite.S2_HarpString;
import com.ralbetec.babybus.songIV.sprite.S2_Panda;
import com.ralbetec.babybus.songIV.sprite.S2_RainBow;
import com.ralbetec.babybus.songIV.sprite.S2_StaticClound;
import com.wiyun.engine.nodes.Node;

import org.junit.Test;

import java.util.List;

public class HarpTest extends GameDriver {

	@Test
	public void cloudsDriftAndATappedCloudBreaksAndIsReplaced() {
		openLevel(1);
		List<S2_Clound> clouds = all(layer(), S2_Clound.class);
		assertEquals(7, clouds.size());
		// The last cloud added is in front of the others; it is tapped clear of the panda and buttons.
		Node cloud = clouds.get(6);
		float x = cloud.getPositionX();
		advance(0.5);
		assertNotEquals(x, cloud.getPositionX());
		// Waits until the cloud's x is between 300 and 560, or for at most 100 s of game time,
		// then taps the cloud wherever it is.
		for (int i = 0; i < 400 && (cloud.getPositionX() < 300 || cloud.getPositionX() > 560); i++) {
			advance(0.25);
		}
		tap(cloud.getPositionX(), cloud.getPositionY());
		assertEquals(1, timesPlayed(R.raw.s2_cloudkai));
		advance(0.35);
		// The cloud is gone by 0.35 s and the count is seven again, so a new cloud took its place.
		assertNull(cloud.getParent());
		assertEquals(7, all(layer(), S2_Clound.class).size());
	}

	@Test
	public void theHarpStringPlaysAnimatesAndDropsFiveFeathersThatRemoveThemselves() {
		openLevel(1);
		Node string = find(S2_HarpString.class);
		clear(488, 234);
		// One pluck plays s2_harp and adds five feathers at once; the string's rect changes and is
		// back at (152, 242) by 0.6 s, and every feather has left by 8.1 s.
		tap(488, 234);
		assertEquals(1, timesPlayed(R.raw.s2_harp));
		List<Feather> feathers = all(layer(), Feather.class);
		assertEquals(5, feathers.size());
		advance(0.2);
		assertNotEquals(242, rectY(string), 0);
		advance(0.4);
		assertEquals(152, rectX(string), 0);
		assertEquals(242, rectY(string), 0);
		advance(7.5);
		for (Feather feather : feathers) {
			assertNull(feather.getParent());
		}
	}

	@Test
	public void thePandaJumpsAndTakesNoTapUntilItLands() {
		openLevel(1);
		Node panda = find(S2_Panda.class);
		// This tap starts the jump; a tap 80 above the airborne panda plays nothing, and once it
		// has landed at y 100 a tap plays again.
		tap(180, 180);
		assertEquals(1, timesPlayed(R.raw.s2_pandaclick));
		advance(0.5);
		assertTrue(panda.getPositionY() > 150);
		tap(180, panda.getPositionY() + 80);
		assertEquals(1, timesPlayed(R.raw.s2_pandaclick));
		advance(0.6);
		assertEquals(100, panda.getPositionY(), 0);
		tap(180, 180);
		assertEquals(2, timesPlayed(R.raw.s2_pandaclick));
	}

	@Test
	public void theRainbowGrowsOnOneTapAndShrinksOnTheNext() {
		openLevel(1);
		Node rainbow = find(S2_RainBow.class);
		clear(700, 200);
		// The first tap leaves the rainbow 81 high with rect x 190 after 1.2 s, and the second
		// brings it to 59 high; each tap plays s2_rainbow.
		tap(700, 200);
		advance(1.2);
		assertEquals(81, rainbow.getHeight(), 0);
		assertEquals(190, rectX(rainbow), 0);
		clear(700, 200);
		tap(700, 200);
		advance(1.2);
		assertEquals(59, rainbow.getHeight(), 0);
		assertEquals(2, timesPlayed(R.raw.s2_rainbow));
	}

	@Test
	public void aFixedCloudSwellsAndShrinksBack() {
		openLevel(1);
		Node fixed = all(layer(), S2_StaticClound.class).get(0);
		clear(40, 320);
		// The fixed cloud's scale passes 1.8 within 0.2 s and is 1.3 by 0.4 s.
		tap(40, 320);
		assertEquals(1, timesPlayed(R.raw.s2_cloundclick));
		advance(0.2);
		assertTrue(fixed.getScaleX() > 1.8f);
		advance(0.2);
		assertEquals(1.3f, fixed.getScaleX(), 0.001);
	}

	/** Waits until no drifting cloud covers the point. */
	private void clear(float x, float y) {
		for (int i = 0; i < 400 && covered(x, y); i++) {
			advance(0.25);
		}
	}

	private boolean covered(float x, float y) {
		for (S2_Clound cloud : all(layer(), S2_Clound.class)) {
			// Treats the cloud's position as the centre of a box of its width and height, widened
			// by 5 on each side.
			if (Math.abs(cloud.getPositionX() - x) <= cloud.getWidth() / 2 + 5
					&& Math.abs(cloud.getPositionY() - y) <= cloud.getHeight() / 2 + 5) {
				return true;
			}
		}
		return false;
	}
}
