package com.wiyun.engine.types;

/**
 * Stand-in for the engine's Bezier path: a cubic curve from a start to an end point through two
 * control points.
 */
public class WYBezierConfig {
	public float startX, startY, endX, endY, cp1X, cp1Y, cp2X, cp2Y;

	public static WYBezierConfig makeCubic(float startX, float startY, float endX, float endY,
			float cp1X, float cp1Y, float cp2X, float cp2Y) {
		WYBezierConfig c = new WYBezierConfig();
		c.startX = startX;
		c.startY = startY;
		c.endX = endX;
		c.endY = endY;
		c.cp1X = cp1X;
		c.cp1Y = cp1Y;
		c.cp2X = cp2X;
		c.cp2Y = cp2Y;
		return c;
	}
}
