package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's sequence: runs its actions one after another.
 */
public class Sequence extends Action {
	private final Action[] actions;
	private int index;

	protected Sequence(Action[] actions) {
		super(total(actions));
		this.actions = actions;
	}

	private static float total(Action[] actions) {
		float sum = 0;
		for (Action action : actions) {
			sum += action.duration;
		}
		return sum;
	}

	public static Sequence make(Action... actions) {
		return new Sequence(actions);
	}

	@Override
	protected void begin() {
		index = 0;
		actions[0].start(target);
	}

	@Override
	protected void advance(float dt) {
		elapsed += dt;
		float left = dt;
		while (index < actions.length) {
			Action current = actions[index];
			current.step(left);
			if (!current.isDone()) {
				return;
			}
			left = current.elapsed - current.duration;
			current.stop();
			if (++index < actions.length) {
				actions[index].start(target);
			}
			if (left <= 0) {
				return;
			}
		}
	}

	@Override
	public boolean isDone() {
		return index >= actions.length;
	}

	@Override
	public void update(float t) {
	}
}
