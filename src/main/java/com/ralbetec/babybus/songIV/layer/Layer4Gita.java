/*
 * Guitar screen layer with an ad slot. Layer4GitaBo builds the background, floor, curtain and its
 * own parts, and then the layer adds previous, play/pause and next controls at y 440. The controls
 * step WelcomeLayer.mediaCount, the same index the drum and harp layers step, and they drive the
 * static DataManager player. setADLayoutParams places the ad view.
 */
package com.ralbetec.babybus.songIV.layer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.songIV.CommonData;
import com.ralbetec.babybus.songIV.DataManager;
import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.business.Layer4GitaBo;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.utils.TargetSelector;

public class Layer4Gita extends SYLayerAd {
	public Layer4GitaBo bo;
	WelcomeLayer welcomeLayer;
	public Button playButton;
	public Button pauseButton;
	/**
	 * Tracks the middle control that is currently attached, so the toggle can detach it by
	 * reference.
	 */
	public Button middleButton;
	//暂停时为1，恢复播放时传给CommonData.resumeMedia
	public int isDown = 0;
	//是否暂停当前歌曲
	public boolean isPause;  
	CommonData commonData;
	public Layer4Gita(WelcomeLayer welcomeLayer){
		this.welcomeLayer = welcomeLayer;
		bo = new Layer4GitaBo(this);
		bo.addBackground(Textures.s3_background, this);
		bo.addFloor();
		bo.addCurtain();
		bo.initTwoBo();
		//按键部分
		bo.addButtons(2);
		//下翻按钮
		TargetSelector nextselector = new TargetSelector(this, "btnPlayDown(float)", new Object[] {0.0f});
		// Each TargetSelector names its target as a signature string with one float argument,
		// matching btnPlayDown(float) and the other handlers below. Renaming a handler requires
		// changing the string too.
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
		this.addChild(middleButton, 100);
		
	}
	 
	/**
	 * 上翻动作实现
	 * */
	public void btnPlayUp(float dt) {
 	   // The reset makes the next pause toggle pass 0 to resumeMedia, whatever state existed
 	   // before paging.
 	   isDown = 0;
 	   
 	   //停止自动播放单个音频文件 
 	   if(DataManager.media!=null &&DataManager.isPlaying){
			DataManager.media.release();
			DataManager.media=null;
 	   }
 	   
 	   // Going back from track 0 wraps to 7, because 8 is decremented once.
 	   if(welcomeLayer.mediaCount == 0){
 		   welcomeLayer.mediaCount = 8;
 	   }
 	   welcomeLayer.mediaCount--;
 	   //自动播放时播放当前音频
 	   if(DataManager.isPlaying){
 		   // Only a session that is already playing restarts on the new index. Otherwise only the
 		   // index changes.
 		   welcomeLayer.playAudio();
 	   }
    
	}
	
	/**
	 * 下翻动作实现
	 * */
	public void btnPlayDown(float dt) {
	    	 
		isDown = 0;
		
		// Only a playing track is released and cleared. playAudio then starts the new index when
		// isPlaying is set.
		if(DataManager.media!=null &&DataManager.isPlaying){
			DataManager.media.release();
			DataManager.media=null;
		}
    	
    	// Going forward from track 7 wraps to 0, because -1 is incremented once.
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
		isPause = !isPause;
		// The old middle button is detached before a new one is built, so only one middle control
		// sits at 680,440 at a time.
		this.removeChild(middleButton, false);
    	if( isPause )
    	{
    		// When the toggle turns isPause on, the saved isDown is passed to resumeMedia and then
    		// cleared. When it turns isPause off, the code pauses and records 1, so the next
    		// toggle resumes with 1.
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
    		// Example: tapping twice from the start leaves isDown at 1 and isPause false, with the
    		// play image shown.
    		isDown = 1;

    		TargetSelector playselector = new TargetSelector(this, "btnPause(float)", new Object[] {0.0f});
    		playButton = Button.make(R.drawable.play, R.drawable.play1, 0, 0, playselector);
    		playButton.setPosition(680,440);
    		middleButton = playButton;
    	}
    	this.addChild(middleButton, 100);  
	}
	
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		// The ad view sizes to its content and sits in the top-left corner, moved 90 pixels right
		// by the left margin. Android layout margins are given in pixels.
		FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParam.gravity = Gravity.LEFT | Gravity.TOP;
		layoutParam.leftMargin = 90;
		return layoutParam;
	}
}
