package com.wiyun.engine.actions.ease;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Node;

/**
 * Stand-in for the engine's elastic ease: runs its action over the same time, overshooting on the
 * way in and out, and ends where the action ends.
 */
public class EaseElasticInOut extends Action {
	private static final double PERIOD = 0.45;
	private final Action action;

	protected EaseElasticInOut(Action action) {
		super(action.getDuration());
		this.action = action;
	}

	public static EaseElasticInOut make(Action action) {
		return new EaseElasticInOut(action);
	}

	@Override
	public void start(Node target) {
		action.start(target);
		super.start(target);
	}

	@Override
	public void update(float t) {
		action.update(ease(t));
	}

	static float ease(float t) {
		if (t <= 0 || t >= 1) {
			return t <= 0 ? 0 : 1;
		}
		double s = PERIOD / 4;
		double u = t * 2 - 1;
		double wave = Math.sin((u - s) * Math.PI * 2 / PERIOD);
		return (float) (u < 0 ? -0.5 * Math.pow(2, 10 * u) * wave : Math.pow(2, -10 * u) * wave * 0.5 + 1);
	}
}
