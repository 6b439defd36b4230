package com.wiyun.engine.nodes;

import android.view.MotionEvent;

import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's page control: its pages lie side by side and one is shown in its box.
 * A drag of more than a few points moves to the next or previous page; a tap reports a click on
 * the shown page.
 */
public class PageControl extends Node {
	private static final float DRAG = 10;
	private static final float GAP = 40;

	public interface IPageControlCallback {
		void onPageClicked(int index);

		void onPageChanged(int index);
	}

	private final List<Node> pages = new ArrayList<Node>();
	private int current;
	private float startX;
	private IPageControlCallback callback;

	public static PageControl make() {
		PageControl control = new PageControl();
		control.setTouchEnabled(true);
		return control;
	}

	public void addPage(Node page) {
		pages.add(page);
		setContentSize(Math.max(getWidth(), page.getWidth()), Math.max(getHeight(), page.getHeight()));
		addChild(page);
		layout();
	}

	public void setInitialPage(int index) {
		current = index;
		layout();
	}

	public void setCallback(IPageControlCallback callback) {
		this.callback = callback;
	}

	private void layout() {
		for (int i = 0; i < pages.size(); i++) {
			pages.get(i).setPosition(getWidth() / 2 + (i - current) * (getWidth() + GAP), getHeight() / 2);
		}
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		startX = Director.getInstance().convertToGL(event.getX(), event.getY()).x;
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		WYPoint end = Director.getInstance().convertToGL(event.getX(), event.getY());
		float dx = end.x - startX;
		if (Math.abs(dx) > DRAG) {
			int next = dx < 0 ? current + 1 : current - 1;
			if (next >= 0 && next < pages.size()) {
				current = next;
				layout();
				if (callback != null) {
					callback.onPageChanged(current);
				}
			}
		} else if (callback != null) {
			callback.onPageClicked(current);
		}
		return true;
	}
}
