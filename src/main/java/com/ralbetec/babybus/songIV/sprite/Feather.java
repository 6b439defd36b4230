/*
 * A falling feather sprite that removes itself when its fall is done. floatDrop runs a drop, a
 * random turn and a random cubic curve together for 8 seconds. The action callback onStop then
 * takes the sprite off its parent.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Bezier;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYBezierConfig;
import com.wiyun.engine.types.WYRect;

import java.util.Random;

public class Feather extends SYSprite implements Action.Callback {

	private Spawn floatDrop;

	public Feather(Texture2D texture2d, WYRect wyRect) {
		super(texture2d, wyRect);
	}

	public void floatDrop() {
		float endX = getPositionX();
		float endY = getPositionY() - 500;
		// nextInt(5) gives 0 to 4, so control points sit 0 to 280 units sideways and 0 to 1000
		// below; the rotation is 0, 120, 240 or 360 degrees.
		float cp1X = getPositionX() - (70 * (new Random().nextInt(5)));
		float cp1Y = getPositionY() - (250 * (new Random().nextInt(5)));
		float cp2X = getPositionX() + (70 * (new Random().nextInt(5)));
		float cp2Y = getPositionY() - (250 * (new Random().nextInt(5)));
		WYBezierConfig m_config = WYBezierConfig.makeCubic(getPositionX(),
				getPositionY(), endX, endY, cp1X, cp1Y, cp2X, cp2Y);
		Bezier bezier = (Bezier) Bezier.make(8, m_config).autoRelease();
		MoveBy moveBy = (MoveBy) MoveBy.make(8, 0, -500).autoRelease();
		RotateBy rotateBy = (RotateBy) RotateBy.make(8, 120 * new Random().nextInt(4)).autoRelease();
		floatDrop = (Spawn)Spawn.make(moveBy, rotateBy, bezier).autoRelease();
		floatDrop.setCallback(this);
		runAction(floatDrop);
	}

	@Override
	public void onStart(int arg0) {
	}

	@Override
	public void onStop(int arg0) {
		// Removal happens only for this feather's own drop once it has finished; the sprite must
		// have a parent by then.
		if (floatDrop != null && floatDrop.getPointer() == arg0
				&& floatDrop.isDone()) {
			getParent().removeChild(this, false);
		}
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
	}

}
