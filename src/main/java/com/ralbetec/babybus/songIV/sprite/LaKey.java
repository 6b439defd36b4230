/*
 * A piano key sprite cut from x 252 of the piano key atlas, storing its layer, id and hit
 * rectangle.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.types.WYRect;

public class LaKey extends PianoKey {
	public LaKey(Layer layer, int id, WYRect keyRect) {
		super(Textures.texPianoKeys, WYRect.make(252, 0, 119, 235));
		this.layer = layer;
		this.id = id;
		this.keyRect = keyRect;
	}
}
