/*
 * Larger static cloud piece from the panda texture, kept at the default anchor.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.types.WYRect;

public class S2_PandaClound2 extends SYSprite
{

	public S2_PandaClound2()
	{
		super(Textures.s2_texPanda,WYRect.make(88, 350, 196, 110));
	}
}
