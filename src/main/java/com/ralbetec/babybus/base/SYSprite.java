package com.ralbetec.babybus.base;

import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * Base of the game's sprites.
 */
public class SYSprite extends Sprite {

	public SYSprite(Texture2D tex) {
		super(tex);
	}

	public SYSprite(Texture2D tex, WYRect rect) {
		super(tex, rect);
	}

	public SYSprite(Texture2D tex, WYRect rect, float x, float y) {
		super(tex, rect);
		setPosition(x, y);
	}

	/** The whole texture; auto-released when autoRelease is true. */
	public SYSprite(Texture2D tex, boolean autoRelease) {
		super(tex);
		if (autoRelease) {
			autoRelease();
		}
	}

	/** Shows the rects in turn, delay seconds each, once or forever. */
	public void playAnimate(float delay, WYRect[] rects, boolean repeat) {
		Animation animation = (Animation) new Animation(0).autoRelease();
		animation.addFrame(delay, rects);
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		runAction(repeat ? (RepeatForever) RepeatForever.make(animate).autoRelease() : animate);
	}
}
