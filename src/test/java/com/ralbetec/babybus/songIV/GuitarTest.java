/*
 * Plays the third card's level, which openLevel(2) opens: the curtain, the strums and the
 * quick-strum break, and the sky scenes above the guitar. skyAt finds a sky object by its x
 * position, shownSky and sky compare sorted sets of x values, and LIFTS gives each sky scene's tap
 * x values that lift its objects and swap in the next scene. All taps on the sky are at y 470.
 */
package com.ralbetec.babybus.songIV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.sprite.S3_Curtain;
import com.ralbetec.babybus.songIV.sprite.S3_Gita;
import com.ralbetec.babybus.songIV.sprite.S3_GitaLight;
import com.ralbetec.babybus.songIV.sprite.S3_GitaString;
import com.ralbetec.babybus.songIV.sprite.S3_Panda;
import com.ralbetec.babybus.songIV.sprite.S3_SkyObject;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;

public class GuitarTest extends GameDriver {
	/** For each sky scene, three points that lift three of its normal objects, front-most first. */
	private static final float[][] LIFTS = { { 120, 200, 280 }, { 120, 200, 300 }, { 130, 200, 300 },
			{ 160, 200, 320 }, { 80, 240, 150 } };

	@Test
	public void theCurtainOpensAndTheGuitarSlidesInThenItsLightShows() {
		openLevel(2);
		Node curtain = find(S3_Curtain.class);
		// The tap on the curtain plays applause once; by 0.45 s the curtain shows s3_curtain5, and
		// by 0.85 s it is gone while the guitar is still right of x 550.
		tap(400, 240);
		assertEquals(1, timesPlayed(R.raw.s4_drumapplause));
		advance(0.45);
		assertEquals(Textures.s3_curtain5, ((Sprite) curtain).getTexture());
		advance(0.4);
		assertNull(curtain.getParent());
		Node gita = find(S3_Gita.class);
		assertTrue(gita.getPositionX() > 550);
		assertNull(find(S3_GitaLight.class));
		// The guitar reaches x 550 and gains its light by about 2.45 s after the tap, and not
		// before.
		advance(1.6);
		assertEquals(550, gita.getPositionX(), 0);
		assertNotNull(find(S3_GitaLight.class));
	}

	@Test
	public void theFirstStrumPlaysThePrologueAndBringsThePandaThenStrumsMakeItDance() {
		openCurtain();
		// The first strum plays the prologue, brings the panda and six sky objects, and by 1.6 s
		// the panda stands at x 250.
		strum();
		assertEquals(1, timesPlayed(R.raw.s3_prologue));
		Node panda = find(S3_Panda.class);
		assertEquals(6, all(layer(), S3_SkyObject.class).size());
		advance(1.6);
		assertEquals(250, panda.getPositionX(), 0);
		// A later strum plays s3_jt2 instead of the prologue, sets the panda's rect x to 144
		// within 0.15 s and moves it to x 290 by 0.55 s.
		strum();
		assertEquals(1, timesPlayed(R.raw.s3_jt2));
		assertEquals(1, timesPlayed(R.raw.s3_prologue));
		advance(0.15);
		assertEquals(144, rectX(panda), 0);
		advance(0.4);
		assertEquals(290, panda.getPositionX(), 0);
	}

	@Test
	public void moreThanSevenQuickStrumsBreakTheGuitarUntilThreeSecondsLater() {
		openCurtain();
		strum();
		advance(1.6);
		Node gita = find(S3_Gita.class);
		Node panda = find(S3_Panda.class);
		// Each strum from here on comes within 300 ms of the one before, on the wall clock.
		for (int i = 0; i < 7; i++) {
			strum();
		}
		// Seven quick strums cause no break; the next plays s3_dx, sets the guitar's rect x to
		// 333, removes the string and sets the panda's rect row to 332.
		assertEquals(0, timesPlayed(R.raw.s3_dx));
		strum();
		assertEquals(1, timesPlayed(R.raw.s3_dx));
		assertEquals(333, rectX(gita), 0);
		assertNull(find(S3_GitaString.class));
		assertEquals(332, rectY(panda), 0);
		// That makes nine strums after the first but eight s3_jt2 playbacks, so one strum plays
		// none; after 3.1 s the guitar and panda are back at rect 0 and a strum plays again.
		strum();
		assertEquals(8, timesPlayed(R.raw.s3_jt2));
		advance(3.1);
		assertEquals(0, rectX(gita), 0);
		assertEquals(0, rectY(panda), 0);
		strum();
		assertEquals(9, timesPlayed(R.raw.s3_jt2));
	}

	@Test
	public void slowStrumsNeverBreakTheGuitarAndStartTheQuickCountAgain() throws InterruptedException {
		openCurtain();
		strum();
		// Each 310 ms sleep passes real wall time, which advance does not, so every strum in this
		// loop falls outside the 300 ms window.
		for (int i = 0; i < 9; i++) {
			Thread.sleep(310);
			strum();
		}
		assertEquals(0, timesPlayed(R.raw.s3_dx));
		assertEquals(9, timesPlayed(R.raw.s3_jt2));
		// A quick run, a pause, then a run of eight: none of them breaks the guitar, and 24
		// playbacks from 25 strums means every strum after the first played s3_jt2.
		for (int i = 0; i < 7; i++) {
			strum();
		}
		Thread.sleep(310);
		for (int i = 0; i < 8; i++) {
			strum();
		}
		assertEquals(0, timesPlayed(R.raw.s3_dx));
		assertEquals(24, timesPlayed(R.raw.s3_jt2));
	}

	@Test
	public void twoTapsLiftSkyObjectsAwayAndTheThirdSwapsInTheNextScene() {
		openCurtain();
		strum();
		advance(1.6);
		Node first = skyAt(120);
		// The first two lifts each play s3_cloudjump and remove the object within 1.6 s; the third
		// tap, at 280, swaps in the next scene's six positions.
		tap(120, 470);
		assertEquals(1, timesPlayed(R.raw.s3_cloudjump));
		advance(1.6);
		assertNull(first.getParent());
		tap(200, 470);
		advance(1.6);
		assertEquals(sky(280, 360, 530, 610), shownSky());
		assertEquals(2, timesPlayed(R.raw.s3_cloudjump));
		tap(280, 470);
		advance(1.6);
		assertEquals(sky(120, 200, 300, 400, 500, 600), shownSky());
	}

	@Test
	public void theSkyScenesGoRoundFromTheFifthToTheFirst() {
		// Scene five's LIFTS row brings back the first scene's x values, so the scenes wrap
		// around.
		toScene(5);
		assertEquals(sky(110, 160, 220, 400, 550, 700), shownSky());
		swapScene(5);
		assertEquals(sky(120, 200, 280, 360, 530, 610), shownSky());
	}

	@Test
	public void aRainCloudTogglesItsRain() {
		toScene(5);
		Node cloud = skyAt(400);
		// A tap on the cloud at x 400 plays s3_rainhit and adds one child, and the next tap
		// removes it.
		tap(400, 470);
		assertEquals(1, timesPlayed(R.raw.s3_rainhit));
		assertEquals(1, cloud.getChildren().size());
		tap(400, 470);
		assertTrue(cloud.getChildren().isEmpty());
	}

	@Test
	public void theBirdFliesOffAndComesBack() {
		openCurtain();
		strum();
		advance(1.6);
		Node bird = skyAt(530);
		// The bird at x 530 has moved left of 500 by 1 s and is back at (530, 400) by 2.1 s.
		tap(530, 470);
		assertEquals(1, timesPlayed(R.raw.s3_bird));
		advance(1);
		assertTrue(bird.getPositionX() < 500);
		advance(1.1);
		assertEquals(530, bird.getPositionX(), 0);
		assertEquals(400, bird.getPositionY(), 0);
	}

	@Test
	public void thePlaneFliesOffAndComesBack() {
		toScene(3);
		// The cloud at 620 covers the plane's right side.
		Node plane = skyAt(590);
		// This tap hits the plane's uncovered left part; it plays s3_fly_s3, the plane is left of
		// x 300 after 4 s and back at 590 after 5.1 s.
		tap(550, 470);
		assertEquals(1, timesPlayed(R.raw.s3_fly_s3));
		advance(4);
		assertTrue(plane.getPositionX() < 300);
		advance(1.1);
		assertEquals(590, plane.getPositionX(), 0);
	}

	private void openCurtain() {
		openLevel(2);
		tap(400, 240);
		// The 2.5 s wait covers the 2.45 s after which the first test finds the guitar in place
		// with its light.
		advance(2.5);
	}

	/** A tap inside the string's touch area. */
	private void strum() {
		tap(560, 200);
	}

	/** Opens the guitar, brings in the first sky scene and swaps on to the given one. */
	private void toScene(int scene) {
		openCurtain();
		strum();
		advance(1.6);
		// Scene n takes n − 1 swaps, each using the LIFTS row of the scene being left.
		for (int i = 1; i < scene; i++) {
			swapScene(i);
		}
	}

	private void swapScene(int scene) {
		// LIFTS is indexed from zero, so scene 1 uses row 0.
		for (float x : LIFTS[scene - 1]) {
			tap(x, 470);
		}
		advance(1.6);
	}

	private Node skyAt(float x) {
		for (S3_SkyObject object : all(layer(), S3_SkyObject.class)) {
			// An exact float compare, so only an object resting at that x matches, not one in
			// flight.
			if (object.getPositionX() == x) {
				return object;
			}
		}
		throw new AssertionError("no sky object at " + x);
	}

	private Set<Float> shownSky() {
		// The TreeSet sorts the x values and drops duplicates, so two objects at one x count once.
		Set<Float> xs = new TreeSet<Float>();
		for (S3_SkyObject object : all(layer(), S3_SkyObject.class)) {
			xs.add(object.getPositionX());
		}
		return xs;
	}

	private static Set<Float> sky(float... xs) {
		Set<Float> set = new TreeSet<Float>();
		for (float x : xs) {
			set.add(x);
		}
		return set;
	}
}
