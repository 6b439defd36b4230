/*
 * Tappable cloud that drifts across the screen at a random height and speed until touched. A touch
 * plays a sound, runs a three-frame burst animation and disables touch. When that animation's stop
 * callback arrives, the cloud removes itself from the layer. It then spawns a random cloud variant
 * that starts floating, so the number of clouds stays the same.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.songIV.Const;
import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

import java.util.Random;

public class S2_Clound extends SYSprite implements Const,Action.Callback
{
	protected int direction,id;
	private float beginX, beginY, endX, endY;
	private Animate disappead;
	public Layer layer;
	private WYRect[] rects;
	
	public S2_Clound(Layer layer,int id,Texture2D texture2d,WYRect rect)
	{
		super(texture2d,rect);
		setTouchEnabled(true);
		this.layer = layer;
		this.id = id;
		// direction must be chosen before the X bounds, which switch on it, and both bounds must
		// exist before setPosition uses them.
		direction = getDirection();
		setBeginxAndEndX();
		setBeginYAndEndY();
		setPosition(beginX, beginY);
		initRects();
	}

	/**
	 * LEFT or RIGHT with equal chance; LEFT (-1) moves right to left.
	 */
	private int getDirection()
	{
		Random random = new Random();
		int direction = 0;
		switch (random.nextInt(2))
		{
		case 0:
			direction = LEFT;
			break;
		case 1:
			direction = RIGHT;
			break;
		}
		return direction;
	}

	private void setBeginxAndEndX()
	{
		switch (direction)
		{
		case LEFT:
			// Starts half a width past x = 800 and ends half a width past 0, so the cloud enters
			// and leaves fully off screen; for width 100, LEFT runs from 850 to -50.
			beginX = getWidth()/2 + 800;
			endX = -getWidth()/2;
			break;
		case RIGHT:
			beginX = -getWidth()/2;
			endX = getWidth()/2 + 800;
			break;
		}
	}

	private void setBeginYAndEndY()
	{
		Random random = new Random();
		switch (random.nextInt(7))
		{
		case 0:
			beginY = 420f;
			break;
		case 1:
			beginY = 200f;
			break;
		case 2:
			beginY = 300f;
			break;
		case 3:
			beginY = 250f;
			break;
		case 4:
			beginY = 360f;
			break;
		case 5:
			beginY = 100f;
			break;
		case 6:
			beginY = 350f;
			break;
		}
		// Equal start and end Y make the motion purely horizontal.
		endY = beginY;
	}
	private void initRects()
	{
		// An id other than the four cloud constants leaves rects null.
		switch (id)
		{
		case CLOUND1:
			rects = new WYRect[]{
				WYRect.make(140, 147, 105, 71), 
				WYRect.make(245, 147, 103, 69),
				WYRect.make(348, 147, 97, 73),
			};
			break;
		case CLOUND2:
			rects = new WYRect[]{
				WYRect.make(220, 0, 91, 67), 
				WYRect.make(311, 0, 91, 71),
				WYRect.make(402, 0, 101, 75),
			};
			break;
		case CLOUND3:
			rects = new WYRect[]{
				WYRect.make(86, 75, 90, 58), 
				WYRect.make(176, 75, 96, 64),
				WYRect.make(272, 75, 96, 72),
			};
			break;
		case CLOUND4:
			rects = new WYRect[]{
				WYRect.make(440, 75, 64, 50), 
				WYRect.make(0, 147, 66, 52),
				WYRect.make(66, 147, 74, 56),
			};
			break;
		}
	}

	public void floatOnSky()
	{
		Random random = new Random();
		int time = 0;
		switch (random.nextInt(5))
		{
		case 0:
			time = 40;
			break;
		case 1:
			time = 60;
			break;
		case 2:
			time = 30;
			break;
		case 3:
			time = 45;
			break;
		case 4:
			time = 50;
			break;
		}
		MoveTo floatTo = (MoveTo) MoveTo.make(time, beginX, beginY, endX, endY).autoRelease();
		// Each repeat restarts the MoveTo from beginX, so the cloud jumps back to its entry side
		// and crosses again; time, from 30 to 60, sets each crossing's duration.
		RepeatForever floatOnSky = (RepeatForever) RepeatForever.make(floatTo).autoRelease();
		runAction(floatOnSky);
	}

	private void disappead()
	{
		AudioManager.playEffect(R.raw.s2_cloudkai);
		Animation animation = (Animation) new Animation(0).autoRelease();
		// Three frames at 0.1 each make the burst last about 0.3.
		animation.addFrame(0.1f, rects);
		disappead = (Animate) Animate.make(animation).autoRelease();
		disappead.setCallback(this);
		runAction(disappead);
		// Disabling touch stops further taps from starting another burst.
		setTouchEnabled(false);
	}
	private void createNewClound()
	{
		Random random = new Random();
		// nextInt(4) picks one of the four variants, each built with its matching id and start
		// rect.
		int type = random.nextInt(4);
		switch (type)
		{
		case 0:
			S2_Clound1 clound1 = new S2_Clound1(layer,CLOUND1, Textures.s2_texClound, WYRect.make(0, 0, 113, 67));
			// A z order of 5 or 8 per variant decides which clouds draw in front.
			layer.addChild(clound1, 5);
			clound1.floatOnSky();
			break;
		case 1:
			S2_Clound2 clound2 = new S2_Clound2(layer,CLOUND2, Textures.s2_texClound, WYRect.make(113, 0, 107, 59));
			layer.addChild(clound2, 8);
			clound2.floatOnSky();
			break;
		case 2:
			S2_Clound3 clound3 = new S2_Clound3(layer,CLOUND3, Textures.s2_texClound, WYRect.make(0, 75, 86, 52));
			layer.addChild(clound3, 5);
			clound3.floatOnSky();
			break;
		case 3:
			S2_Clound4 clound4 = new S2_Clound4(layer,CLOUND4, Textures.s2_texClound, WYRect.make(368, 75, 72, 40));
			layer.addChild(clound4, 8);
			clound4.floatOnSky();
			break;
		}
		
	}
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		disappead();
		return true;
	}

	@Override
	public void onStart(int arg0)
	{
		
	}

	@Override
	public void onStop(int arg0)
	{
		if(disappead!=null)
		{
			// Only the stop of this cloud's own finished burst triggers removal and replacement.
			if (disappead.getPointer() == arg0) {
				if (disappead.isDone()) {
					layer.removeChild(this, false);
					createNewClound();
				}
			}
		}
	}

	@Override
	public void onUpdate(int arg0, float arg1)
	{
		
	}
}
