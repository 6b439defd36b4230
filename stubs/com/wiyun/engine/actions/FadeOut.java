package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's fade from opaque to transparent.
 */
public class FadeOut extends Action {

	protected FadeOut(float duration) {
		super(duration);
	}

	public static FadeOut make(float duration) {
		return new FadeOut(duration);
	}

	@Override
	public void update(float t) {
		target.setAlpha((int) lerp(255, 0, t));
	}
}
