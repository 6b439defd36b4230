package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Stand-in for the engine's button: shows its normal image, its selected image while pressed, and
 * runs its selector when a touch that began on it ends on it.
 */
public class Button extends Node {
	private final Node normal;
	private final Node selected;
	private final TargetSelector selector;

	protected Button(Node normal, Node selected, TargetSelector selector) {
		this.normal = normal;
		this.selected = selected;
		this.selector = selector;
		setContentSize(normal.getWidth(), normal.getHeight());
		normal.setPosition(getWidth() / 2, getHeight() / 2);
		selected.setPosition(getWidth() / 2, getHeight() / 2);
		addChild(normal);
		setTouchEnabled(true);
	}

	/** A button of two drawable resources; the disabled and focused images are not used. */
	public static Button make(int normalResId, int selectedResId, int disabledResId, int focusedResId,
			TargetSelector selector) {
		return new Button(image(normalResId), image(selectedResId), selector);
	}

	private static Sprite image(int resId) {
		Texture2D texture = Texture2D.makePNG(resId);
		return Sprite.make(texture, WYRect.make(0, 0, texture.getWidth(), texture.getHeight()));
	}

	private void press(boolean pressed) {
		Node shown = pressed ? selected : normal;
		if (shown.getParent() != this) {
			removeChild(pressed ? normal : selected, false);
			addChild(shown);
		}
	}

	private boolean inside(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(), event.getY());
		return hit(p.x, p.y);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		press(true);
		return true;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		press(inside(event));
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		press(false);
		if (inside(event)) {
			selector.invoke();
		}
		return true;
	}
}
