/*
 * Builds the piano screen and drives song playback from three buttons. The constructor hands scene
 * setup to a Layer4PianoBo, then adds previous, play/pause and next buttons whose selectors call
 * back into this layer. Previous and next move the WelcomeLayer's track index. They restart the
 * song through its playAudio only while DataManager reports playback. The middle button swaps its
 * own image and pauses or resumes through CommonData. Most touch events go to the Bo before the
 * base class sees them.
 */
package com.ralbetec.babybus.songIV.layer;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.songIV.CommonData;
import com.ralbetec.babybus.songIV.DataManager;
import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.business.Layer4PianoBo;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.utils.TargetSelector;

public class Layer4Piano extends SYLayer {

	public Button playButton;// 播放按钮
	public Button pauseButton;// 暂停按钮
	public Button middleButton;// 最终显示的按钮
	public boolean isPause;// 播放/暂停按钮的切换标记
	public int isDown = 0;// 歌曲暂停标记：1为已暂停，0为未暂停

	private Layer4PianoBo bo;
	CommonData commonData;
	/**
	 * Holds the shared track index mediaCount and playAudio, so the buttons here change what the
	 * welcome layer plays.
	 */
	WelcomeLayer welcomeLayer;

	public Layer4Piano(WelcomeLayer welcomeLayer) {
		this.welcomeLayer = welcomeLayer;
		bo = new Layer4PianoBo(this);
		// 打开触摸
		bo.setTouchEnable(true);
		// 加载背景
		bo.addBackground(Textures.skyBackground, this);
		// 加载白云
		bo.addSkyObjects();
		// 加载琴底图
		bo.addPianoBottom();
		// 加载琴键
		bo.addPianoKeys();
		// 加载琴盖
		bo.addPianoTop();
		// 添加熊猫
		bo.addPanda();
		// 加载小蟹
		bo.addCrab();
		// 添加按钮
		bo.addButtons(0);

		// 下一首按钮
		TargetSelector nextselector = new TargetSelector(this, "btnPlayDown(float)", new Object[] { 0f });// 第一个参数为绑定的类，第二个参数为方法名，第三个为参数决定是在哪个方法里面做事件触发
		// The selector string names the public method and its float parameter, so renaming
		// btnPlayDown means updating this string too.
		Button nextButton = Button.make(R.drawable.down, R.drawable.down1, 0, 0, nextselector);
		nextButton.setScale(1, 1);
		nextButton.setPosition(750, 440);
		this.addChild(nextButton, 100);

		// 上一个按钮
		TargetSelector lastselector = new TargetSelector(this, "btnPlayUp(float)", new Object[] { 0f });// 第一个参数为绑定的类，第二个参数为方法名，第三个为参数决定是在哪个方法里面做事件触发
		Button lastButton = Button.make(R.drawable.up, R.drawable.up1, 0, 0, lastselector);
		lastButton.setScale(1, 1);
		lastButton.setPosition(610, 440);
		this.addChild(lastButton, 100);

		// 播放按钮---初始状态显示播放按钮
		TargetSelector playselector = new TargetSelector(this, "btnPause(float)", new Object[] { 0f });// 第一个参数为绑定的类，第二个参数为方法名，第三个为参数决定是在哪个方法里面做事件触发
		playButton = Button.make(R.drawable.play, R.drawable.play1, 0, 0, playselector);
		playButton.setScale(1, 1);
		playButton.setPosition(680, 440);
		// middleButton tracks whichever toggle button is on the layer, so btnPause can remove the
		// right one before adding its replacement.
		middleButton = playButton;
		this.addChild(middleButton, 100);
	}

	// 上一个
	public void btnPlayUp(float argument) {
		isDown = 0; // 歌曲播放为0标记
		// The old player is released only while playback is on; playAudio releases any remaining
		// player again before creating the next one.
		if ((DataManager.media != null) && DataManager.isPlaying) {
			DataManager.media.release();
			DataManager.media = null;

		}

		// 调用静态类播放歌曲
		if (welcomeLayer.mediaCount == 0) {
			// Previous wraps at the low end: from 0 the index becomes 8, then 7 after the
			// decrement.
			welcomeLayer.mediaCount = 8;
		}
		welcomeLayer.mediaCount--;
		if (DataManager.isPlaying) {
			welcomeLayer.playAudio();
		}
	}

	// 下一个
	public void btnPlayDown(float argument) {
		isDown = 0; // 歌曲播放为0标记
		if ((DataManager.media != null) && DataManager.isPlaying) {
			DataManager.media.release();
			DataManager.media = null;

		}
		// Next wraps at 7: -1 plus the increment gives 0.
		if (welcomeLayer.mediaCount == 7) {
			welcomeLayer.mediaCount = -1;
		}
		// Example: at 7 the index becomes -1, then 0 here; at 3 it becomes 4. This keeps the index
		// inside the 0 to 7 range that playAudio handles.
		welcomeLayer.mediaCount++;
		if (DataManager.isPlaying) {
			welcomeLayer.playAudio();
		}

	}

	// 暂停播放：
	public void btnPause(float argument) {

		// isPause starts false, so the first tap turns it true and resumes; each later tap flips
		// it and picks the other branch.
		isPause = !isPause;
		this.removeChild(middleButton, false); // 把当前按钮从layer的显示列表中移除

		if (isPause) {
			// isDown is passed before it is cleared, telling resumeMedia whether the song had been
			// paused here.
			CommonData.resumeMedia(welcomeLayer, isDown);
			isDown = 0; // 歌曲继续播放表示0标记
			// A fresh button is built on every tap, and its selector points back to this method so
			// the new button keeps toggling.
			TargetSelector pauseselector = new TargetSelector(this,
					"btnPause(float)", new Object[] { 0f });
			pauseButton = Button.make(R.drawable.pause, R.drawable.pause1, 0, 0,
					pauseselector);
			pauseButton.setPosition(680, 440);
			middleButton = pauseButton;

		} else {
			CommonData.pauseMedia();
			isDown = 1; // 显示播放按钮，设置歌曲播放标记为1
			TargetSelector playselector = new TargetSelector(this,
					"btnPause(float)", new Object[] { 0f });
			playButton = Button
					.make(R.drawable.play, R.drawable.play1, 0, 0, playselector);
			playButton.setPosition(680, 440);
			middleButton = playButton;

		}
		this.addChild(middleButton, 100); // 把middleButton添加到layer的显示列表中
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		bo.setTouchBegin(event);
		return super.wyTouchesBegan(event);
	}

	@Override
	public boolean wyTouchesPointerBegan(MotionEvent event) {
		bo.setTouchPointersBegin(event);
		return super.wyTouchesPointerBegan(event);
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		bo.setTouchMove(event);
		return super.wyTouchesMoved(event);
	}

	/**
	 * Unlike the other touch handlers, this one does not pass the event to the Bo.
	 */
	@Override
	public boolean wyTouchesPointerEnded(MotionEvent event) {
		return super.wyTouchesPointerEnded(event);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		bo.setTouchEnd(event);
		return super.wyTouchesEnded(event);
	}
}
