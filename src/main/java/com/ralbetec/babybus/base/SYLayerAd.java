package com.ralbetec.babybus.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.adview.AdViewLayout;
import com.wiyun.engine.nodes.Director;

/**
 * A layer that shows an ad banner over the game while it is in the running scene, placed by the
 * layout params of setADLayoutParams.
 */
public abstract class SYLayerAd extends SYLayer {
	private AdViewLayout adView;

	public abstract ViewGroup.LayoutParams setADLayoutParams();

	@Override
	public void onEnter() {
		super.onEnter();
		final Activity activity = (Activity) Director.getInstance().getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				adView = new AdViewLayout(activity, Const.ADVIEW_ID);
				activity.addContentView(adView, setADLayoutParams());
			}
		});
	}

	@Override
	public void onExit() {
		super.onExit();
		Activity activity = (Activity) Director.getInstance().getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (adView != null) {
					((ViewGroup) adView.getParent()).removeView(adView);
					adView = null;
				}
			}
		});
	}
}
