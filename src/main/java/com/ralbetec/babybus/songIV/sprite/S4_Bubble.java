/*
 * An S4_littleObject with no added behaviour, spawned by S4_DrumBubble on each tap.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class S4_Bubble extends S4_littleObject {

	public S4_Bubble(Texture2D texture, WYRect rect) {
		super(texture, rect);
	}

}
