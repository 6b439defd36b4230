package com.wiyun.engine.nodes;

import com.wiyun.engine.utils.TargetSelector;

/**
 * Stand-in for the engine's timer: calls its selector every interval seconds of frame time, or
 * once when it is a one-shot timer.
 */
public class Timer {
	private final TargetSelector selector;
	private final float interval;
	private final boolean once;
	private float elapsed;

	public Timer(TargetSelector selector, float interval) {
		this(selector, interval, false);
	}

	Timer(TargetSelector selector, float interval, boolean once) {
		this.selector = selector;
		this.interval = interval;
		this.once = once;
	}

	void restart() {
		elapsed = 0;
	}

	/** Advances the timer; true once a one-shot timer has fired. */
	boolean tick(float dt) {
		elapsed += dt;
		if (elapsed < interval) {
			return false;
		}
		elapsed -= interval;
		selector.invoke();
		return once;
	}
}
