/*
 * Harp string that reacts to each touch by playing a sound, running a five-frame strum animation
 * and asking a FeatherFactory to create feathers on the shared layer. When the strum's stop
 * callback arrives, the string returns to its resting frame.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.business.FeatherFactory;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class S2_HarpString extends SYSprite implements Action.Callback
{
	private Animate animate;
	private WYRect[] rects;
	private Layer layer;
	private FeatherFactory featherFactory;

	private void initRects()
	{
		// The last frame matches the resting frame set in the constructor and in onStop.
		rects = new WYRect[] { WYRect.make(0, 0, 149, 239), WYRect.make(152, 0, 149, 239), WYRect.make(304, 0, 149, 239), WYRect.make(0, 242, 149, 239), WYRect.make(152, 242, 149, 239) };
	}

	public S2_HarpString(Layer layer)
	{
		super(Textures.s2_texString, WYRect.make(152, 242, 149, 239));
		this.layer = layer;
		setTouchEnabled(true);
		initRects();
		featherFactory = new FeatherFactory(this.layer);
	}

	public void run()
	{
		AudioManager.playEffect(R.raw.s2_harp);
		Animation animation = (Animation) new Animation(0).autoRelease();
		animation.addFrame(0.1f, rects);
		animate = (Animate) Animate.make(animation).autoRelease();
		animate.setCallback(this);
		runAction(animate);
		// Touch stays enabled, so each tap starts a new sound, animation and batch of feathers.
		featherFactory.createFeathers();
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event)
	{
		run();
		return true;
	}

	@Override
	public void onStart(int arg0)
	{

	}

	@Override
	public void onStop(int arg0)
	{
		if(animate!=null)
		{
			// Only the most recent strum can reset the frame; an earlier one stopping is ignored.
			if (arg0 == animate.getPointer())
			{
				if (animate.isDone())
				{
					setTextureRect(WYRect.make(152, 242, 149, 239));
				}
			}
		}
	}

	@Override
	public void onUpdate(int arg0, float arg1)
	{
	}
}
