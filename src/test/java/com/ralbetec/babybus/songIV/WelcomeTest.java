/*
 * Checks the welcome screen: the card carousel moved by horizontal drags, a tap that opens the
 * shown card's level after a cross-fade, the ad banner's placement on each screen, the falling
 * snow, the blinking stars and the return button. Sprites are told apart by the x and y of their
 * texture rects, as flakes() and stars() do.
 */
package com.ralbetec.babybus.songIV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.songIV.layer.Layer4Drum;
import com.ralbetec.babybus.songIV.layer.Layer4Gita;
import com.ralbetec.babybus.songIV.layer.Layer4Harp;
import com.ralbetec.babybus.songIV.layer.Layer4Piano;
import com.ralbetec.babybus.songIV.layer.WelcomeLayer;
import com.wiyun.engine.nodes.Node;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WelcomeTest extends GameDriver {

	@Test
	public void welcomeShowsTheFirstCardWithMusicAndAnAdBanner() {
		startAtWelcome();
		assertTrue(layer() instanceof WelcomeLayer);
		assertEquals(0, shownCard());
		// The background music is taken to be the last MediaPlayer made, and its source must be
		// R.raw.main_bg.
		MediaPlayer music = players.get(players.size() - 1);
		assertEquals(R.raw.main_bg, shadowOf(music).getSourceResId());
		assertTrue(music.isPlaying());
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adBanner().getLayoutParams();
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
	}

	@Test
	public void aSwipeChangesTheCardAndPlaysTheCurve() {
		startAtWelcome();
		// A drag leftward (x 500 to 300) moves to the next card and a rightward drag moves back;
		// each card change plays sound_curve once, so the count goes from 1 to 2.
		drag(500, 260, 300, 260);
		assertEquals(1, shownCard());
		assertEquals(1, timesPlayed(R.raw.sound_curve));
		drag(300, 260, 500, 260);
		assertEquals(0, shownCard());
		assertEquals(2, timesPlayed(R.raw.sound_curve));
	}

	@Test
	public void swipesStopAtTheFirstAndTheLastCard() {
		startAtWelcome();
		// From card 0 a rightward drag changes nothing, and four leftward drags stop at card 3
		// instead of going past it.
		drag(300, 260, 500, 260);
		assertEquals(0, shownCard());
		for (int i = 0; i < 4; i++) {
			drag(500, 260, 300, 260);
		}
		assertEquals(3, shownCard());
	}

	@Test
	public void aTapOnACardOpensItsLevelAfterTheCrossFade() {
		Class<?>[] levels = { Layer4Piano.class, Layer4Harp.class, Layer4Gita.class, Layer4Drum.class };
		for (int card = 0; card < 4; card++) {
			startAtWelcome();
			for (int i = 0; i < card; i++) {
				drag(500, 260, 300, 260);
			}
			tap(400, 260);
			// Reaching card n took n drags, each playing sound_curve once, so the tap itself must
			// play none.
			assertEquals(card, timesPlayed(R.raw.sound_curve));
			// At 0.5 s the level layer does not exist yet, and by 1.1 s it is running, so the
			// switch falls between the two.
			advance(0.5);
			assertNull(find(levels[card]));
			advance(0.6);
			assertTrue(levels[card].isInstance(layer()));
			closeTheGame();
		}
		// After all four levels have been opened, Textures.s4_background must be exactly 800 wide.
		assertEquals(800, Textures.s4_background.getWidth(), 0);
	}

	@Test
	public void theAdBannerSitsTopLeftInTheHarpAndGuitarAndIsGoneInThePianoAndDrum() {
		for (int card = 0; card < 4; card++) {
			openLevel(card);
			// Piano (card 0) and drum (card 3) show no banner; harp and guitar pin it top-left
			// with a left margin of 90.
			if (card == 0 || card == 3) {
				assertNull(adBanner());
			} else {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adBanner().getLayoutParams();
				assertEquals(Gravity.LEFT | Gravity.TOP, params.gravity);
				assertEquals(90, params.leftMargin);
			}
			closeTheGame();
		}
	}

	@Test
	public void snowFromBothTimersFallsAndEachFlakeRemovesItself() {
		startAtWelcome();
		advance(1.5);
		List<Node> first = flakes();
		assertEquals(1, first.size());
		advance(2.5);
		// The 1.5 s timer has run twice and the 4 s timer once.
		assertEquals(3, flakes().size());
		// The longest fall takes 18 s.
		advance(16.1);
		// The first flake appeared at 1.5 s; at 1.5 + 2.5 + 16.1 = 20.1 s it is 18.6 s old, past
		// the 18 s fall, so it has left its parent while newer flakes remain.
		assertNull(first.get(0).getParent());
		assertFalse(flakes().isEmpty());
	}

	@Test
	public void theStarsBlink() {
		startAtWelcome();
		Set<Float> frames = new HashSet<Float>();
		// Sampling every 0.2 s for 1.2 s gathers the texture rect x of each star; both 949 and 980
		// must appear, so the stars switch frames.
		for (int i = 0; i < 6; i++) {
			advance(0.2);
			for (Node star : stars()) {
				frames.add(rectX(star));
			}
		}
		assertEquals(2, stars().size());
		assertEquals(new HashSet<Float>(Arrays.asList(949f, 980f)), frames);
	}

	@Test
	public void theReturnButtonLeadsBackToTheBox() {
		startAtWelcome();
		// The point (50, 430) is the return button, which leads back to BoxLayer1 and takes the
		// banner away.
		tap(50, 430);
		assertTrue(layer() instanceof BoxLayer1);
		assertNull(adBanner());
	}

	private List<Node> flakes() {
		List<Node> found = new ArrayList<Node>();
		for (SYSprite sprite : all(layer(), SYSprite.class)) {
			// Flakes are SYSprites whose texture rect starts at y 481 with x either 789 or 875.
			if (rectY(sprite) == 481 && (rectX(sprite) == 789 || rectX(sprite) == 875)) {
				found.add(sprite);
			}
		}
		return found;
	}

	private List<Node> stars() {
		List<Node> found = new ArrayList<Node>();
		for (SYSprite sprite : all(layer(), SYSprite.class)) {
			// Stars share y 481 with the flakes but have rect x of 949 or more, so the two sets
			// never overlap.
			if (rectY(sprite) == 481 && rectX(sprite) >= 949) {
				found.add(sprite);
			}
		}
		return found;
	}
}
