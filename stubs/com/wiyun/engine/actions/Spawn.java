package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's spawn: runs its actions together; done when all of them are.
 */
public class Spawn extends Action {
	private final Action[] actions;
	private boolean[] finished;

	protected Spawn(Action[] actions) {
		super(longest(actions));
		this.actions = actions;
	}

	private static float longest(Action[] actions) {
		float max = 0;
		for (Action action : actions) {
			max = Math.max(max, action.duration);
		}
		return max;
	}

	public static Spawn make(Action... actions) {
		return new Spawn(actions);
	}

	@Override
	protected void begin() {
		finished = new boolean[actions.length];
		for (Action action : actions) {
			action.start(target);
		}
	}

	@Override
	protected void advance(float dt) {
		elapsed += dt;
		for (int i = 0; i < actions.length; i++) {
			if (!finished[i]) {
				actions[i].step(dt);
				if (actions[i].isDone()) {
					finished[i] = true;
					actions[i].stop();
				}
			}
		}
	}

	@Override
	public boolean isDone() {
		for (boolean done : finished) {
			if (!done) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void update(float t) {
	}
}
