/*
 * Shows a curtain sprite that opens once, when touched. The touch plays an applause sound and runs
 * eight curtain textures at 0.1 s each, with touch turned off. When that animation finishes,
 * onStop asks the layer's gitaLightPandaBo to add the guitar and then removes the curtain from the
 * layer. The curtain therefore cannot be touched a second time.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.layer.Layer4Gita;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

public class S3_Curtain extends SYSprite implements Action.Callback{

	private Animate animate;
	private Layer4Gita layer;
	
	public S3_Curtain(Layer4Gita layer,Texture2D texture) {
		super(texture);
		setTouchEnabled(true);
		this.layer = layer;
	}

	private void run(){
		Animation a = (Animation) new Animation(0, 0.1f, 
				new Texture2D[]{Textures.s3_curtain1,
							 	Textures.s3_curtain2,
							 	Textures.s3_curtain3,
							 	Textures.s3_curtain4,
							 	Textures.s3_curtain5,
							 	Textures.s3_curtain6,
							 	Textures.s3_curtain7,
							 	Textures.s3_curtain8}).autoRelease();
		animate = (Animate) Animate.make(a).autoRelease();
		animate.setCallback(this);
		runAction(animate);
		// Touch is never re-enabled, because the curtain is removed once the animation ends.
		setTouchEnabled(false);
	}

	@Override
	public void onStart(int arg0) {
		
	}

	@Override
	public void onStop(int arg0) {
		if(animate != null && animate.getPointer() == arg0 && animate.isDone()){
			// The guitar is added only after the whole 0.8 s opening animation has played.
			layer.bo.gitaLightPandaBo.addGita();
			layer.removeChild(this, false);
		}
		
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
	}
	
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.s4_drumapplause);
		run();
		// The result is whatever the base class's touch handler returns.
		return super.wyTouchesBegan(event);
	}

}
