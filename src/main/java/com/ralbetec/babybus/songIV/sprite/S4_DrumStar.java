/*
 * A drum that pulses and plays its sound on each tap. Each tap also sends a star flying out from
 * the drum's position and cycles the panda through four happy animations.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.layer.Layer4Drum;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class S4_DrumStar extends S4_Drum {

	public S4_DrumStar(Layer4Drum layer, Texture2D texture, WYRect rect) {
		super(layer, texture, rect);
	}
	
	/**
	 * The star is cut from the small-objects texture, placed on the layer at the drum's position,
	 * and told to fly out.
	 */
	private void createStar() {
		S4_Star ms = new S4_Star(Textures.s4_texLittleObjects, WYRect
				.make(0,156, 54, 54));

		ms.setPosition(this.getPositionX(), this.getPositionY());
		layer.addChild(ms);
		ms.flyOut();
	}
	

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.s4_drum_2);
		bit();
		createStar();
		// bitCount % 4 picks the reaction, so the fifth tap repeats the first.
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
		return super.wyTouchesBegan(event);
	}

	

}
