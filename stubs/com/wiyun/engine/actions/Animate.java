package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Sprite;

/**
 * Stand-in for the engine's frame animation: shows each frame of an animation on the sprite for
 * that frame's delay.
 */
public class Animate extends Action {
	private final Animation animation;
	private int shown;

	protected Animate(Animation animation) {
		super(total(animation));
		this.animation = animation;
	}

	private static float total(Animation animation) {
		float sum = 0;
		for (int i = 0; i < animation.getFrameCount(); i++) {
			sum += animation.getDelay(i);
		}
		return sum;
	}

	public static Animate make(Animation animation) {
		return new Animate(animation);
	}

	@Override
	protected void begin() {
		shown = -1;
	}

	@Override
	public void update(float t) {
		float time = t * duration;
		int frame = 0;
		float end = animation.getDelay(0);
		while (frame < animation.getFrameCount() - 1 && (t >= 1 || time >= end)) {
			frame++;
			end += animation.getDelay(frame);
		}
		if (frame != shown) {
			shown = frame;
			animation.showFrame((Sprite) target, frame);
		}
	}
}
