package com.wiyun.engine.transitions;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Stand-in for the engine's cross-fade: a scene that, once its time is up, has the Director show
 * the scene it fades to.
 */
public class CrossFadeTransition extends Scene {
	private final Scene next;

	protected CrossFadeTransition(float duration, Scene next) {
		this.next = next;
		scheduleOnce(new TargetSelector(this, "finish(float)", new Object[] { 0f }), duration);
	}

	public static CrossFadeTransition make(float duration, Scene next) {
		return new CrossFadeTransition(duration, next);
	}

	public void finish(float delta) {
		Director.getInstance().replaceScene(next);
	}
}
