/*
 * Drum screen layer. Layer4DrumBo builds the background, drums, panda and its buttons, and the
 * layer itself adds three track controls at y 440. Previous and next step the track index held in
 * the shared WelcomeLayer, and they release and restart the static DataManager player only while
 * it is playing. The middle button toggles the pause state and swaps its own image. TargetSelector
 * binds each button to a method by a signature string, so the names btnPlayUp, btnPlayDown and
 * btnPause and their float parameter must stay in step with those strings.
 */
package com.ralbetec.babybus.songIV.layer;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.songIV.CommonData;
import com.ralbetec.babybus.songIV.DataManager;
import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.business.Layer4DrumBo;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.utils.TargetSelector;

public class Layer4Drum extends SYLayer {
 
	public Layer4DrumBo bo;
	CommonData commonData;
	WelcomeLayer welcomeLayer;
	public Button playButton;
	public Button pauseButton;
	/**
	 * Holds whichever of the play or pause buttons is currently attached; btnPause removes the
	 * button through this reference before it adds the replacement.
	 */
	public Button middleButton;
	//暂停时为1，恢复播放时传给CommonData.resumeMedia
	public int isDown = 0;
	//是否暂停当前歌曲
	public boolean isPause;  

	public Layer4Drum(WelcomeLayer welcomeLayer){
		this.welcomeLayer = welcomeLayer;
		//背景初始化
		bo = new Layer4DrumBo(this);
		bo.addBackground(Textures.s4_background, this);
		//添加鼓
		bo.addDrums();
		
		bo.addPanda();
		//按键部分
		bo.addButtons(3);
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
		this.addChild(middleButton, 100);
		
	}
	
	/**
	 * 上翻动作实现
	 * */
	public void btnPlayUp(float dt) {
 	   // Clearing isDown after paging means the next pause toggle passes 0 to resumeMedia.
 	   isDown = 0;
 	   
 	   //停止自动播放单个音频文件 
 	   if(DataManager.media != null && DataManager.isPlaying){
			// The player is released and the reference nulled together, so no stale reference to
			// the released player remains.
			DataManager.media.release();
			DataManager.media = null;
 	   }
 	   
 	   // mediaCount cycles through 0..7. Going back from 0 sets it to 8, and the decrement then
 	   // lands on 7.
 	   if(welcomeLayer.mediaCount == 0){
 		   welcomeLayer.mediaCount = 8;
 	   }
 	   welcomeLayer.mediaCount--;
 	   //自动播放时播放当前音频
 	   if(DataManager.isPlaying){
 		   welcomeLayer.playAudio();
 	   }
    
	}
	
	/**
	 * 下翻动作实现
	 * */
	public void btnPlayDown(float dt) {
	    	 
		isDown = 0;
		
		if(DataManager.media!=null &&DataManager.isPlaying){
			DataManager.media.release();
			DataManager.media=null;
		}
    	
    	// Going forward from 7 sets it to -1, and the increment then lands on 0.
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
		// Each tap flips isPause and replaces the middle button with a newly made one bound to
		// this same method. From the start state (isPause false, isDown 0), the first tap calls
		// resumeMedia with 0 and shows the pause image. The second tap calls pauseMedia, sets
		// isDown to 1 and shows the play image. The third tap calls resumeMedia with 1.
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
    	// The replacement is added at order 100, the same order as the previous and next controls.
    	this.addChild(middleButton, 100);  
	}	
	
}
