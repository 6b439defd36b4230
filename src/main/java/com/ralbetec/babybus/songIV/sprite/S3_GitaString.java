/*
 * Handles touches on the guitar string, which react only inside a fixed screen rectangle. Each hit
 * plays a five-frame strum. On a good guitar, the very first strum plays the prologue, adds the
 * panda and the first sky scene, and clears the shared CommonData.isTheFirstBit. Later strums play
 * a note and make the panda dance in a four-step cycle. Strumming too fast breaks the guitar: the
 * panda falls, touch stops, and the guitar's resumeSelector is scheduled to restore everything
 * after 3 s.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.songIV.CommonData;
import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class S3_GitaString extends SYSprite implements Action.Callback {

	private WYRect[] rects;
	private Animate animate;
	private S3_Gita gita;
	private int count;
	private int pandaCount;
	private WYRect touchRect;
	/**
	 * 当前触摸点时间
	 */
	private long currTouchTime;
	/**
	 * 最后触摸点的时间
	 */
	private long lastTouchTime;
	
	public S3_GitaString(S3_Gita gita) {
		super(Textures.s3_texGitaString, WYRect.make(684, 0, 223, 360));
		setTouchEnabled(true);
		initRects();
		this.gita = gita;
	}

	private void initRects() {
		// The first and last frames are the same, so a strum ends on the resting frame; at 0.1 s
		// per frame it lasts 0.5 s.
		rects = new WYRect[] { WYRect.make(684, 0, 223, 360),
							   WYRect.make(0, 0, 223, 360),
							   WYRect.make(228, 0, 223, 360),
							   WYRect.make(456, 0, 223, 360),
							   WYRect.make(684, 0, 223, 360), };
		// This rectangle is tested against GL screen coordinates, not sprite-local ones. It spans
		// x 533–1147 and y 115–322.
		touchRect = WYRect.make(533, 115, 614, 207);
	}

	public void run() {
		Animation a = (Animation) new Animation(0).autoRelease();
		a.addFrame(0.1f, rects);
		animate = (Animate) Animate.make(a).autoRelease();
		animate.setCallback(this);
		runAction(animate);
	}

	@Override
	public void onStart(int arg0) {

	}

	@Override
	public void onStop(int arg0) {
		if (animate != null && animate.getPointer() == arg0 && animate.isDone()) {
			setTextureRect(WYRect.make(684, 0, 223, 360));
		}
	}

	@Override
	public void onUpdate(int arg0, float arg1) {

	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		// Touches outside the rectangle change nothing, including the timing and panda counters.
		if (touchRect.containsPoint(point)) {
			run();
			currTouchTime = System.currentTimeMillis();
			if(gita.isGoodGita){
				if (CommonData.isTheFirstBit) {
					AudioManager.playEffect(R.raw.s3_prologue);
					gita.layer.bo.gitaLightPandaBo.addPanda();
					gita.layer.bo.skyObjectsBo.addScene1();
					CommonData.isTheFirstBit = false;
				} else {
					AudioManager.playEffect(R.raw.s3_jt2);
					// Picks a direction from 0 to 3. pandaCount rises on every hit, so successive
					// strums walk the panda through the four hops in turn.
					int direction = pandaCount%4;
					if(gita.layer.bo.gitaLightPandaBo.panda != null){
						gita.layer.bo.gitaLightPandaBo.panda.setTextureRect(WYRect.make(0, 0, 137, 159));
						gita.layer.bo.gitaLightPandaBo.panda.dancing(direction);
					}
				}
				// Counts strums less than 300 ms after the previous one. A slower strum resets
				// count. The first strum never counts, because lastTouchTime starts at 0.
				if(currTouchTime - lastTouchTime < 300){
					count++;
					// count > 7 needs eight fast gaps in a row, that is nine strums each under 300
					// ms apart. The counter then resets to 0.
					if(count > 7){
						AudioManager.playEffect(R.raw.s3_dx);
						gita.changeBad();
						gita.isGoodGita = false;
						// The fall, the guitar disable and the 3 s resumeSelector schedule happen
						// only inside this panda check.
						if(gita.layer.bo.gitaLightPandaBo.panda != null){
							gita.layer.bo.gitaLightPandaBo.panda.fallDown();
							// The fall animation is stopped straight away, and the fallen frame is
							// set directly.
							gita.layer.bo.gitaLightPandaBo.panda.stopAllActions();
							gita.layer.bo.gitaLightPandaBo.panda.setTextureRect(WYRect.make(0, 332, 163, 130));
							gita.setTouchEnabled(false);
							gita.scheduleOnce(new TargetSelector(gita, "resumeSelector(float)", new Object[] { Float.valueOf(0) }), 3);
						}
						count = 0;
					}
				}else{
					count = 0;
				}
			}
			pandaCount++;
			// Updated on every hit inside the rectangle, so the next gap is measured from this
			// strum.
			lastTouchTime = currTouchTime;
		}
		// Returns false whether or not the touch hit the string.
		return false;
	}

}
