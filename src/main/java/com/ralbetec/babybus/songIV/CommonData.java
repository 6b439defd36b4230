/*
 * Holds shared playback and timing state and a repeating task that shows timed messages on a
 * label, plus static helpers that pause and resume the shared media player. UpdateTimeCallback
 * takes the first queue as times and the second as messages and keeps the two in step, one of each
 * per advance. On each run it compares the milliseconds since begin with the next time, shows the
 * pending message once that time is reached, then posts updateTimeCallback again after 200 ms
 * unless mediaComplete is set.
 */
package com.ralbetec.babybus.songIV;

import android.os.Handler;

import com.ralbetec.babybus.songIV.layer.WelcomeLayer;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Sprite;

import java.util.ArrayList;
import java.util.Queue;

public class CommonData {

	public static boolean isTheFirstBit = true;
	public static long begin = 0;
	public static UpdateTimeCallback updateTimeCallback = null;
	
	boolean touchEndFlag = false;
	public boolean mediaComplete = false;
	long lastTouchTime;
	public static      long pauseTimeMills;
	long currTouchTime;
	float touch_began_x, touch_began_y, touch_end_x, touch_end_y;
	public long nextTimeMill = 0;
	public long currentTimeMill = 0;
	public String message = "";
	public ArrayList<Queue> queues = null;
	Label label;
    public static  int upedObjectCount;
	public static Handler handler;
	static Sprite pauseSprite;
    static  Sprite playSprite;

	/**
	 * The queues must hold Long times in ascending order and String messages, with the times queue
	 * at index 0 and the messages queue at index 1.
	 */
	class UpdateTimeCallback implements Runnable{
		Queue times = null;
		Queue messages = null;
		public UpdateTimeCallback(ArrayList<Queue> queues){
		  this.times = queues.get(0);
		  this.messages = queues.get(1);
		}
		public void run() {
			 long offSet = System.currentTimeMillis() - begin;
			
			 // currentTimeMill is still 0 only on the first run, so the first time and message are
			 // taken from the queues exactly once.
			 if(currentTimeMill == 0){
				 nextTimeMill = (Long)times.poll();
				 message = (String)messages.poll();
				 label.setText("" + message);
			 }
		 
			 if(offSet >= nextTimeMill){
				label.setText("" + message);
				message = (String)messages.poll();
			 	// Once the times queue is empty, Long.MAX_VALUE keeps the offset check false, so
			 	// no further message is shown.
			 	nextTimeMill = times.isEmpty() ? Long.MAX_VALUE : (Long)times.poll();
			 }
			 
			 currentTimeMill+=10;
			 // The next run is posted before the completion check, so setting mediaComplete
			 // cancels that pending post.
			 handler.postDelayed(updateTimeCallback, 200);
			 if(mediaComplete){
				 handler.removeCallbacks(updateTimeCallback);
			 }
		 }
	 }

    /**
     * An isDown of 0 starts playback through welcomeLayer.playAudio and 1 resumes
     * DataManager.media; any other value only sets the playing flag.
     */
    public static void resumeMedia(WelcomeLayer welcomeLayer,int isDown){
          DataManager.isPlaying = true;
         if(isDown==0){
             welcomeLayer.playAudio();
         }else
         if(isDown==1){
             DataManager.media.start();
         }
    }

    public static void pauseMedia(){
        DataManager.isPlaying = false;
        if(DataManager.media != null)
        {

            // The pause time is recorded only when a media player exists, although isPlaying is
            // cleared in every case.
            pauseTimeMills  = System.currentTimeMillis();
            DataManager.media.pause();
        }
    }
}
