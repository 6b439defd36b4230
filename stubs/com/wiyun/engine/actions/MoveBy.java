package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's move by an offset from where the node is when it starts.
 */
public class MoveBy extends Action {
	private final float dx, dy;
	private float startX, startY;

	protected MoveBy(float duration, float dx, float dy) {
		super(duration);
		this.dx = dx;
		this.dy = dy;
	}

	public static MoveBy make(float duration, float dx, float dy) {
		return new MoveBy(duration, dx, dy);
	}

	@Override
	protected void begin() {
		startX = target.getPositionX();
		startY = target.getPositionY();
	}

	@Override
	public void update(float t) {
		target.setPosition(lerp(startX, startX + dx, t), lerp(startY, startY + dy, t));
	}
}
