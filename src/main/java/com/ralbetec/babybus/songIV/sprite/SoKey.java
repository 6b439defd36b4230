/*
 * Piano key drawn from a fixed 119 by 235 region at x 126 of the key texture, storing the given
 * layer, id and keyRect in PianoKey's fields.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.types.WYRect;

public class SoKey extends PianoKey {
	public SoKey(Layer layer,int id,WYRect keyRect) {
		super(Textures.texPianoKeys, WYRect.make(126, 242, 119, 235));
		this.layer = layer;
		this.id = id;
		this.keyRect = keyRect;
	}
}
