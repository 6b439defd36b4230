package com.wiyun.engine.actions;

import com.wiyun.engine.nodes.Node;

/**
 * Stand-in for the engine's action: changes a node over a duration of frame time. Each action has
 * a unique pointer, reported to its callback when it starts, on every update and when it stops;
 * isDone() is true once its time has passed. A node stops an action when it is done, or earlier
 * through stopAllActions().
 */
public abstract class Action {

	public interface Callback {
		void onStart(int actionPointer);

		void onStop(int actionPointer);

		void onUpdate(int actionPointer, float t);
	}

	private static int lastPointer;

	private final int pointer = ++lastPointer;
	private Callback callback;
	protected final float duration;
	protected float elapsed;
	protected Node target;

	protected Action(float duration) {
		this.duration = duration;
	}

	public Action autoRelease() {
		return this;
	}

	public float getDuration() {
		return duration;
	}

	public int getPointer() {
		return pointer;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public boolean isDone() {
		return elapsed >= duration;
	}

	public void start(Node target) {
		this.target = target;
		elapsed = 0;
		begin();
		if (callback != null) {
			callback.onStart(pointer);
		}
	}

	public void step(float dt) {
		advance(dt);
		if (callback != null) {
			callback.onUpdate(pointer, duration <= 0 ? 1 : Math.min(1, elapsed / duration));
		}
	}

	public void stop() {
		if (callback != null) {
			callback.onStop(pointer);
		}
	}

	/** Takes the starting state from the target. */
	protected void begin() {
	}

	protected void advance(float dt) {
		elapsed += dt;
		update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
	}

	/** Sets the target to the state at time t, from 0 at the start to 1 at the end. */
	public abstract void update(float t);

	protected static float lerp(float from, float to, float t) {
		return t >= 1 ? to : from + (to - from) * t;
	}
}
