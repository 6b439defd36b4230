/*
 * Like the So key but drawn from the region at x 252; layer, id and keyRect are set after super,
 * whose call takes only texture and rectangle.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.types.WYRect;

public class TiKey extends PianoKey {
	public TiKey(Layer layer,int id,WYRect keyRect) {
		super(Textures.texPianoKeys, WYRect.make(252, 242, 119, 235));
		this.layer = layer;
		this.id = id;
		this.keyRect = keyRect;
	}

}
