package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's turn by an angle, in degrees, from where the node is when it starts.
 */
public class RotateBy extends Action {
	private final float angle;
	private float startAngle;

	protected RotateBy(float duration, float angle) {
		super(duration);
		this.angle = angle;
	}

	public static RotateBy make(float duration, float angle) {
		return new RotateBy(duration, angle);
	}

	public RotateBy reverse() {
		return new RotateBy(duration, -angle);
	}

	@Override
	protected void begin() {
		startAngle = target.getRotation();
	}

	@Override
	public void update(float t) {
		target.setRotation(lerp(startAngle, startAngle + angle, t));
	}
}
