/*
 * Sleep bubble drawn from a fixed region of the panda texture; once run is called it pulses
 * between normal and double size without end.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.types.WYRect;

public class SleepBubble extends SYSprite {
	private RepeatForever bubbleRun;
	public SleepBubble() {
		super(Textures.texPanda,WYRect.make(204, 0, 37, 36));
		// Anchoring at the 0,0 corner makes the scaling grow from that corner rather than from the
		// center.
		this.setAnchorPercent(0, 0);
	}
	public void run(){
		ScaleTo scaleBig = (ScaleTo) ScaleTo.make(1.1f, 1, 1, 2, 2).autoRelease();
		ScaleTo scaleSmall = (ScaleTo) ScaleTo.make(1.1f, 2, 2, 1, 1).autoRelease();
		Sequence sequence = (Sequence) Sequence.make(scaleBig, scaleSmall).autoRelease();
		bubbleRun = (RepeatForever) RepeatForever.make(sequence).autoRelease();
		this.runAction(bubbleRun);
	}
}
