/*
 * A sky object with no added behaviour; all drop, rise and tap handling comes from S3_SkyObject.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.songIV.layer.Layer4Gita;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class S3_Star extends S3_SkyObject {

	public S3_Star(Layer4Gita layer, int sid, Texture2D texture, WYRect rect,
			boolean normal, int type) {
		super(layer, sid, texture, rect, normal, type);
	}

}
