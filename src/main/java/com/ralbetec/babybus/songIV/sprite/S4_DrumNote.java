/*
 * A drum that pulses and plays its sound on each tap. Each tap also sends out one of three
 * music-note shapes, chosen at random, and cycles the panda through four happy animations.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.layer.Layer4Drum;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

import java.util.Random;

public class S4_DrumNote extends S4_Drum {

	public S4_DrumNote(Layer4Drum layer, Texture2D texture, WYRect rect) {
		super(layer, texture, rect);
	}
	
	private void createMusicNote() {

		Random rand = new Random();
		// nextInt(3) returns only 0, 1 or 2, so one of the three cases always sets rect before the
		// note is built.
		int i = rand.nextInt(3);
		WYRect rect=null;
		switch (i) {
		case 0:
			rect=WYRect.make(0, 53, 41, 101);
			break;
		case 1:
			rect=WYRect.make(43, 53, 45, 45);
			break;
		case 2:
			rect=WYRect.make(90, 53, 26, 64);
			break;
		default:
			break;
		}
		// The chosen region of the small-objects texture sets the note's shape; the note is added
		// to the layer and flies out like the other drum effects.
		S4_MusicNote ms = new S4_MusicNote(Textures.s4_texLittleObjects,rect);

		ms.setPosition(this.getPositionX(), this.getPositionY());
		layer.addChild(ms);
		ms.flyOut();
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.s4_drum_5);
		bit();
		createMusicNote();
		// bitCount % 4 picks the reaction, so taps 1 to 4 give happy1 to happy4 and then the cycle
		// repeats.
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
