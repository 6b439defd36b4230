/*
 * Shows a tappable cloud that pops on touch. Each touch plays a click sound and scales the cloud
 * from 1.3 to 2 over 0.2 s. When that grow finishes, onStop scales it back from 2 to 1.3 over 0.1
 * s. Touch is never disabled, so a tap during the pop starts a new grow.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.songIV.R;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class S2_StaticClound extends SYSprite implements Action.Callback{

	private ScaleTo makeBig;
	
	public S2_StaticClound(Texture2D tex, WYRect rect) {
		super(tex, rect);
		setTouchEnabled(true);
	}
	
	
	private void makeBig(){
		// The grow always starts from 1.3, whatever the current scale, so a tap mid-shrink snaps
		// the cloud back to 1.3 before growing.
		makeBig = (ScaleTo) ScaleTo.make(0.2f, 1.3f, 1.3f, 2f, 2f).autoRelease();
		makeBig.setCallback(this);
		runAction(makeBig);
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.s2_cloundclick);
		makeBig();
		return true;
	}
	
	
	@Override
	public void onStart(int arg0) {
		
	}

	@Override
	public void onStop(int arg0) {
		// makeBig is replaced on every tap, so only the latest grow triggers the shrink.
		if(makeBig != null && makeBig.getPointer() == arg0 && makeBig.isDone()){
			ScaleTo makeSmall = (ScaleTo) ScaleTo.make(0.1f, 2f, 2f, 1.3f, 1.3f).autoRelease();
			runAction(makeSmall);
		}
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
	}

}
