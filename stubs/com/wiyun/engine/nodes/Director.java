package com.wiyun.engine.nodes;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the engine's director. It runs one scene at a time: while a scene runs and the
 * director is not paused, a Handler on the main looper runs a frame every 1/60 s that advances the
 * scene's actions and timers, and the global Scheduler's, by the time passed on SystemClock. It
 * maps the view's pixels to an 800x480-style base size (y up) and hands the view's touches to the
 * scene's touch-enabled nodes.
 */
public class Director {
	private static final long FRAME_MILLIS = 1000 / 60;
	private static Director instance;

	public interface IDirectorLifecycleListener {
		void onSurfaceCreated();

		void onSurfaceChanged(int width, int height);

		void onDirectorPaused();

		void onDirectorResumed();

		void onDirectorEnded();
	}

	private Context context;
	private final List<IDirectorLifecycleListener> listeners = new ArrayList<IDirectorLifecycleListener>();
	private int scaleMode;
	private float baseWidth, baseHeight;
	private int viewWidth, viewHeight;

	private Scene runningScene;
	private boolean paused;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastFrame;
	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			float dt = (now - lastFrame) / 1000f;
			lastFrame = now;
			Scheduler.getInstance().tick(dt);
			if (runningScene != null) {
				runningScene.tick(dt);
			}
			scheduleFrame();
		}
	};

	private final List<Node> touched = new ArrayList<Node>();

	public static Director getInstance() {
		if (instance == null) {
			instance = new Director();
		}
		return instance;
	}

	/** The activity whose WYGLSurfaceView the game draws on. */
	public Context getContext() {
		return context;
	}

	/** Called by WYGLSurfaceView when it is made. */
	public void attachContext(Context context) {
		this.context = context;
	}

	public void addLifecycleListener(IDirectorLifecycleListener listener) {
		listeners.add(listener);
	}

	/** Mode 1 stretches the base size over the view; any other mode uses the view's pixels. */
	public void setScaleMode(int mode) {
		scaleMode = mode;
	}

	public void setBaseSize(int width, int height) {
		baseWidth = width;
		baseHeight = height;
	}

	/** Called by WYGLSurfaceView when its size changes. */
	public void surfaceChanged(int width, int height) {
		viewWidth = width;
		viewHeight = height;
		for (IDirectorLifecycleListener listener : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			listener.onSurfaceCreated();
			listener.onSurfaceChanged(width, height);
		}
	}

	/** A point of the view, in pixels from its top left, in base coordinates with y up. */
	public WYPoint convertToGL(float x, float y) {
		boolean stretch = scaleMode == 1 && baseWidth > 0 && viewWidth > 0;
		float sx = stretch ? baseWidth / viewWidth : 1;
		float sy = stretch ? baseHeight / viewHeight : 1;
		return WYPoint.make(x * sx, (viewHeight - y) * sy);
	}

	// ---------------------------------------------------------------- scenes

	public void runWithScene(Scene scene) {
		replaceScene(scene);
	}

	/** Takes down the running scene, if any, and runs this one from the next frame on. */
	public void replaceScene(Scene scene) {
		Scene old = runningScene;
		runningScene = scene;
		touched.clear();
		if (old != null) {
			old.exit();
			old.cleanup();
		} else {
			lastFrame = SystemClock.uptimeMillis();
		}
		scene.enter();
		scheduleFrame();
	}

	public Scene getRunningScene() {
		return runningScene;
	}

	private void scheduleFrame() {
		handler.removeCallbacks(frame);
		if (runningScene != null && !paused) {
			handler.postDelayed(frame, FRAME_MILLIS);
		}
	}

	// ---------------------------------------------------------------- lifecycle

	public void pause() {
		paused = true;
		handler.removeCallbacks(frame);
		for (IDirectorLifecycleListener listener : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			listener.onDirectorPaused();
		}
	}

	public void resume() {
		paused = false;
		lastFrame = SystemClock.uptimeMillis();
		scheduleFrame();
		for (IDirectorLifecycleListener listener : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			listener.onDirectorResumed();
		}
	}

	/** Stops the frames, takes down the running scene and leaves a fresh director for next time. */
	public void end() {
		handler.removeCallbacks(frame);
		if (runningScene != null) {
			runningScene.exit();
			runningScene.cleanup();
			runningScene = null;
		}
		for (IDirectorLifecycleListener listener : new ArrayList<IDirectorLifecycleListener>(listeners)) {
			listener.onDirectorEnded();
		}
		Scheduler.reset();
		instance = null;
	}

	// ---------------------------------------------------------------- touches

	/**
	 * Touch-enabled nodes of the running scene take part, higher touch priority first, then the
	 * front-most. A layer gets every touch, any other node only one that begins inside its box. The
	 * began event stops at the first node that returns true; later events go to the nodes that got
	 * it.
	 */
	public void dispatchTouch(MotionEvent event) {
		if (runningScene == null) {
			return;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touched.clear();
			WYPoint p = convertToGL(event.getX(), event.getY());
			List<Node> nodes = new ArrayList<Node>();
			runningScene.collectTouchNodes(nodes);
			Collections.sort(nodes, new Comparator<Node>() {
				public int compare(Node a, Node b) {
					return b.getTouchPriority() - a.getTouchPriority();
				}
			});
			for (Node node : nodes) {
				if (node instanceof Layer || node.hit(p.x, p.y)) {
					touched.add(node);
					if (node.wyTouchesBegan(event)) {
						break;
					}
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			for (Node node : new ArrayList<Node>(touched)) {
				node.wyTouchesPointerBegan(event);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			for (Node node : new ArrayList<Node>(touched)) {
				node.wyTouchesMoved(event);
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			for (Node node : new ArrayList<Node>(touched)) {
				node.wyTouchesPointerEnded(event);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			List<Node> ended = new ArrayList<Node>(touched);
			touched.clear();
			for (Node node : ended) {
				node.wyTouchesEnded(event);
			}
			break;
		}
	}
}
