/*
 * Shows the guitar, which carries a strummable S3_GitaString child. show slides the guitar
 * horizontally to x=550 with an elastic ease over 1.5 s, and when that finishes the guitar light
 * is added through gitaLightPandaBo. changeBad swaps in the broken frame and drops the string.
 * resumeSelector, which the string schedules 3 s later, restores the good frame, a new string and
 * the panda's normal frame. isGoodGita is public state that the string both reads and writes.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.layer.Layer4Gita;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ease.EaseElasticInOut;
import com.wiyun.engine.types.WYRect;

public class S3_Gita extends SYSprite implements Action.Callback{

	public Layer4Gita layer;
	
	private EaseElasticInOut show;
	private S3_GitaString string;
	
	public boolean isGoodGita = true;
	
	public S3_Gita(Layer4Gita layer) {
		super(Textures.s3_texGita,WYRect.make(0, 0, 333, 463));
		setTouchEnabled(true);
		this.layer = layer;
		addString();
	}
	
	public void show(){
		// Only x changes, to 550; y stays at the current position.
		MoveTo moveTo = (MoveTo) MoveTo.make(1.5f, this.getPositionX(), this.getPositionY(), 550, this.getPositionY()).autoRelease();
		show = (EaseElasticInOut) EaseElasticInOut.make(moveTo).autoRelease();
		show.setCallback(this);
		runAction(show);
	}
	
	private void addString(){
		string = new S3_GitaString(this);
		// Places the string at 6/15 of the width and 17/30 of the height. With a width of 333, x
		// is 111 + 22.2 = 133.2.
		string.setPosition(this.getWidth()/3+this.getWidth()/15, this.getHeight()/2 + this.getHeight()/15);
		addChild(string);
	}
	
	public void changeBad(){
		if(string != null){
			removeChild(string, false);
			string = null;
		}
		// The broken frame is 335x465, two pixels larger each way than the good 333x463 frame.
		setTextureRect(WYRect.make(333, 0, 335, 465));
	}
	

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// The guitar body never claims touches. Strums are detected by the string child.
		return false;
	}
	
	
	
	@Override
	public void onStart(int arg0) {
		
	}

	@Override
	public void onStop(int arg0) {
		if(show != null && show.getPointer() == arg0 && show.isDone()){
			layer.bo.gitaLightPandaBo.addGitaLight();
		}
	} 

	@Override
	public void onUpdate(int arg0, float arg1) {
		
	}
	
	/**
	 * 定时选择器，持续3秒后回复
	 * 
	 */
	public void resumeSelector(float time){
		// Touch is turned back on whatever the state, undoing the disable done when the string
		// breaks the guitar.
		setTouchEnabled(true);
		// This guard keeps a second string from being added when the guitar is already good.
		if(!isGoodGita){
			setTextureRect(WYRect.make(0, 0, 333, 463));
			addString();
			isGoodGita = true;
			layer.bo.gitaLightPandaBo.panda.setTextureRect(WYRect.make(0, 0, 137, 159));
		}
	}

}
