/*
 * Global static state shared between layers: scene background textures, the single media player,
 * the playing flag and a layer number.
 */
package com.ralbetec.babybus.songIV;

import android.media.MediaPlayer;

import com.wiyun.engine.opengl.Texture2D;

public class DataManager {
	
  /**
   * Eleven slots, each null until something assigns it.
   */
  public static Texture2D[] bgs = new Texture2D[11];
  public static MediaPlayer media = null;
  
  public static boolean isPlaying = true;
  public static int  layerNum  = 0;
}
