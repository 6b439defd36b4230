/*
 * Panda sprite that shows one expression at a time by pointing its texture rectangle at another
 * frame of the given sheet, and that briefly swells and shrinks each time it is touched.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class S4_Panda extends SYSprite{
	public S4_Panda(Texture2D tex, WYRect rect) {
		super(tex, rect);
		// Touch has to be enabled for wyTouchesBegan below to receive events.
		setTouchEnabled(true);
	}
	/**
	 * 开心一
	 */
	public void happy1(){
		// Each expression method only swaps the source rectangle in the sheet and keeps no state,
		// so the last call decides what is shown.
		this.setTextureRect(WYRect.make(0, 0, 142, 124));
	}
	/**
	 * 开心二
	 */
	public void happy2(){
		this.setTextureRect(WYRect.make(149, 0, 136, 124));
	}
	/**
	 * 开心三
	 */
	public void happy3(){
		this.setTextureRect(WYRect.make(298, 131, 142, 124));
	}
	/**
	 * 开心四
	 */
	public void happy4(){
		this.setTextureRect(WYRect.make(0, 264, 134, 124));
	}
	/**
	 * 吐嘈
	 */
	public void speakLess(){
		this.setTextureRect(WYRect.make(149, 131, 142, 124));
	}
	/**
	 * 生气
	 */
	public void angry(){
		this.setTextureRect(WYRect.make(292, 0, 142, 124));
	}
	/**
	 * Cry
	 */
	public void cry(){
		this.setTextureRect(WYRect.make(0, 131, 142, 126));
	}
	private Sequence makeBig;
	/**
	 * Make Big and Small
	 */
	private void makeBig(){
		// Scales from 1 to 1.3 on both axes over 0.2 seconds, and the reversed action brings it
		// back, so each touch gives a short pulse.
		ScaleTo scaleBig = (ScaleTo) ScaleTo.make(0.2f, 1, 1, 1.3f, 1.3f).autoRelease();
		ScaleTo scaleSmall = (ScaleTo) scaleBig.reverse().autoRelease();
		makeBig = (Sequence) Sequence.make(scaleBig, scaleSmall).autoRelease();
		runAction(makeBig);
	}
	
	/*当 Panda 被触摸时，会让其自己变大变小 
	 * (non-Javadoc)
	 * @see com.wiyun.engine.nodes.Node#wyTouchesBegan(android.view.MotionEvent)
	 */
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		makeBig();
		return super.wyTouchesBegan(event);
	};
}
