/*
 * Lets a caller build a Button from textures and regions instead of nodes: make cuts one Sprite
 * from each texture's rect and hands the pair, with the selector, to the engine's Button.
 */
package com.ralbetec.babybus.base;

import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * A button of two texture regions, normal and pressed.
 */
public class SYButton extends Button {

	protected SYButton(Node normal, Node selected, TargetSelector selector) {
		super(normal, selected, selector);
	}

	public static SYButton make(Texture2D normalTex, WYRect normalRect, Texture2D selectedTex, WYRect selectedRect,
			TargetSelector selector) {
		// The normal sprite goes first and the pressed one second, in the order the constructor
		// passes them to super.
		return new SYButton(Sprite.make(normalTex, normalRect), Sprite.make(selectedTex, selectedRect), selector);
	}
}
