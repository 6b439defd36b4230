package com.adview;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the ad banner: an empty View made with the ad id; it fetches and shows no ad.
 */
public class AdViewLayout extends View {

	public AdViewLayout(Activity activity, String adId) {
		super(activity);
	}
}
