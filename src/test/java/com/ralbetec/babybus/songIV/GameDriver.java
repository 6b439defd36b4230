package com.ralbetec.babybus.songIV;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.adview.AdViewLayout;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the game as a user does: starts Main in Robolectric, advances the main looper's clock and
 * touches the surface view at points given in the game's 800x480 base coordinates (y up).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameDriver {
	/** The songs in the order of WelcomeLayer.playAudio's indexes. */
	protected static final int[] SONGS = { R.raw.geshengyuweixiao, R.raw.chuxindexiaohuajia, R.raw.haomama,
			R.raw.hongqingting, R.raw.sangzhixiaoxiong, R.raw.shangxuege, R.raw.shanshuodexiaoxingxing,
			R.raw.xianqinidetougailai };

	protected ActivityController<Main> controller;
	protected Main main;
	protected View surface;
	protected final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void giveTheHostItsMedia() {
		// Each song and the background music last 60 s in the host's MediaPlayer.
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			public ShadowMediaPlayer.MediaInfo get(DataSource source) {
				return new ShadowMediaPlayer.MediaInfo(60000, 0);
			}
		});
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
				players.add(player);
			}
		});
		// The game keeps its song state in statics, which outlive one test in the same host.
		DataManager.isPlaying = true;
		DataManager.media = null;
	}

	@After
	public void closeTheGame() {
		if (main != null && !main.isDestroyed()) {
			controller.pause().stop().destroy();
		}
	}

	protected void start(boolean launchFlag) {
		Intent intent = new Intent();
		if (launchFlag) {
			intent.putExtra("launchFlag", true);
		}
		controller = Robolectric.buildActivity(Main.class, intent).setup();
		main = controller.get();
		surface = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Starts with launchFlag and waits out the loading screen. */
	protected void startAtWelcome() {
		start(true);
		advance(0.1);
	}

	/** Opens the level of the card from the welcome screen, as a tap on the card does. */
	protected void openLevel(int card) {
		startAtWelcome();
		for (int i = 0; i < card; i++) {
			drag(500, 260, 300, 260);
		}
		tap(400, 260);
		advance(1.1);
	}

	protected void advance(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	protected Node scene() {
		return Director.getInstance().getRunningScene();
	}

	/** The scene's top layer. */
	protected Node layer() {
		return scene().getChildren().get(0);
	}

	protected static <T> List<T> all(Node root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Node child : root.getChildren()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			found.addAll(all(child, type));
		}
		return found;
	}

	protected <T> T find(Class<T> type) {
		List<T> found = all(scene(), type);
		return found.isEmpty() ? null : found.get(0);
	}

	/** The ad banner stand-in in the activity's content, or null. */
	protected AdViewLayout adBanner() {
		ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof AdViewLayout) {
				return (AdViewLayout) content.getChildAt(i);
			}
		}
		return null;
	}

	/** The index of the welcome card that the page control shows. */
	protected int shownCard() {
		PageControl cards = find(PageControl.class);
		List<Node> pages = cards.getChildren();
		for (int i = 0; i < pages.size(); i++) {
			if (pages.get(i).getPositionX() == cards.getWidth() / 2) {
				return i;
			}
		}
		throw new AssertionError("no card shown");
	}

	protected static float rectX(Node sprite) {
		return ((Sprite) sprite).getTextureRect().x;
	}

	protected static float rectY(Node sprite) {
		return ((Sprite) sprite).getTextureRect().y;
	}

	// ------------------------------------------------------------ touches

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2);
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, pixelX(x), pixelY(y), 0);
		surface.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A second finger at (x2, y2) while the first stays at (x1, y1). */
	protected void secondFinger(int action, float x1, float y1, float x2, float y2) {
		MotionEvent.PointerProperties[] ids = { new MotionEvent.PointerProperties(),
				new MotionEvent.PointerProperties() };
		ids[0].id = 0;
		ids[1].id = 1;
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		at[0].x = pixelX(x1);
		at[0].y = pixelY(y1);
		at[1].x = pixelX(x2);
		at[1].y = pixelY(y2);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2,
				ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
		surface.dispatchTouchEvent(event);
		event.recycle();
	}

	private float pixelX(float x) {
		return x * surface.getWidth() / 800f;
	}

	private float pixelY(float y) {
		return (480 - y) * surface.getHeight() / 480f;
	}

	// ------------------------------------------------------------ sound

	/** The host's record of the effects that the engine's AudioManager played. */
	protected static ShadowSoundPool effects() {
		try {
			Field pool = AudioManager.class.getDeclaredField("soundPool");
			pool.setAccessible(true);
			return shadowOf((SoundPool) pool.get(null));
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	protected static int timesPlayed(int resId) {
		return effects().getResourcePlaybacks(resId).size();
	}

	/** The index in SONGS of the song that DataManager.media plays, or -1 without one. */
	protected static int song() {
		if (DataManager.media == null) {
			return -1;
		}
		int resId = shadowOf(DataManager.media).getSourceResId();
		for (int i = 0; i < SONGS.length; i++) {
			if (SONGS[i] == resId) {
				return i;
			}
		}
		throw new AssertionError("not a song: " + resId);
	}
}
