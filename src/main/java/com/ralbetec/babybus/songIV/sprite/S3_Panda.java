/*
 * Shows the dancing panda, anchored at its bottom centre. show slides it to x=250 with an elastic
 * ease over 1.5 s. Only when that finishes does onStop set canDancing, so dancing calls made
 * before then do nothing. dancing plays a five-frame animation together with a 0.5 s, 20-pixel hop
 * between x 250, 270 and 290 at y 30. fallDown plays a six-frame fall, and a touch briefly pulses
 * the scale.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.layer.Layer4Gita;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.actions.ease.EaseElasticInOut;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.types.WYRect;

public class S3_Panda extends SYSprite implements Action.Callback{
	
	public Layer4Gita layer;

	private EaseElasticInOut show;
	private Sequence makeBig;
	private Spawn dancing;
	private WYRect[] rects;
	private Animate fallDown;
	private WYRect[] fallDownRects;

	/**
	 * Starts false and is set only in onStop. Nothing in this class clears it.
	 */
	private boolean canDancing;

	public S3_Panda(Layer4Gita layer) {
		super(Textures.s3_texPanda,WYRect.make(0, 0, 137, 159));
		setAnchorPercent(0.5f, 0f);
		this.layer = layer;
		initRects();
		setTouchEnabled(true);
	}

	private void initRects(){
		rects = new WYRect[]{WYRect.make(0,0,137,159),
							 WYRect.make(144,0,137,159),
							 WYRect.make(288,0,137,159),
							 WYRect.make(0,166,137,159),
							 WYRect.make(144,166,137,159)};

		// Two fall frames alternate three times, for 0.6 s in all.
		fallDownRects = new WYRect[]{WYRect.make(288,166,163,130),
				 WYRect.make(0,332,163,130),
				 WYRect.make(288,166,163,130),
				 WYRect.make(0,332,163,130),
				 WYRect.make(288,166,163,130),
				 WYRect.make(0,332,163,130)};
	}
	
	public void show(){
		MoveTo moveTo = (MoveTo) MoveTo.make(1.5f, this.getPositionX(), this.getPositionY(), 250, this.getPositionY()).autoRelease();
		show = (EaseElasticInOut) EaseElasticInOut.make(moveTo).autoRelease();
		show.setCallback(this);
		runAction(show);
	}
	
	private void makeBig(){
		ScaleTo makeBig = (ScaleTo) ScaleTo.make(0.2f, 1f, 1f, 1.3f, 1.3f).autoRelease();
    	// make1 is the reverse of the grow, and the Sequence plays it after the grow to pulse the
    	// panda.
    	ScaleTo make1 = (ScaleTo) makeBig.reverse().autoRelease();
    	this.makeBig = (Sequence) Sequence.make(makeBig,make1).autoRelease();
    	runAction(this.makeBig);
	}
	
	public void dancing(int direction){
		if(canDancing){
			Animation a = (Animation) new Animation(0).autoRelease();
			a.addFrame(0.1f, rects);
			Animate animate = (Animate) Animate.make(a).autoRelease();
			MoveTo move = null;
			// Each case hard-codes both ends, so the panda starts from that case's x whatever its
			// position. With pandaCount%4, the cases chain 250→270→290→270→250.
			switch(direction){
			case 0:
				move = (MoveTo) MoveTo.make(0.5f, 250, 30, 270, 30).autoRelease();
				break;
			case 1:
				move = (MoveTo) MoveTo.make(0.5f, 270, 30, 290, 30).autoRelease();
				break;
			case 2:
				move = (MoveTo) MoveTo.make(0.5f, 290, 30, 270, 30).autoRelease();
				break;
			case 3:
				move = (MoveTo) MoveTo.make(0.5f, 270, 30, 250, 30).autoRelease();
				break;
			}
			// The frame animation and the hop run at the same time. Their callback reaches onStop,
			// but only show's finish changes state.
			dancing = (Spawn) Spawn.make(animate,move).autoRelease();
			dancing.setCallback(this);
			runAction(dancing);
		}
	}
	
	public void fallDown(){
		Animation a = (Animation) new Animation(0).autoRelease();
		a.addFrame(0.1f, fallDownRects);
		fallDown = (Animate) Animate.make(a).autoRelease();
		runAction(fallDown);
	}
	

	@Override
	public void onStart(int arg0) {
		
	}

	@Override
	public void onStop(int arg0) {
		// Dancing becomes possible only after the slide-in completes.
		if(show != null && show.getPointer() == arg0 && show.isDone()){
			canDancing = true;
		}
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// The pulse runs on any touch, whether or not the panda can dance.
		makeBig();
		return super.wyTouchesBegan(event);
	}
}
