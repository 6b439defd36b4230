/*
 * A static light sprite with no behaviour, cut from the 389x574 region at x=160 of the light
 * texture.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.types.WYRect;

public class S3_GitaLight extends SYSprite {

	public S3_GitaLight() {
		super(Textures.s3_Light,WYRect.make(160, 0, 389, 574));
	}
}
