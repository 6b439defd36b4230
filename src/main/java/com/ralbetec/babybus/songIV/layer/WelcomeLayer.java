/*
 * Shows the song selection screen and owns the song index and player loop that the instrument
 * screens use. The constructor starts background music, has a WelcomeLayerBo build cards and
 * decorations, and schedules snow. goNextScene builds an instrument layer, gives it this layer and
 * a random starting index, then cross-fades to it. playAudio maps mediaCount to a raw song in
 * DataManager.media. CompletionListener advances the index and calls playAudio again, so songs
 * follow each other in a loop. Horizontal drags play a sound effect.
 */
package com.ralbetec.babybus.songIV.layer;

import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.songIV.DataManager;
import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.business.WelcomeLayerBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.CrossFadeTransition;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

import java.util.Random;

public class WelcomeLayer extends SYLayerAd {
	WelcomeLayerBo bo = new WelcomeLayerBo(this);
	/**
	 * Current song index, 0 to 7 for playAudio; instrument layers in this package change it
	 * directly.
	 */
	int mediaCount = 0;
	/** 判断手势是否在移动 */
	boolean isMoving = false;
	/** 触控开始的x轴点，判断是否在移动 */
	float startx = 0;

	public WelcomeLayer(int lastIndex) {
		/** 播放背景音乐 */
		AudioManager.playBackgroundMusic(R.raw.main_bg, 3, -1);
		bo.addBackground(Textures.welcomeBg, this);
		bo.addReturnButton(this);
		bo.addCards(lastIndex);
		bo.addBackgroundPart();
		bo.addStar();
		// Two timers, with intervals of 1.5 and 4 seconds, call addSnow on the Bo, so snow is
		// added at two rates.
		schedule(new TargetSelector(bo, "addSnow(float)", new Object[] { 0f }), 1.5f);
		schedule(new TargetSelector(bo, "addSnow(float)", new Object[] { 0f }), 4.0f);
		setTouchEnabled(true);
		setTouchPriority(1000);
	}

	public WelcomeLayer() {
		this(0);
	}

	public void goNextScene(float argument, int index) {
		if (isMoving) {
			AudioManager.playEffect(R.raw.sound_curve);
		}
		Random random = new Random();
		Layer layer = null;
		Scene scene = Scene.make();
		// nextInt(7) yields 0 to 6, so a new screen never starts on index 7.
		int rand = random.nextInt(7);
		// Index 0 to 3 selects Layer4Piano, Layer4Harp, Layer4Gita or Layer4Drum; each receives
		// this layer so its buttons can reach mediaCount and playAudio.
		switch (index) {
		case 0:
			layer = new Layer4Piano(this);
			mediaCount = rand;
			break;
		case 1:
			layer = new Layer4Harp(this);
			mediaCount = rand;
			break;
		case 2:
			layer = new Layer4Gita(this);
			mediaCount = rand;
			break;
		case 3:
			layer = new Layer4Drum(this);
			mediaCount = rand;
			break;
		}
		scene.addChild(layer);
		scene.autoRelease(true);
		Director.getInstance().replaceScene(CrossFadeTransition.make(1.0f, scene));
	}

	/** 播放音频： */
	public void playAudio() {

		if (DataManager.media != null) {
			DataManager.media.release();
			DataManager.media = null;

		}
		// An index outside 0 to 7 matches no case and leaves media null, so nothing plays and no
		// listener is set.
		switch (mediaCount) {
		case 0:
			DataManager.media = MediaPlayer.create(Director.getInstance().getContext(), R.raw.geshengyuweixiao);
			break;
		case 1:
			DataManager.media = MediaPlayer
					.create(Director.getInstance().getContext(), R.raw.chuxindexiaohuajia);
			break;
		case 2:
			DataManager.media = MediaPlayer.create(Director.getInstance().getContext(), R.raw.haomama);
			break;
		case 3:
			DataManager.media = MediaPlayer.create(Director.getInstance().getContext(), R.raw.hongqingting);
			break;
		case 4:
			DataManager.media = MediaPlayer.create(Director.getInstance().getContext(), R.raw.sangzhixiaoxiong);
			break;
		case 5:
			DataManager.media = MediaPlayer.create(Director.getInstance().getContext(), R.raw.shangxuege);
			break;
		case 6:
			DataManager.media = MediaPlayer
					.create(Director.getInstance().getContext(), R.raw.shanshuodexiaoxingxing);
			break;
		case 7:
			DataManager.media = MediaPlayer
					.create(Director.getInstance().getContext(), R.raw.xianqinidetougailai);
			break;
		}
		if (DataManager.media != null) {
			// Looping is off so the player finishes and fires the completion listener, which moves
			// on to the next song.
			DataManager.media.setLooping(false);
			DataManager.media.start();
		}
		if (DataManager.media != null) {
			DataManager.media.setOnCompletionListener(new CompletionListener());
		}
	}

	/** MediaPlayer的OnCompletionListener监听类 */
	class CompletionListener implements MediaPlayer.OnCompletionListener {

		@Override
		public void onCompletion(MediaPlayer mp) {
			// Example: song 3 ends, the index becomes 4 and that song starts; song 7 ends, the
			// index resets to 0.
			if (mediaCount < 7) {
				mediaCount++;
				playAudio();
			} else {
				if (mediaCount >= 7) {
					mediaCount = 0;
					playAudio();
				}
			}
		}
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint glPoint = Director.getInstance().convertToGL(event.getX(), event.getY());
		startx = glPoint.x;
		return super.wyTouchesBegan(event);
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint glPoint = Director.getInstance().convertToGL(event.getX(), event.getY());
		// More than 5 units of horizontal travel from the touch start counts as a drag;
		// wyTouchesEnded then plays the curve sound once and clears the flag.
		if (Math.abs(glPoint.x - startx) > 5) {
			isMoving = true;
		}
		return super.wyTouchesMoved(event);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		if (isMoving) {
			isMoving = false;
			AudioManager.playEffect(R.raw.sound_curve);
		}
		return super.wyTouchesEnded(event);
	}

	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		return lp;
	}
}
