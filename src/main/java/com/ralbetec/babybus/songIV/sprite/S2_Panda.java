/*
 * Panda sprite that, when touched, plays a sound and runs a hop and a frame animation together.
 * Touch stays off until the combined action's stop callback reports it done.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class S2_Panda extends SYSprite implements Action.Callback
{
	private WYRect[] rects;
	private Spawn fly;
	public S2_Panda()
	{
		super(Textures.s2_texPanda, WYRect.make(0, 0, 184, 175));
		setTouchEnabled(true);
		setAnchorPercent(0.5f, 0);
		initRects();
	}

	private void initRects()
	{
		// Frames step out to the fifth and back down, ending on the second rather than the first.
		rects = new WYRect[] { WYRect.make(0, 0, 184, 175), WYRect.make(184, 0, 180, 175), WYRect.make(0, 175, 174, 175), WYRect.make(174, 175, 168, 175), WYRect.make(342, 175, 164, 175),
				WYRect.make(174, 175, 168, 175), WYRect.make(0, 175, 174, 175), WYRect.make(184, 0, 180, 175) };
	}

	private void fly()
	{
		AudioManager.playEffect(R.raw.s2_pandaclick);
		Animation animation = (Animation) new Animation(0).autoRelease();
		animation.addFrame(0.1f, rects);
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		// Start and end are both (180, 100), so the panda hops 100 up in one jump over 1 second
		// and lands where it began.
		JumpTo jumpTo = (JumpTo) JumpTo.make(1, 180, 100, 180, 100, 100, 1).autoRelease();
		// Spawn runs both at once; the 0.8 of animation finishes inside the 1 of the jump.
		fly = (Spawn) Spawn.make(jumpTo, animate).autoRelease();
		fly.setCallback(this);
		runAction(fly);
		setTouchEnabled(false);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event)
	{
		fly();
		return true;
	}

	@Override
	public void onStart(int arg0)
	{

	}

	@Override
	public void onStop(int arg0)
	{
		if (fly != null)
		{
			if (arg0 == fly.getPointer())
			{
				if (fly.isDone())
				{
					setTouchEnabled(true);
				}
			}
		}
	}

	@Override
	public void onUpdate(int arg0, float arg1)
	{

	}

}
