/*
 * A piano key sprite cut from x 378 of the piano key atlas, storing its layer, id and hit
 * rectangle.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.types.WYRect;

public class MiKey extends PianoKey {

	/** 钢琴MI键 */
	public MiKey(Layer layer, int id, WYRect keyRect) {
		super(Textures.texPianoKeys, WYRect.make(378, 0, 119, 235));
		this.layer = layer;
		this.id = id;
		this.keyRect = keyRect;
	}
}
