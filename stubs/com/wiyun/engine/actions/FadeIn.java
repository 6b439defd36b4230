package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's fade from transparent to opaque.
 */
public class FadeIn extends Action {

	protected FadeIn(float duration) {
		super(duration);
	}

	public static FadeIn make(float duration) {
		return new FadeIn(duration);
	}

	@Override
	public void update(float t) {
		target.setAlpha((int) lerp(0, 255, t));
	}
}
