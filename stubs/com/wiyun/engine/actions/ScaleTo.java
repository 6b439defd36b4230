package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's scale from one scale to another.
 */
public class ScaleTo extends Action {
	private final float fromX, fromY, toX, toY;

	protected ScaleTo(float duration, float fromX, float fromY, float toX, float toY) {
		super(duration);
		this.fromX = fromX;
		this.fromY = fromY;
		this.toX = toX;
		this.toY = toY;
	}

	public static ScaleTo make(float duration, float fromX, float fromY, float toX, float toY) {
		return new ScaleTo(duration, fromX, fromY, toX, toY);
	}

	public ScaleTo reverse() {
		return new ScaleTo(duration, toX, toY, fromX, fromY);
	}

	@Override
	public void update(float t) {
		target.setScale(lerp(fromX, toX, t), lerp(fromY, toY, t));
	}
}
