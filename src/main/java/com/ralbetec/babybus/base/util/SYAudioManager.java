/*
 * Plays a fixed list of eight raw songs, indices 0 to 7, through a single MediaPlayer held in the
 * shared static field DataManager.media. playAudio(pos) releases whatever player is there, then
 * creates and starts one for song pos. It attaches a CompletionListener that calls playAudio with
 * the next index, so playback keeps cycling through the list until an index yields no player.
 */
package com.ralbetec.babybus.base.util;

import android.media.MediaPlayer;

import com.ralbetec.babybus.songIV.DataManager;
import com.ralbetec.babybus.songIV.R;
import com.wiyun.engine.nodes.Director;

public class SYAudioManager {

	public int  mediaCount;

	/*
	 * 
	 * 播放音频
	 */
	public void playAudio(int pos){
		
		mediaCount=pos;
		
		// Releases the previous player before creating a new one, so only one song plays at a time.
		if(DataManager.media != null){
			DataManager.media.release();
			DataManager.media = null;
			
		}

		// An index outside 0 to 7 matches no case, so media stays null. Nothing starts and no
		// listener is attached, which ends the chain.
		switch(pos)
		{
			
			case 0:
				DataManager.media = MediaPlayer.create(Director.getInstance().getContext(), R.raw.geshengyuweixiao);
				break;
			
			case 1:
				DataManager.media = MediaPlayer.create(Director.getInstance().getContext(), R.raw.chuxindexiaohuajia);
				break;
			
			case 2:
				DataManager.media =  MediaPlayer.create(Director.getInstance().getContext(), R.raw.haomama);
				break;
				
			case 3:
				DataManager.media = MediaPlayer.create(Director.getInstance().getContext(), R.raw.hongqingting);
				break;
				
			case 4:
				DataManager.media =  MediaPlayer.create(Director.getInstance().getContext(), R.raw.sangzhixiaoxiong);
				break;
			case 5:
				DataManager.media = MediaPlayer.create(Director.getInstance().getContext(), R.raw.shangxuege);
				break;
			case 6:
				DataManager.media = MediaPlayer.create(Director.getInstance().getContext(), R.raw.shanshuodexiaoxingxing);
				break;
			case 7:
				DataManager.media = MediaPlayer.create(Director.getInstance().getContext(), R.raw.xianqinidetougailai);
				break;
		
		}
		
		if(DataManager.media != null){
		
			DataManager.media.setLooping(false);
			DataManager.media.start();

		}
		
				
		if(DataManager.media != null){
			DataManager.media.setOnCompletionListener(new CompletionListener(mediaCount));

		}
		
		
			
	}
	
	//播放结束后接着播放下一首，最后一首之后回到第一首
	class CompletionListener implements MediaPlayer.OnCompletionListener
	{

		private int mediaCount;


		public CompletionListener(int m){

			mediaCount = m;
		}

		@Override
		public void onCompletion(MediaPlayer mp) {

		// Only indices 0 to 7 ever reach here, because a listener is attached only after a case
		// has created a player. For example, finishing song 3 plays 4, and finishing song 7 plays
		// 0.
		if(mediaCount<7){

					mediaCount++;

					playAudio(mediaCount);
			
		}else if(mediaCount>=7){

					mediaCount = 0;

					playAudio(mediaCount);

			}

	    }
	}
}
