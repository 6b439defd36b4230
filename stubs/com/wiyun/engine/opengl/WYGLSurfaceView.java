package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;

/**
 * Stand-in for the engine's GL surface: a plain View that draws nothing. Its context becomes the
 * Director's; a size change tells the Director's listeners that the surface is made and sized;
 * its touches go to the running scene.
 */
public class WYGLSurfaceView extends View {

	public WYGLSurfaceView(Context context) {
		super(context);
		Director.getInstance().attachContext(context);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Director.getInstance().surfaceChanged(w, h);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Director.getInstance().dispatchTouch(event);
		return true;
	}
}
