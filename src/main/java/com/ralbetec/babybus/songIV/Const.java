/*
 * Shared integer codes for sky objects, note names, movement direction and plane count, plus an ad
 * identifier and the device language read once at class load.
 */
package com.ralbetec.babybus.songIV;

import java.util.Locale;

public interface Const {
  String ADMOB_ID = "YOUR_ADMOB_ID";
  String LANGUAGE = Locale.getDefault().getLanguage();
  
  /**
   * Codes in different groups reuse the same numbers, for example CLOUND and CLOUND3 are both 3.
   */
  int SUN = 1;
  int MOON = 2;
  int CLOUND = 3;
  
  int CLOUND1 = 1;
  int CLOUND2 = 2;
  int CLOUND3 = 3;
  int CLOUND4 = 4;
  int BIRD = 5;
  int RAINBOW = 6;
  int STAR = 7;
  
  int DO = 1;
  int RE = 2;
  int MI = 3;
  int FA = 4;
  int SO = 5;
  int LA = 6;
  int TI = 7;
  
  //Movement_Direction
  int LEFT = -1;
  int RIGHT = 1;
  
  //Planes
  int PLANE = 4;
	
	
}
