package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.utils.TargetSelector;

/**
 * The welcome screen's cards: a tap on the shown card loads that card's textures and has the layer
 * go on to its level through goNextScene(float,int).
 */
public class SYPageControl {

	public static PageControl make(final Layer layer, Node[] pages, int initPageIndex) {
		PageControl pageControl = PageControl.make();
		for (Node page : pages) {
			pageControl.addPage(page);
		}
		pageControl.setInitialPage(initPageIndex);
		pageControl.setPosition(400, 260);
		pageControl.setCallback(new PageControl.IPageControlCallback() {
			public void onPageClicked(int index) {
				Textures.loadCard(index);
				new TargetSelector(layer, "goNextScene(float,int)", new Object[] { 0f, index }).invoke();
			}

			public void onPageChanged(int index) {
			}
		});
		return pageControl;
	}
}
