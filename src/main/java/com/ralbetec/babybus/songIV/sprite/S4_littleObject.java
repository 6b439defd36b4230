/*
 * Small sprite that starts invisible, then on flyOut drifts a fixed distance in a random direction
 * while fading in and out, and removes itself from its parent once that combined action ends; it
 * listens to its own action through the callback to know when to leave.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.FadeIn;
import com.wiyun.engine.actions.FadeOut;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.Random;

public class S4_littleObject extends SYSprite implements Action.Callback{
	public S4_littleObject(Texture2D tex, WYRect rect) {
		super(tex, rect);
		// Alpha 0 keeps it hidden until flyOut fades it in.
		this.setAlpha(0);
	}
	private Spawn flyOut;

	private float radiu = 100;//移动距离
	public void flyOut(){//飞出
		int degree = new Random().nextInt(361);//生成随机角度
		// An integer from 0 to 360 goes to both cos and sin, so the offset always has length
		// radiu, here 100.
		MoveBy moveBy = (MoveBy) MoveBy.make(3, (float)Math.cos(degree)*radiu, 
					(float)Math.sin(degree)*radiu).autoRelease();
		FadeIn fadeIn = (FadeIn) FadeIn.make(1.5f).autoRelease();
		FadeOut fadeOut = (FadeOut) FadeOut.make(1.5f).autoRelease();
		Sequence sequence = (Sequence) Sequence.make(fadeIn, fadeOut).autoRelease();
		
		flyOut = (Spawn) Spawn.make(moveBy, sequence).autoRelease();
		flyOut.setCallback(this);
		runAction(flyOut);
	}
	@Override
	public void onStart(int nAction) {
	}
	@Override
	public void onStop(int nAction) {
		// Only the stored fly-out action triggers removal; stops of other actions on this sprite
		// are ignored.
		if (flyOut != null && flyOut.getPointer() == nAction) {
			if (flyOut.isDone()) {
				this.getParent().removeChild(this,true);
			}
		}
	}
	@Override
	public void onUpdate(int nAction, float dt) {
	}
}
