/*
 * Has no behaviour of its own; it hands the layer, sid, texture, frame, normal flag and type to
 * S3_SkyObject.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.songIV.layer.Layer4Gita;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class S3_Moon extends S3_SkyObject {

	public S3_Moon(Layer4Gita layer, int sid, Texture2D tex, WYRect rect,
			boolean normal, int type) {
		super(layer, sid, tex, rect, normal, type);
	}

}
