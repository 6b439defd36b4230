package com.wiyun.engine.actions;

import com.wiyun.engine.types.WYBezierConfig;

/**
 * Stand-in for the engine's move along a cubic Bezier curve.
 */
public class Bezier extends Action {
	private final WYBezierConfig c;

	protected Bezier(float duration, WYBezierConfig config) {
		super(duration);
		c = config;
	}

	public static Bezier make(float duration, WYBezierConfig config) {
		return new Bezier(duration, config);
	}

	@Override
	public void update(float t) {
		if (t >= 1) {
			target.setPosition(c.endX, c.endY);
			return;
		}
		float u = 1 - t;
		float a = u * u * u, b = 3 * u * u * t, d = 3 * u * t * t, e = t * t * t;
		target.setPosition(a * c.startX + b * c.cp1X + d * c.cp2X + e * c.endX,
				a * c.startY + b * c.cp1Y + d * c.cp2Y + e * c.endY);
	}
}
