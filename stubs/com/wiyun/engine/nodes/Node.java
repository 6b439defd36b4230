package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the engine's scene-graph node. Nothing is drawn; a node keeps its children, its
 * geometry, its actions and its timers, and the Director advances them while the node is part of
 * the running scene. Child positions are relative to the parent's bottom-left corner.
 */
public class Node {
	private Node parent;
	private final List<Node> children = new ArrayList<Node>();
	private int zOrder;
	private boolean running;

	private float positionX, positionY;
	private float scaleX = 1, scaleY = 1;
	private float rotation;
	private float anchorX = 0.5f, anchorY = 0.5f;
	private float width, height;
	private int alpha = 255;

	private boolean touchEnabled;
	private int touchPriority;

	private final List<Action> actions = new ArrayList<Action>();
	private final List<Timer> timers = new ArrayList<Timer>();

	public Node autoRelease() {
		return this;
	}

	public Node autoRelease(boolean release) {
		return this;
	}

	// ---------------------------------------------------------------- children

	public void addChild(Node child) {
		addChild(child, 0);
	}

	public void addChild(Node child, int z) {
		child.parent = this;
		child.zOrder = z;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z) {
			i--;
		}
		children.add(i, child);
		if (running) {
			child.enter();
		}
	}

	/** Takes the child out; with cleanup its actions and timers, and its children's, stop too. */
	public void removeChild(Node child, boolean cleanup) {
		if (!children.remove(child)) {
			return;
		}
		if (child.running) {
			child.exit();
		}
		child.parent = null;
		if (cleanup) {
			child.cleanup();
		}
	}

	public Node getParent() {
		return parent;
	}

	/** The children in drawing order: lower z first, then in the order they were added. */
	public List<Node> getChildren() {
		return Collections.unmodifiableList(new ArrayList<Node>(children));
	}

	/** Called when the node joins the running scene. */
	public void onEnter() {
	}

	/** Called when the node leaves the running scene. */
	public void onExit() {
	}

	void enter() {
		running = true;
		onEnter();
		for (Node child : getChildren()) {
			if (child.parent == this && !child.running) {
				child.enter();
			}
		}
	}

	void exit() {
		for (Node child : getChildren()) {
			if (child.running) {
				child.exit();
			}
		}
		running = false;
		onExit();
	}

	void cleanup() {
		stopAllActions();
		timers.clear();
		for (Node child : getChildren()) {
			child.cleanup();
		}
	}

	// ---------------------------------------------------------------- geometry

	public void setPosition(float x, float y) {
		positionX = x;
		positionY = y;
	}

	public float getPositionX() {
		return positionX;
	}

	public float getPositionY() {
		return positionY;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float x, float y) {
		scaleX = x;
		scaleY = y;
	}

	public float getScaleX() {
		return scaleX;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public float getRotation() {
		return rotation;
	}

	public void setAnchorPercent(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	protected void setContentSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}

	public int getAlpha() {
		return alpha;
	}

	/** Where a point of this node (from its bottom-left corner) lies on the screen. */
	float[] toWorld(float x, float y) {
		float[] p = { positionX + (x - anchorX * width) * scaleX,
				positionY + (y - anchorY * height) * scaleY };
		return parent == null ? p : parent.toWorld(p[0], p[1]);
	}

	/** Whether a screen point in base coordinates lies inside this node's box. */
	boolean hit(float x, float y) {
		float[] a = toWorld(0, 0);
		float[] b = toWorld(width, height);
		return x >= Math.min(a[0], b[0]) && x <= Math.max(a[0], b[0])
				&& y >= Math.min(a[1], b[1]) && y <= Math.max(a[1], b[1]);
	}

	// ---------------------------------------------------------------- actions and timers

	public void runAction(Action action) {
		actions.add(action);
		action.start(this);
	}

	public void stopAllActions() {
		List<Action> stopped = new ArrayList<Action>(actions);
		actions.clear();
		for (Action action : stopped) {
			action.stop();
		}
	}

	/** Calls the selector every interval seconds while the node is in the running scene. */
	public void schedule(TargetSelector selector, float interval) {
		timers.add(new Timer(selector, interval, false));
	}

	/** Calls the selector once, delay seconds on, while the node is in the running scene. */
	public void scheduleOnce(TargetSelector selector, float delay) {
		timers.add(new Timer(selector, delay, true));
	}

	/** One frame: advances this node's actions and timers, then its children's. */
	void tick(float dt) {
		for (Action action : new ArrayList<Action>(actions)) {
			if (!running || !actions.contains(action)) {
				continue;
			}
			action.step(dt);
			if (action.isDone() && actions.remove(action)) {
				action.stop();
			}
		}
		for (Timer timer : new ArrayList<Timer>(timers)) {
			if (running && timers.contains(timer) && timer.tick(dt)) {
				timers.remove(timer);
			}
		}
		for (Node child : getChildren()) {
			if (child.parent == this && child.running) {
				child.tick(dt);
			}
		}
	}

	// ---------------------------------------------------------------- touches

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	public void setTouchPriority(int priority) {
		touchPriority = priority;
	}

	int getTouchPriority() {
		return touchPriority;
	}

	/** Adds the touch-enabled nodes of this subtree to the list, front-most first. */
	void collectTouchNodes(List<Node> out) {
		List<Node> list = getChildren();
		for (int i = list.size() - 1; i >= 0; i--) {
			list.get(i).collectTouchNodes(out);
		}
		if (touchEnabled) {
			out.add(this);
		}
	}

	public boolean wyTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesPointerBegan(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesPointerEnded(MotionEvent event) {
		return false;
	}

	public boolean wyTouchesEnded(MotionEvent event) {
		return false;
	}
}
