/*
 * Harp sprite that adds one touchable string child, placed at a fixed fraction of the harp's size
 * and given the same layer for the feathers it spawns.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Layer;

public class S2_Harp extends SYSprite
{
	private Layer layer;
	public S2_HarpString string;

	public S2_Harp(Layer layer)
	{
		super(Textures.s2_harp);
		this.layer = layer;
		setTouchEnabled(true);
		addString();
	}

	private void addString()
	{
		string = new S2_HarpString(layer);
		string.setPosition(getWidth() / 3f + getWidth() / 25, getHeight() / 2f - getHeight() / 70);
		addChild(string);
	}

}
