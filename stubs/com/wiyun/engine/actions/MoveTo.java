package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's move from one point to another.
 */
public class MoveTo extends Action {
	private final float startX, startY, endX, endY;

	protected MoveTo(float duration, float startX, float startY, float endX, float endY) {
		super(duration);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
	}

	public static MoveTo make(float duration, float startX, float startY, float endX, float endY) {
		return new MoveTo(duration, startX, startY, endX, endY);
	}

	@Override
	public void update(float t) {
		target.setPosition(lerp(startX, endX, t), lerp(startY, endY, t));
	}
}
