/*
 * Shows a touchable rainbow sprite that switches between grown and shrunk on each touch. A touch
 * plays a sound and runs an 11-frame animation cut from one texture: rectshow grows the rainbow,
 * and rectDisappead holds the same frames in reverse order to shrink it. Touch is off while a
 * frame animation runs. onStop turns touch back on, pins the final frame and flips isShow, so
 * successive touches alternate between show and disappead.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class S2_RainBow extends SYSprite implements Action.Callback{

	/**
	 * Growing frames at 0.1 s each, so a full grow lasts about 1.1 s. The last entry (190,0,95,81)
	 * is the frame the rainbow rests on once shown.
	 */
	private WYRect[] rectshow;
	private Animate show;
	private WYRect[] rectDisappead;
	private Animate disappead;
	private boolean isShow;
	
	public S2_RainBow() {
		super(Textures.s2_texRainBow,WYRect.make(0, 0, 95,59));
		setTouchEnabled(true);
		// The anchor sits at the bottom centre, so frames whose height rises from 59 to 81 extend
		// upward from a fixed base.
		setAnchorPercent(0.5f, 0f);
		initRects();
	}
	
	private void initRects() {
		rectshow = new WYRect[]{
				WYRect.make(0, 0, 95, 59),
				WYRect.make(95, 0, 95, 61),
				WYRect.make(285, 0, 95, 71),
				WYRect.make(380, 0, 95, 79),
				WYRect.make(0, 81, 95, 81),
				WYRect.make(95, 81, 95, 81),
				WYRect.make(190, 81, 95, 81),
				WYRect.make(285, 81, 95, 81),
				WYRect.make(380, 81, 95, 81),
				WYRect.make(0, 162, 95, 81),
				WYRect.make(190, 0, 95, 81)
		};
		rectDisappead = new WYRect[]{
				WYRect.make(190, 0, 95, 81),
				WYRect.make(0, 162, 95, 81),
				WYRect.make(380, 81, 95, 81),
				WYRect.make(285, 81, 95, 81),
				WYRect.make(190, 81, 95, 81),
				WYRect.make(95, 81, 95, 81),
				WYRect.make(0, 81, 95, 81),
				WYRect.make(380, 0, 95, 79),
				WYRect.make(285, 0, 95, 71),
				WYRect.make(95, 0, 95, 61),
				WYRect.make(0, 0, 95, 59)
		};
	}
	

	private void show(){
		Animation fs = (Animation) new Animation(0).autoRelease();
		fs.addFrame(0.1f, rectshow);
		show = (Animate) Animate.make(fs).autoRelease();
		show.setCallback(this);
		runAction(show);
		// Touch stays off until onStop sees this animation finish, so a second touch cannot start
		// a competing animation mid-run.
		setTouchEnabled(false);
	}
	
	private void disappead(){
		Animation fs = (Animation) new Animation(0).autoRelease();
		fs.addFrame(0.1f, rectDisappead);
		disappead = (Animate) Animate.make(fs).autoRelease();
		disappead.setCallback(this);
		runAction(disappead);
		setTouchEnabled(false);
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.s2_rainbow);
		// isShow starts false, so the first touch grows the rainbow.
		if(isShow){
			disappead();
		}else{
			show();
		}
		return true;
	}
	
	@Override
	public void onStart(int arg0) {
	}

	@Override
	public void onStop(int arg0) {
		// The pointer comparison tells which of the two Animates stopped. The matching end frame
		// is then set explicitly so the sprite rests on it.
		if(show != null && show.getPointer() == arg0 && show.isDone()){
			setTextureRect(WYRect.make(190, 0, 95, 81));
			setTouchEnabled(true);
			isShow = true;
		}
		if(disappead != null && disappead.getPointer() == arg0 && disappead.isDone()){
			setTextureRect(WYRect.make(0, 0, 95,59));
			setTouchEnabled(true);
			isShow = false;
		}
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
	}

}
