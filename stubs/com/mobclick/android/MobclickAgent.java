package com.mobclick.android;

import android.content.Context;

/**
 * Stand-in for the analytics agent: takes the activity's resume and pause reports and sends
 * nothing.
 */
public class MobclickAgent {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
