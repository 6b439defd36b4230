package com.wiyun.engine.types;

/**
 * Stand-in for the engine's point type: a point in base coordinates, y up.
 */
public class WYPoint {
	public float x;
	public float y;

	public static WYPoint make(float x, float y) {
		WYPoint p = new WYPoint();
		p.x = x;
		p.y = y;
		return p;
	}
}
