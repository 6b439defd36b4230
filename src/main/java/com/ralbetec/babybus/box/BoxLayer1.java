/*
 * Builds the box screen with one centred play button. The button's selector calls btnPlay, which
 * replaces the running scene with a new one that holds the loading layer.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.songIV.R;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.utils.TargetSelector;

/**
 * The box screen, the first one shown: its play button opens the loading screen.
 */
public class BoxLayer1 extends Layer {

	public BoxLayer1() {
		// The string must match btnPlay's name and its single float parameter, and 0f is the value
		// passed to it.
		TargetSelector playSelector = new TargetSelector(this, "btnPlay(float)", new Object[] { 0f });
		Button playButton = Button.make(R.drawable.play, R.drawable.play1, 0, 0, playSelector);
		playButton.setPosition(400, 240);
		addChild(playButton);
	}

	public void btnPlay(float argument) {
		Scene scene = Scene.make();
		scene.addChild(new LoadingLayer());
		scene.autoRelease(true);
		Director.getInstance().replaceScene(scene);
	}
}
