/*
 * Piano key using one fixed region of the keys texture; the caller supplies layer, id and hit
 * area.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.types.WYRect;

public class ReKey extends PianoKey{
	public ReKey(Layer layer, int id, WYRect keyRect) {
		super(Textures.texPianoKeys,WYRect.make(0, 242, 119, 235));
		this.layer = layer;
		this.id = id;
		this.keyRect = keyRect;
	}
}
