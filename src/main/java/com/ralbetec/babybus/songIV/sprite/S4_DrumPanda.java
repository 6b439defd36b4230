/*
 * A panda-face drum that steps through an eight-tap cycle of faces and panda moods. The eighth tap
 * locks the drum for 3 s. A scheduled callback then resets the face and turns touch back on.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.songIV.layer.Layer4Drum;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class S4_DrumPanda extends S4_Drum {

	public S4_DrumPanda(Layer4Drum layer, Texture2D texture, WYRect rect) {
		super(layer, texture, rect);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(R.raw.s4_drum_1);
		bit();
		// Frames are 270-pixel squares on a grid with a 277-pixel stride. Steps 0 to 3 make the
		// panda happy, step 4 makes it speak, and steps 5 and 6 make it angry. Step 7 plays a
		// boom, makes the panda cry, and locks the drum.
		int count = bitCount % 8;
		switch (count) {
		case 0:
			this.setTextureRect(WYRect.make(0,0, 270, 270));
			layer.bo.panda.happy1();
			break;
		case 1:
			this.setTextureRect(WYRect.make(277,0,  270, 270));
			layer.bo.panda.happy2();
			break;
		case 2:
			this.setTextureRect(WYRect.make(554, 0, 270, 270));
			layer.bo.panda.happy3();
			break;
		case 3:
			this.setTextureRect(WYRect.make(0,277,  270, 270));
			layer.bo.panda.happy4();
			break;
		case 4:
			this.setTextureRect(WYRect.make(277,277,  270, 270));
			layer.bo.panda.speakLess();
			break;
		case 5:
			this.setTextureRect(WYRect.make(554,277,  270, 270));
			layer.bo.panda.angry();
			break;
		case 6:
			this.setTextureRect(WYRect.make(0,554,  270, 270));
			layer.bo.panda.angry();
			break;
		case 7:
			AudioManager.playEffect(R.raw.s4_drumboom);
			this.setTextureRect(WYRect.make(277,554,  270, 270));
			layer.bo.panda.cry();
			this.setTouchEnabled(false);
			// The selector finds resumeSelector by its name and signature string, so renaming that
			// method or changing its parameter would break the resume.
			this.scheduleOnce(new TargetSelector(this, "resumeSelector(float)",
					new Object[] { Float.valueOf(0) }), 3f);
			break;

		default:
			break;
		}
		bitCount++;
		return super.wyTouchesBegan(event);
	}
	
	/**
	 * Restores the first frame and touch after the 3 s lock. bitCount is a multiple of 8 by then,
	 * so the next tap plays step 0, which matches that frame.
	 */
	public void resumeSelector(float delta) {
		this.setTouchEnabled(true);
		this.setTextureRect(WYRect.make(0,0, 270, 270));
	}
	


}
