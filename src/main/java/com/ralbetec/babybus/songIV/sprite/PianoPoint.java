/*
 * Touch point holder that converts screen coordinates to GL space and tags them with two ids, both
 * -1 until set.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.types.WYPoint;

public class PianoPoint {
	private int id = -1,pKid = -1;
	private WYPoint point;
	
	public PianoPoint(float x,float y)
	{
		point = Director.getInstance().convertToGL(x, y);
	}
	public void setPosition(float x,float y)
	{
		WYPoint temp = Director.getInstance().convertToGL(x, y);
		// Copies into the existing point so references taken from getPoint see the move.
		point.x = temp.x;point.y = temp.y;
	}
	public int getpKid() {
		return pKid;
	}
	public void setpKid(int pKid) {
		this.pKid = pKid;
	}
	public WYPoint getPoint() {
		return point;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
}
