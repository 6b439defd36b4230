package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's jump: moves from one point to another in a number of hops of the
 * given height.
 */
public class JumpTo extends Action {
	private final float startX, startY, endX, endY, height;
	private final int jumps;

	protected JumpTo(float duration, float startX, float startY, float endX, float endY, float height, int jumps) {
		super(duration);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		this.height = height;
		this.jumps = jumps;
	}

	public static JumpTo make(float duration, float startX, float startY, float endX, float endY, float height,
			int jumps) {
		return new JumpTo(duration, startX, startY, endX, endY, height, jumps);
	}

	@Override
	public void update(float t) {
		float hop = (t * jumps) % 1;
		target.setPosition(lerp(startX, endX, t), lerp(startY, endY, t) + height * 4 * hop * (1 - hop));
	}
}
