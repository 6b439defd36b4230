package com.wiyun.engine.nodes;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's global scheduler: its timers run on every frame of the Director,
 * whatever scene is running.
 */
public class Scheduler {
	private static Scheduler instance;
	private final List<Timer> timers = new ArrayList<Timer>();

	public static Scheduler getInstance() {
		if (instance == null) {
			instance = new Scheduler();
		}
		return instance;
	}

	static void reset() {
		instance = null;
	}

	/** Starts the timer, or restarts its interval if it runs already. */
	public void schedule(Timer timer) {
		timer.restart();
		if (!timers.contains(timer)) {
			timers.add(timer);
		}
	}

	public void unschedule(Timer timer) {
		timers.remove(timer);
	}

	void tick(float dt) {
		for (Timer timer : new ArrayList<Timer>(timers)) {
			if (timers.contains(timer) && timer.tick(dt)) {
				timers.remove(timer);
			}
		}
	}
}
