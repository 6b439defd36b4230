/*
 * Adds nothing of its own; every constructor argument goes unchanged to the S3_SkyObject
 * constructor.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.songIV.layer.Layer4Gita;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class S3_Clound1 extends S3_SkyObject {

	public S3_Clound1(Layer4Gita layer, int sid, Texture2D tex, WYRect rect,
			boolean normal, int type) {
		super(layer, sid, tex, rect, normal, type);
	}

}
