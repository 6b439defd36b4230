/*
 * Harp screen layer. Touch is enabled, and every began, moved and ended event goes to Layer4HarpBo
 * before the base layer handles it. The business object builds the background, clouds, rainbow,
 * harp, panda and its buttons. Three controls at y 440 step or pause the track kept in the shared
 * WelcomeLayer.mediaCount and the static DataManager player, and setADLayoutParams positions the
 * ad view.
 */
package com.ralbetec.babybus.songIV.layer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.songIV.CommonData;
import com.ralbetec.babybus.songIV.DataManager;
import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.business.Layer4HarpBo;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.utils.TargetSelector;

public class Layer4Harp extends SYLayerAd{
 
	/**
	 * This is the only business object for the screen. Construction and all three touch handlers
	 * go through it.
	 */
	private Layer4HarpBo bo;
	CommonData commonData;
	WelcomeLayer welcomeLayer;
	public Button playButton;
	public Button pauseButton;
	public Button middleButton;
	//暂停时为1，恢复播放时传给CommonData.resumeMedia
	public int isDown = 0;
	//是否暂停当前歌曲
	public boolean isPause;  
 
	public Layer4Harp(WelcomeLayer welcomeLayer){
		this.welcomeLayer = welcomeLayer;
		// Touch is switched on so that the wyTouches overrides below receive events.
		this.setTouchEnabled(true);
		bo = new Layer4HarpBo(this);
		bo.addBackground(Textures.s2_background,this);
		bo.addClounds();
		bo.addRainBow();
		bo.addHarp();
		bo.addPanda();
		//按键部分
		bo.addButtons(1);
		//下翻按钮
		TargetSelector nextselector = new TargetSelector(this, "btnPlayDown(float)", new Object[] {0.0f});
		Button nextButton = Button.make(R.drawable.down, R.drawable.down1, 0, 0, nextselector);
		nextButton.setScale(1, 1);
		nextButton.setPosition(750,440);
		addChild(nextButton, 100);
		//上翻按钮
		TargetSelector lastselector = new TargetSelector(this, "btnPlayUp(float)", new Object[] {0.0f});
		Button lastButton = Button.make(R.drawable.up, R.drawable.up1, 0, 0, lastselector);
		lastButton.setScale(1, 1);
		lastButton.setPosition(610,440);
		addChild(lastButton, 100);
		//播放/暂停按钮
		TargetSelector playselector = new TargetSelector(this, "btnPause(float)", new Object[] {0.0f});
		playButton = Button.make(R.drawable.play, R.drawable.play1, 0, 0, playselector);
		playButton.setScale(1, 1);
		playButton.setPosition(680,440);
		middleButton = playButton;
		// The play image is shown first, matching the initial isPause of false.
		this.addChild(middleButton, 100);
		
	}
	
	/**
	 * 上翻动作实现
	 * */
	public void btnPlayUp(float dt) {
 	   // A zero isDown after paging means the next pause toggle passes 0 to resumeMedia.
 	   isDown = 0;
 	   
 	   //停止自动播放单个音频文件 
 	   if(DataManager.media!=null &&DataManager.isPlaying){
			DataManager.media.release();
			DataManager.media=null;
 	   }
 	   
 	   // The track index wraps from 0 to 7: it is set to 8 and then decremented.
 	   if(welcomeLayer.mediaCount == 0){
 		   welcomeLayer.mediaCount = 8;
 	   }
 	   welcomeLayer.mediaCount--;
 	   //自动播放时播放当前音频
 	   if(DataManager.isPlaying){
 		   // Playback restarts on the new index only when a session was already playing. Otherwise
 		   // only the index moves.
 		   welcomeLayer.playAudio();
 	   }
    
	}
	
	/**
	 * 下翻动作实现
	 * */
	public void btnPlayDown(float dt) {
	    	 
		isDown = 0;
		
		// Releasing only while playing means a paused track is left as it is when paging.
		if(DataManager.media!=null &&DataManager.isPlaying){
			DataManager.media.release();
			DataManager.media=null;
		}
    	
    	// The track index wraps from 7 to 0: it is set to -1 and then incremented.
    	if(welcomeLayer.mediaCount == 7){
    		welcomeLayer.mediaCount = -1;
    	}
    	welcomeLayer.mediaCount++;
    	//自动播放时播放当前音频
 	   if(DataManager.isPlaying){
 		   welcomeLayer.playAudio();
 	   }
	}
	
	/**
	 * 暂停动作实现
	 * */
	public void btnPause(float dt) {
		// The toggle alternates between two branches. When isPause becomes true, resumeMedia gets
		// the stored isDown, which is then zeroed, and the pause image appears. When it becomes
		// false, pauseMedia runs, isDown becomes 1, and the play image returns.
		isPause = !isPause;
		this.removeChild(middleButton, false);
    	if( isPause )
    	{
    		CommonData.resumeMedia(welcomeLayer, isDown);
    		isDown = 0;
    		
    		TargetSelector playselector = new TargetSelector(this, "btnPause(float)", new Object[] {0.0f});
    		pauseButton = Button.make(R.drawable.pause, R.drawable.pause1, 0, 0, playselector);
    		pauseButton.setPosition(680,440);
    		middleButton = pauseButton;
    	}
    	else
    	{
    		CommonData.pauseMedia();
    		isDown = 1;

    		TargetSelector playselector = new TargetSelector(this, "btnPause(float)", new Object[] {0.0f});
    		playButton = Button.make(R.drawable.play, R.drawable.play1, 0, 0, playselector);
    		playButton.setPosition(680,440);
    		middleButton = playButton;
    	}
    	// A new button is bound to btnPause on every tap, so the handler keeps firing after each
    	// swap.
    	this.addChild(middleButton, 100);  
	}	
	
	
	/**
	 * 屏幕触摸处理 
	 * @param argEvent 
	 */
	@Override
	public boolean wyTouchesBegan(MotionEvent argEvent) {
		// The business object sees each event first. The return value is whatever the base layer's
		// handler decides.
		bo.setTouchBeginHandle( argEvent );
		return super.wyTouchesBegan(argEvent);
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent argEvent){
		
		// Move events reach the business object between a began and an ended event.
		bo.setTouchMoveHandle( argEvent );
		
		return super.wyTouchesMoved(argEvent);
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent argEvent){
		
		// The end of a touch is forwarded in the same way, and the base handler still runs
		// afterwards.
		bo.setTouchEnded( argEvent );
		
		return super.wyTouchesEnded(argEvent);
	}
	
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		// The ad view wraps its content in the top-left corner with a 90-pixel left margin, the
		// same placement as the guitar screen.
		layoutParam.gravity = Gravity.LEFT | Gravity.TOP;
		layoutParam.leftMargin = 90;
		return layoutParam;
	}
	
	
	
}
