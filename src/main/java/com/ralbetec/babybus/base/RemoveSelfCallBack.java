package com.ralbetec.babybus.base;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.nodes.Node;

/**
 * Removes the node from its parent when the action it watches stops.
 */
public class RemoveSelfCallBack implements Action.Callback {
	private Node node;

	public RemoveSelfCallBack(Node node) {
		this.node = node;
	}

	@Override
	public void onStart(int actionId) {
	}

	@Override
	public void onUpdate(int actionId, float t) {
	}

	@Override
	public void onStop(int actionId) {
		if (node.getParent() != null) {
			node.getParent().removeChild(node, true);
		}
	}
}
