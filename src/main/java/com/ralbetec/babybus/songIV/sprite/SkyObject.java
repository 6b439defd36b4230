/*
 * Sprite that remembers its starting position and, on upAndDown, moves 60 units below it, then 60
 * above, then back, each leg taking 0.15 seconds.
 */
package com.ralbetec.babybus.songIV.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class SkyObject extends SYSprite {
	private float positionX = 0;
	private float positionY = 0;
	public SkyObject(Texture2D tex, WYRect rect ,float positionX,float positionY ) {
		super(tex, rect, positionX, positionY);
		this .positionX = positionX;
		this .positionY = positionY;
	}
	
	private Sequence upAndDown;
	public void upAndDown(){
		// Every leg uses the position stored at construction, not the current one, so a sprite
		// moved elsewhere first jumps back to that spot.
		MoveTo moveTo = (MoveTo) MoveTo.make(0.15f,
				positionX, positionY, 
				positionX, positionY-60).autoRelease();
		
		MoveTo up = (MoveTo) MoveTo.make(0.15f,
				positionX, positionY-60,
				positionX, positionY+60).autoRelease();
		
		MoveTo down = (MoveTo) MoveTo.make(0.15f,
				positionX, positionY+60, 
				positionX, positionY).autoRelease();
		
		upAndDown = (Sequence) Sequence.make(moveTo,up,down).autoRelease();
		this.runAction(upAndDown);
	}

}
