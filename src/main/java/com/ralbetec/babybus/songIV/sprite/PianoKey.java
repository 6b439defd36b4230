/*
 * Base for a tappable piano key. Subclasses fill in layer, id and keyRect. runTouch then pulses
 * the key, plays the note for id, launches a random note sprite onto the layer and nudges the
 * linked sky object. Hit testing goes through keyRect rather than the drawn sprite's bounds.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.songIV.Const;
import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;

import java.util.Random;

public class PianoKey extends SYSprite implements Const
{
	/**
	 * Matched against the Const note values in broadcastSound; any other value plays no sound.
	 */
	int id;
	WYRect keyRect;
	Layer layer;
	SkyObject skyObject;
	public PianoKey(Texture2D texture2d, WYRect rect) {
		super(texture2d, rect);
	}
	public void setSkyObject(SkyObject skyObject) {
		this.skyObject = skyObject;
	}
	public void runTouch()
	{
		ScaleTo scale = (ScaleTo) ScaleTo.make(0.05f, 1, 1,1.2f, 1.2f).autoRelease();
		ScaleTo reverse = (ScaleTo) ScaleTo.make(0.05f,1.2f, 1.2f, 1,1).autoRelease();
		Sequence scaleTo = (Sequence) Sequence.make(scale,reverse).autoRelease();
		runAction(scaleTo);
		broadcastSound();
		flyNote();
		// setSkyObject must have been called before the first touch, since this call uses
		// skyObject directly.
		skyObject.upAndDown();
	}
	
	private void broadcastSound()
	{
		switch (id)
		{
		case DO:
			AudioManager.playEffect(R.raw.s1_do);
			break;
		case RE:
			AudioManager.playEffect(R.raw.s1_re);
			break;
		case MI:
			AudioManager.playEffect(R.raw.s1_mi);
			break;
		case FA:
			AudioManager.playEffect(R.raw.s1_fa);
			break;
		case SO:
			AudioManager.playEffect(R.raw.s1_so);
			break;
		case LA:
			AudioManager.playEffect(R.raw.s1_la);
			break;
		case TI:
			AudioManager.playEffect(R.raw.s1_ti);
			break;
		}
	}
	private void flyNote()
	{
		Random random = new Random();
		// nextInt(7) yields 0 to 6, so noteType is 1 to 7 and one of the seven cases always sets
		// note_rect.
		int noteType = 1 + random.nextInt(7);
		WYRect note_rect = null;
		switch (noteType)
		{
		case 1:
			note_rect = WYRect.make(80, 242, 25, 63);
			break;
		case 2:
			note_rect = WYRect.make(112, 242, 54, 59);
			break;
		case 3:
			note_rect = WYRect.make(173, 242, 52, 58);
			break;
		case 4:
			note_rect = WYRect.make(232, 242, 25, 63);
			break;
		case 5:
			note_rect = WYRect.make(264, 242, 34, 58);
			break;
		case 6:
			note_rect = WYRect.make(305, 242, 27, 68);
			break;
		case 7:
			note_rect = WYRect.make(339, 242, 39, 63);
			break;
		}
		MusicNote note = new MusicNote(id, Textures.texLittleObjects, note_rect);
		// The note starts 70 units above the key's position. It is added to layer rather than to
		// the key, so the key's pulse does not scale it.
		note.setPosition(getPositionX(), getPositionY()+70);
		layer.addChild(note);
		note.show();
	}
	public boolean containsPoint(WYPoint point) 
	{
		return keyRect.containsPoint(point);
	}
	
	public int getId() {
		return id;
	}
}
