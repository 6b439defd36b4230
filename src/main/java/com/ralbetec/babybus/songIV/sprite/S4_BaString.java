/*
 * A short flash sprite given a random rotation at creation. show fades it out, and onStop then
 * removes it from its parent.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.FadeOut;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.Random;

public class S4_BaString extends SYSprite implements Action.Callback {
	private FadeOut fadeOut;

	public S4_BaString(Texture2D texture, WYRect rect) {

		super(texture, rect);

		Random rand = new Random();
		// nextInt(361) yields 0 to 360, so every whole-degree angle is possible.
		int i = rand.nextInt(361);

		this.setRotation(i);

	}

	/**
	 * Fades to fully transparent over 0.5 s, then onStop removes the sprite.
	 */
	public void show() {
		fadeOut = (FadeOut) FadeOut.make(0.5f).autoRelease();
		fadeOut.setCallback(this);
		this.runAction(fadeOut);
	}

	@Override
	public void onStart(int action) {

	}

	@Override
	public void onStop(int action) {
		// Only the stored fade is checked, matched by pointer, so the sprite is removed only when
		// that fade has ended.
		if (fadeOut != null && fadeOut.getPointer() == action) {
			if (fadeOut.isDone()) {
				this.getParent().removeChild(this, true);
			}

		}
	}

	@Override
	public void onUpdate(int action, float elapsed) {

	}

}
