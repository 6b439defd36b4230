/*
 * Star that reuses the parent's hidden start, random fly-out and self-removal unchanged.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class S4_Star extends S4_littleObject {

	public S4_Star(Texture2D tex, WYRect rect) {
		super(tex, rect);
	}

}
