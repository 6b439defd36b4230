package com.wiyun.engine.actions;

/**
 * Stand-in for the engine's endless repeat: starts its action again each time it is done.
 */
public class RepeatForever extends Action {
	private final Action action;

	protected RepeatForever(Action action) {
		super(Float.MAX_VALUE);
		this.action = action;
	}

	public static RepeatForever make(Action action) {
		return new RepeatForever(action);
	}

	@Override
	protected void begin() {
		action.start(target);
	}

	@Override
	protected void advance(float dt) {
		action.step(dt);
		if (action.isDone()) {
			action.stop();
			action.start(target);
		}
	}

	@Override
	public boolean isDone() {
		return false;
	}

	@Override
	public void update(float t) {
	}
}
