/*
 * A crab sprite that walks left and right forever while cycling its image frames. The constructor
 * shows the first frame from the small-objects atlas. walk plays all frames and a move sequence
 * together and repeats them.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.types.WYRect;

public class Crab extends SYSprite {
	/**
	 * Twenty frames cycle three atlas regions; at 0.3 seconds each, the animation lasts 6 seconds,
	 * matching the 3-second left move plus the 3-second right move.
	 */
	private WYRect rect[] = new WYRect[] { WYRect.make(344, 0, 77, 53),
			WYRect.make(428, 0, 73, 55), WYRect.make(0, 242, 73, 55),
			WYRect.make(344, 0, 77, 53), WYRect.make(428, 0, 73, 55),
			WYRect.make(0, 242, 73, 55), WYRect.make(344, 0, 77, 53),
			WYRect.make(428, 0, 73, 55), WYRect.make(0, 242, 73, 55),
			WYRect.make(344, 0, 77, 53), WYRect.make(428, 0, 73, 55),
			WYRect.make(0, 242, 73, 55), WYRect.make(344, 0, 77, 53),
			WYRect.make(428, 0, 73, 55), WYRect.make(0, 242, 73, 55),
			WYRect.make(344, 0, 77, 53), WYRect.make(428, 0, 73, 55),
			WYRect.make(0, 242, 73, 55), WYRect.make(344, 0, 77, 53),
			WYRect.make(428, 0, 73, 55), };

	public Crab() {
		super(Textures.texLittleObjects, WYRect.make(344, 0, 77, 53));
	}

	public void walk() {
		Animation animation = (Animation) new Animation(0).autoRelease();
		animation.addFrame(0.3f, rect);
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		// 1 往左 2 往右
		MoveBy order1 = (MoveBy) MoveBy.make(3, -100, 0).autoRelease();
		MoveBy order2 = (MoveBy) MoveBy.make(3, 100, 0).autoRelease();
		Sequence sequence = (Sequence) Sequence.make(order1, order2)
				.autoRelease();
		Spawn spawn = Spawn.make(animate, sequence);
		RepeatForever aRepeatForever = (RepeatForever) RepeatForever.make(spawn)
				.autoRelease();
		this.runAction(aRepeatForever);
	}
}
