/*
 * The base for the drum sprites. Each drum starts at 0.9 scale with touch enabled. bit() gives a
 * short pulse on each tap, and subclasses count their taps in bitCount.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.songIV.Const;
import com.ralbetec.babybus.songIV.layer.Layer4Drum;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class S4_Drum extends SYSprite implements Const {
	public Layer4Drum layer;
	protected int bitCount;

	public S4_Drum(Layer4Drum layer, Texture2D texture, WYRect rect) {
		super(texture, rect);

		this.setScale(0.9f, 0.9f);
		this.setTouchEnabled(true);
		this.layer=layer;
	}
	
	/**
	 * Grows from 0.9 to 1.0 in 0.1 s and shrinks back in 0.1 s, 0.2 s in all. The end scale
	 * matches the 0.9 set in the constructor, so repeated taps do not drift the size.
	 */
	protected void bit() {
		float xFrom = 0.9f;
		float yFrom = 0.9f;
		float xTo = 1;
		float yTo = 1;
		ScaleTo scaleTo = (ScaleTo) ScaleTo.make(0.1f, xFrom, yFrom, xTo, yTo)
				.autoRelease();
		ScaleTo scaleTo2 = (ScaleTo) ScaleTo.make(0.1f, xTo, yTo, xFrom, yFrom)
				.autoRelease();
		Sequence sq = (Sequence) Sequence.make(scaleTo, scaleTo2).autoRelease();
		this.runAction(sq);
	}
}
