/*
 * A piano key sprite cut from x 0 of the piano key atlas, storing its layer, id and hit rectangle.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.types.WYRect;

public class DoKey extends PianoKey {
	public DoKey(Layer layer, int id, WYRect keyRect) {
		super(Textures.texPianoKeys, WYRect.make(0, 0, 119, 235));
		this.layer = layer;
		this.id = id;
		this.keyRect = keyRect;
	}
}
