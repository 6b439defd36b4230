package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.Sounds;
import com.ralbetec.babybus.songIV.layer.WelcomeLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Loads the welcome textures and the sounds once its scene runs, then shows the welcome screen on
 * the first card.
 */
public class LoadingLayer extends Layer {

	public LoadingLayer() {
		scheduleOnce(new TargetSelector(this, "load(float)", new Object[] { 0f }), 0);
	}

	public void load(float argument) {
		Textures.loadWelcome();
		Sounds.loadWelcomeSounds();
		Scene scene = Scene.make();
		scene.addChild(new WelcomeLayer(0));
		scene.autoRelease(true);
		Director.getInstance().replaceScene(scene);
	}
}
