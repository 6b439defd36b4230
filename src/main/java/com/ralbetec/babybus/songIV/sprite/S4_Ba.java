/*
 * A gong sprite in the drum scene. Each tap plays a sound and spawns a fading S4_BaString at the
 * gong's position. The tap also steps the panda through four happy animations in turn.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.layer.Layer4Drum;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class S4_Ba extends SYSprite {
	private Layer4Drum layer;
	private int bitCount;
	public S4_Ba(Layer4Drum layer,Texture2D texture, WYRect rect) {
		super(texture, rect);
		this.setTouchEnabled(true);
		this.layer=layer;
	}
	
	/**
	 * The string is added to the layer, not to the gong, so it is drawn at layer coordinates; it
	 * removes itself once its fade finishes.
	 */
	private void createString() {
		S4_BaString ms = new S4_BaString(Textures.s4_texBa, WYRect
				.make(0, 0, 172, 39));

		ms.setPosition(this.getPositionX(), this.getPositionY());
		this.layer.addChild(ms);
		ms.show();
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.s4_gong_2);
		createString();
		// bitCount % 4 cycles the reactions: taps 1, 2, 3, 4 and 5 give happy1, happy2, happy3,
		// happy4 and then happy1 again.
		int key=bitCount%4;
		switch (key) {
		case 0:
			layer.bo.panda.happy1();
			break;
		case 1:
			layer.bo.panda.happy2();
			break;
		case 2:
			layer.bo.panda.happy3();
			break;
		case 3:
			layer.bo.panda.happy4();
			break;
		default:
			break;
		}
		bitCount++;
		// The base class's touch result is passed on after this sprite's own effects.
		return super.wyTouchesBegan(event);
	}
	
	

}
