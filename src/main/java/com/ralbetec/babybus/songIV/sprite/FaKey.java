package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.types.WYRect;

/** FaKey is a picture of piano key 'FA'. */
public class FaKey extends PianoKey {
	public FaKey(Layer layer, int id, WYRect keyRect) {
		// Key images are 126 px apart (119 wide plus 7). FA starts at 1 × 126.
		super(Textures.texPianoKeys, WYRect.make(126, 0, 119, 235));
		this.layer = layer;
		this.id = id;
		this.keyRect = keyRect;
	}
}
