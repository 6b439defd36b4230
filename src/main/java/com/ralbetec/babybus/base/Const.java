/*
 * Holds app-wide constants that other classes read directly: screen size and locale captured once
 * when the interface is first initialized, placeholder ad identifiers, note numbers 1 to 7, and
 * small integer IDs for instruments and scene objects.
 */
package com.ralbetec.babybus.base;

import android.app.Activity;

import com.wiyun.engine.nodes.Director;

import java.util.Locale;

public interface Const {

	public static final String LANGUAGE = Locale.getDefault().getLanguage() ;
	/**
	 * This is evaluated once, when the interface is initialized. The Director's context must
	 * already be an Activity the first time Const is touched, or the cast throws
	 * ClassCastException; HEIGHT below depends on the same condition.
	 */
	public static final float WIDTH = ((Activity)Director.getInstance().getContext()).getWindow().getWindowManager().getDefaultDisplay().getWidth();
	public static final String ADVIEW_ID = "YOUR_ADVIEW_ID";
	
	//多宝
	static final String DOLPHIN_APP_ID = "YOUR_DOLPHIN_APP_ID";
	static final String DOLPHIN_PUBLISHER_ID = "YOUR_DOLPHIN_PUBLISHER_ID";

	static final String  country= Locale.getDefault().getCountry();

	
	public static final float HEIGHT = ((Activity)Director.getInstance().getContext()).getWindow().getWindowManager().getDefaultDisplay().getHeight();
	//左右方向
	static final int LEFT = -1; 
	static final int RIGHT = 1;
	
	//音符
	static final int DO = 1;
	static final int RE = 2;
	static final int MI = 3;
	static final int FA = 4;
	static final int SO = 5;
	static final int LA = 6;
	static final int TI = 7;
	
	//乐器的ID
	static final int CLOUND1 = 1;
	static final int CLOUND2 = 2;
	static final int CLOUND3 = 3;
	static final int CLOUND4 = 4;
	static final int RAINBOW = 6;
	static final int STAR = 7;
	
	static final int BIRD = 5;
	static final int PLANE = 4;
	static final int CLOUND = 3;
	static final int MOON = 2;
	static final int SUN = 1;
	
	//Tinker乐器
	static final int CYMBALS = 1;
	static final int TINKER_CYMBALS = 2;
	
	
}
