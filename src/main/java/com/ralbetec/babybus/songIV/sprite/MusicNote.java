/*
 * A note sprite that rises from a piano key and fades out. show picks curve control points for the
 * key id given at construction. It then runs a cubic curve and a fade together for 1.1 seconds. A
 * MusicNoteCallBack receives the action's events, and getShowAction returns that action.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.songIV.Const;
import com.ralbetec.babybus.songIV.callback.MusicNoteCallBack;
import com.wiyun.engine.actions.Bezier;
import com.wiyun.engine.actions.FadeOut;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYBezierConfig;
import com.wiyun.engine.types.WYRect;

public class MusicNote extends SYSprite implements Const {

	private Spawn show;
	private int keyID;

	public MusicNote(int keyID, Texture2D texture2d, WYRect wyRect) {
		super(texture2d, wyRect);
		this.keyID = keyID;
		setScale(1.2f, 1.2f);
	}

	public void show() {
		float endX = 0, endY = 0, cp1X = 0, cp1Y = 0, cp2X = 0, cp2Y = 0;
		// 按键编号1~7，依次对应琴键 DO 到 TI
		switch (keyID) {
		case DO:
			endX = getPositionX();
			endY = getPositionY() + 160;
			cp1X = 0;
			cp1Y = getPositionY() + 80;
			cp2X = 114;
			cp2Y = cp1Y;
			break;
		case RE:
			endX = getPositionX();
			endY = getPositionY() + 160;
			cp1X = 114;
			cp1Y = getPositionY() + 80;
			cp2X = 228;
			cp2Y = cp1Y;
			break;
		case MI:
			endX = getPositionX();
			endY = getPositionY() + 160;
			cp1X = 228;
			cp1Y = getPositionY() + 80;
			cp2X = 342;
			cp2Y = cp1Y;
			break;
		case FA:
			endX = getPositionX();
			endY = getPositionY() + 160;
			cp1X = 342;
			cp1Y = getPositionY() + 80;
			cp2X = 457;
			cp2Y = cp1Y;
			break;
		case SO:
			endX = getPositionX();
			endY = getPositionY() + 160;
			cp1X = 457;
			cp1Y = getPositionY() + 80;
			cp2X = 571;
			cp2Y = cp1Y;
			break;
		case LA:
			endX = getPositionX();
			endY = getPositionY() + 160;
			cp1X = 571;
			cp1Y = getPositionY() + 80;
			cp2X = 685;
			cp2Y = cp1Y;
			break;
		case TI:
			endX = getPositionX();
			endY = getPositionY() + 160;
			cp1X = 685;
			cp1Y = getPositionY() + 80;
			cp2X = 800;
			cp2Y = cp1Y;
			break;
		}
		// A keyID outside the seven constants leaves every point at 0, so the curve ends at the
		// origin.
		WYBezierConfig m_config = WYBezierConfig.makeCubic(getPositionX(), getPositionY(), endX, endY, cp1X, cp1Y, cp2X, cp2Y);
		Bezier bezier = (Bezier) Bezier.make(1.1f, m_config).autoRelease();
		FadeOut disappeared = (FadeOut)FadeOut.make(1.1f).autoRelease();
		show = (Spawn)Spawn.make(bezier, disappeared).autoRelease();
		show.setCallback(new MusicNoteCallBack(this));
		runAction(show);
	}

	public Spawn getShowAction() {
		return show;
	}
}
