/*
 * Hosts the game in a full-screen activity that sets up a WiEngine GL surface and Director, holds
 * a screen wake lock while the activity exists, and starts the first scene once the surface
 * reports its size. The launchFlag intent extra, read in onCreate, decides in createScene whether
 * the scene opens with LoadingLayer or BoxLayer1. Pause, resume and destroy are passed on to the
 * Director, and pause and resume also to MobclickAgent. The volume keys step the music stream by
 * one level.
 */
package com.ralbetec.babybus.songIV;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.mobclick.android.MobclickAgent;
import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.LoadingLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.WYGLSurfaceView;

public class Main extends Activity implements Director.IDirectorLifecycleListener{
	
	PowerManager.WakeLock wakeLock;           //锁屏管理器
    protected Scene mScene;
    private boolean mStarted;
    WYGLSurfaceView surfaceView;

    static {
        // The native libraries are loaded when the class is initialised, before onCreate creates
        // any engine object.
        System.loadLibrary("wiskia");
        System.loadLibrary("xml2");
        System.loadLibrary("wiengine");
        System.loadLibrary("wisound");
    }

     public boolean launchFlag = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        surfaceView = new WYGLSurfaceView(this);
        setContentView(surfaceView);

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        Director.getInstance().addLifecycleListener(this);
        Director.getInstance().setScaleMode(1);
        // Scene layout coordinates are given against an 800 by 480 base size, with scale mode 1.
        Director.getInstance().setBaseSize(800, 480);
        
        //组册锁屏
        wakeLock=((PowerManager)(getSystemService(POWER_SERVICE))).newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "goodev");
        // The lock is acquired here and released only in onDestroy, so the screen stays bright for
        // the whole life of the activity.
        wakeLock.acquire();
        // A missing extra gives false, which selects BoxLayer1 in createScene.
        launchFlag = getIntent().getBooleanExtra("launchFlag", false);
    }




    /**
     * Must run before runWithScene, since mScene is built here; it is called only from
     * onSurfaceChanged.
     */
    protected void createScene() {
        
     
        mScene = Scene.make();

        //加载欢迎界面
        if(launchFlag){
        	mScene.addChild(new LoadingLayer());
        }else{
        	mScene.addChild(new BoxLayer1());
        }
    
        mScene.autoRelease(true);
    }




    public void onDirectorEnded() {
   
    }

    public void onDirectorPaused() {
       
    }

    public void onDirectorResumed() {
       
    }

    public void onDirectorScreenCaptured(String s) {
      
    }

    public void onSurfaceChanged(int i, int j) {

        // The flag limits scene creation and runWithScene to the first surface change; later calls
        // leave the running scene unchanged.
        if (!mStarted) {
            mStarted = true;
            
            createScene();

            Director.getInstance().runWithScene(mScene);
        }
    }

    public void onSurfaceCreated() {
        
    }

    public void onSurfaceDestroyed() {
       
    }

    @Override
    protected void onDestroy() {
      super.onDestroy();
      // The wake lock is released before the Director is ended.
      wakeLock.release();
      Director.getInstance().end();
    }

    @Override
    protected void onPause() {
                super.onPause();
                MobclickAgent.onPause(this);
                Director.getInstance().pause();
    }

    @Override
    protected void onResume() {
                super.onResume();
                MobclickAgent.onResume(this);
                Director.getInstance().resume();
    }
    
    @Override
  	public boolean onKeyDown(int keyCode, KeyEvent event) {

  		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

  		int maxVolume = audioManager
  				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

  		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

  			int currVolume = audioManager
  					.getStreamVolume(AudioManager.STREAM_MUSIC);

  			// The level is clamped at 0; at volume 0 a press of volume-down sets 0 again and still
  			// shows the system volume UI.
  			if (currVolume > 0) {
  				currVolume--;
  			}
  			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currVolume,
  					AudioManager.FLAG_SHOW_UI);

  		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {

  			int currVolume = audioManager
  					.getStreamVolume(AudioManager.STREAM_MUSIC);

  			// The level is clamped at the stream maximum, so at maximum volume-up leaves the level
  			// unchanged.
  			if (currVolume < maxVolume) {
  				currVolume++;
  			}
  			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currVolume,
  					AudioManager.FLAG_SHOW_UI);
  		}

  		return true;
  	}
}
