/*
 * Fourth cloud variant with no logic of its own; S2_Clound drives it, using the given id for
 * frames.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class S2_Clound4 extends S2_Clound
{

	public S2_Clound4(Layer layer, int id, Texture2D texture2d, WYRect rect)
	{
		super(layer,id, texture2d, rect);
	}

}
