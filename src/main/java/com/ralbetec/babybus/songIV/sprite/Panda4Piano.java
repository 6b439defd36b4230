/*
 * Panda sprite that idles asleep with a bubble and switches to a dance frame on demand. A
 * repeating timer calls sleepSelector. While status is false, each tick restores the sleep frame
 * and re-adds the bubble if it is gone. While status is true, ticks do nothing. dance sets status,
 * drops the bubble, shows the dance frame and restarts the timer. A touch plays a short
 * grow-and-shrink pulse.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class Panda4Piano extends SYSprite
{
	private WYRect[] rect = { WYRect.make(248, 0, 166, 234),
			WYRect.make(248, 0, 166, 234),

	};
	private Timer timer;
	private SleepBubble bubble;
	private boolean status,haveBubble;
	private Sequence makeBig;
	
	public Panda4Piano()
	{
		super(Textures.texPanda, WYRect.make(0, 0, 197, 184));
		setTouchEnabled(true);
		setAnchorPercent(0.5f, 0);
		// The selector names sleepSelector by string, so that method must keep its name and its
		// single float parameter.
		TargetSelector selector = new TargetSelector(this, "sleepSelector(float)", new Object[]{0f});
		timer = new Timer(selector, 3);
		sleep();
		addBubble();
	}
	public void sleep()
	{
		Scheduler.getInstance().schedule(timer);
	}
	public void stopSleep()
	{
		if (timer != null)
		{
			Scheduler.getInstance().unschedule(timer);
		}
	}
	private void addBubble()
	{
		bubble = new SleepBubble();
		bubble.setPosition(getWidth()*2/3, getHeight()/3);
		addChild(bubble);
		bubble.run();
		haveBubble = true;
	}
	private void removeBubble()
	{
		removeChild(bubble, false);
		haveBubble = false;
	}
	public void sleepSelector(float dt)
	{
		if(!status)
		{
			stopAllActions();
			setTextureRect(WYRect.make(0, 0, 197, 184));
			// haveBubble keeps repeated ticks from stacking a second bubble on the panda.
			if(!haveBubble)
			{
				addBubble();
			}
		}
	}
	public void dance()
	{
		status = true;
		removeBubble();
		setTextureRect(WYRect.make(248, 0, 166, 234));
		
		// Unscheduling and then scheduling again restarts the interval, so the next sleep check
		// comes a full interval after the dance starts.
		Scheduler.getInstance().unschedule(timer);
		Scheduler.getInstance().schedule(timer);
	}
	public void setStatus(boolean status) {
		this.status = status;
	}
	public boolean isStatus() {
		return status;
	}
	
	private void makeBig()
	{
		ScaleTo scaleTo = (ScaleTo) ScaleTo.make(0.2f, 0.9f,0.9f,1.2f, 1.2f).autoRelease();
		ScaleTo reverse = (ScaleTo) scaleTo.reverse().autoRelease();
		makeBig = (Sequence) Sequence.make(scaleTo,reverse).autoRelease();
		runAction(makeBig);
	}
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		makeBig();
		return true;
	}
	

}
