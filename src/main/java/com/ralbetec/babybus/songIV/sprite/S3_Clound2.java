/*
 * A plain S3_SkyObject subclass whose constructor forwards all six arguments to the parent
 * unchanged.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.songIV.layer.Layer4Gita;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class S3_Clound2 extends S3_SkyObject {

	public S3_Clound2(Layer4Gita layer, int sid, Texture2D tex, WYRect rect,boolean normal, int type) {
		super(layer, sid, tex, rect, normal, type);
	}

}
