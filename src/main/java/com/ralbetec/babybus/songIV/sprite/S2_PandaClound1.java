/*
 * Static cloud piece from the panda texture, anchored at bottom centre so its position marks its
 * base.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.types.WYRect;

public class S2_PandaClound1 extends SYSprite 
{

	public S2_PandaClound1()
	{
		super(Textures.s2_texPanda,WYRect.make(0, 350, 88, 34));
		setAnchorPercent(0.5f, 0);
	}
}
