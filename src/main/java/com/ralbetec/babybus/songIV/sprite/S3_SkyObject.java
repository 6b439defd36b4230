/*
 * A sprite in the Layer4Gita scene that drops in from a start point to an end point and then
 * reacts to taps in one of two ways. If it is a normal object, a tap raises it back to its start
 * point and removes it. Once two objects have risen, the next normal tap swaps the scene set
 * instead. Other objects run a per-type action in doMyJob. The count of risen objects is kept in
 * the shared CommonData.upedObjectCount. onStop tells finished actions apart by pointer to choose
 * the follow-up step.
 */
package com.ralbetec.babybus.songIV.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.songIV.CommonData;
import com.ralbetec.babybus.songIV.Const;
import com.ralbetec.babybus.songIV.R;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.layer.Layer4Gita;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Bezier;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.actions.ease.EaseElasticInOut;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYBezierConfig;
import com.wiyun.engine.types.WYRect;

public class S3_SkyObject extends SYSprite implements Action.Callback, Const {
	/**
	 * Picks which scene swap a normal tap runs once two objects have risen; values 1 to 5 each
	 * advance to the next set, and any other value does nothing.
	 */
	private int sid;
	/**
	 * True sends taps to the rise-and-swap logic; false sends them to doMyJob.
	 */
	private boolean normal;
	private int type;
	private boolean isUped;
	private Layer4Gita layer;
	/**
	 * Start and end points must be set with setStartAndEnd before dropDown; toUp returns the
	 * sprite to the start point and a finished flight snaps it back to the end point.
	 */
	float startX;
	float startY;
	float endX;
	float endY;

	private EaseElasticInOut drop;
	private EaseElasticInOut toUp;
	private Spawn fly;

	public S3_SkyObject(Layer4Gita layer, int sid, Texture2D texture,
			WYRect rect, boolean normal, int type) {
		super(texture, rect);
		this.sid = sid;
		this.layer = layer;
		this.normal = normal;
		this.type = type;
	}

	public void setStartAndEnd(float startX, float startY, float endX,
			float endY) {
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
	}

	/**
	 * Moves from start to end over 1.5 s with elastic easing; onStop turns touch on only once this
	 * drop is done.
	 */
	public void dropDown() {
		MoveTo mT = (MoveTo) MoveTo.make(1.5f, startX, startY, endX, endY)
				.autoRelease();
		drop = (EaseElasticInOut) EaseElasticInOut.make(mT).autoRelease();
		drop.setCallback(this);
		runAction(drop);
	}

	public void toUp() {
		// The guard stops a second rise; touch is also switched off so the sprite cannot be tapped
		// again while it moves, and onStop removes it when the rise ends.
		if (!isUped) {
			MoveTo mT = (MoveTo) MoveTo.make(1.5f, getPositionX(),
					getPositionY(), startX, startY).autoRelease();
			toUp = (EaseElasticInOut) EaseElasticInOut.make(mT).autoRelease();
			toUp.setCallback(this);
			runAction(toUp);
			this.setTouchEnabled(false);
		}
	}
	
	/**
	 * A CLOUND toggles a rain child on and off on each tap. A PLANE and a BIRD fly to x = 0 along
	 * a curve, taking 5 s and 2 s.
	 */
	public void doMyJob() {
		switch (this.type) {
		case CLOUND:
			AudioManager.playEffect(R.raw.s3_rainhit);
			if(!isRain){
				rain = new SYSprite(Textures.s3_texSkyObjects, WYRect.make(0, 291, 70,
						170));
				rain.setAnchorPercent(0.5F, 1.0F);
				rain.setPosition(getWidth() / 2, getHeight() / 15);
				addChild(rain);
				isRain=true;
			}else{
				removeChild(rain, false);
				rain=null;
				isRain=false;
			}
			break;
		case PLANE:
			AudioManager.playEffect(R.raw.s3_fly_s3);
			float x2 = 0;
			float y2 = getPositionY();
			float cX1 = getPositionX() / 2;
			float cY1 = 480;
			float cX2 = getPositionX() / 2;
			float cY2 = 240;
			// Both control points sit at half the current x, at heights 480 and 240; a sprite at x
			// = 600 curves through x = 300 on its way to x = 0 at its own height.
			WYBezierConfig m_config = WYBezierConfig.makeCubic(getPositionX(),
					getPositionY(), x2, y2, cX1, cY1, cX2, cY2);
			Bezier bezier = (Bezier) Bezier.make(5, m_config).autoRelease();
			MoveTo moveTo = (MoveTo) MoveTo.make(5,
					getPositionX(), getPositionY(), x2, y2).autoRelease();
			// Spawn runs the straight MoveTo and the Bezier together for the same duration.
			fly = (Spawn) Spawn.make(moveTo, bezier).autoRelease();
			fly.setCallback(this);
			runAction(fly);
			// Touch stays off during the flight; onStop turns it back on.
			this.setTouchEnabled(false);
			break;
		case BIRD:
			AudioManager.playEffect(R.raw.s3_bird);
			float x3 = 0;
			float y3 = getPositionY();
			float cX3 = getPositionX() / 2;
			float cY3 = 480;
			float cX4 = getPositionX() / 2;
			float cY4 = 240;
			WYBezierConfig m_config2 = WYBezierConfig.makeCubic(getPositionX(),
					getPositionY(), x3, y3, cX3, cY3, cX4, cY4);
			Bezier bezier2 = (Bezier) Bezier.make(2, m_config2).autoRelease();
			MoveTo moveTo2 = (MoveTo) MoveTo.make(2,
					getPositionX(), getPositionY(), x3, y3).autoRelease();
			fly = (Spawn) Spawn.make(moveTo2, bezier2).autoRelease();
			fly.setCallback(this);
			runAction(fly);
			this.setTouchEnabled(false);
			break;
		default:
			break;
		}
	}
	
	/**
	 * The rain child exists only while isRain is true; the second tap removes it and clears the
	 * reference.
	 */
	private SYSprite rain;
	private boolean isRain;

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		if (normal) {
			AudioManager.playEffect(R.raw.s3_cloudjump);
			// The count is shared by all sky objects, so the first two normal taps raise objects.
			// When the count is already 2, the next normal tap resets it and swaps the scene.
			// isUped is set after toUp, so toUp's guard still sees false on that first call.
			if (CommonData.upedObjectCount < 2) {
				toUp();
				CommonData.upedObjectCount++;
				this.isUped=true;
			} else {
				// Each case removes its own scene and adds the next, so the sets run 1 to 5 and
				// then wrap back to 1; cases 1 and 3 also stop a looping flight sound.
				switch (sid) {
				case 1:
					CommonData.upedObjectCount = 0;
					layer.bo.skyObjectsBo.removeScene1();
					layer.bo.skyObjectsBo.addScene2();
					AudioManager.stopEffect(R.raw.s3_bird);
					break;
				case 2:
					CommonData.upedObjectCount = 0;
					layer.bo.skyObjectsBo.removeScene2();
					layer.bo.skyObjectsBo.addScene3();
					break;
				case 3:
					CommonData.upedObjectCount = 0;
					layer.bo.skyObjectsBo.removeScene3();
					layer.bo.skyObjectsBo.addScene4();
					AudioManager.stopEffect(R.raw.s3_fly_s3);
					break;
				case 4:
					CommonData.upedObjectCount = 0;
					layer.bo.skyObjectsBo.removeScene4();
					layer.bo.skyObjectsBo.addScene5();
					break;
				case 5:
					CommonData.upedObjectCount = 0;
					layer.bo.skyObjectsBo.removeScene5();
					layer.bo.skyObjectsBo.addScene1();
					break;
				default:
					break;
				}
			}
		} else {
			doMyJob();
		}
		// The touch is consumed in every branch.
		return true;
	}

	@Override
	public void onStart(int pointer) {

	}

	@Override
	public void onStop(int pointer) {
		// onStop fires for any action this sprite runs, so each stored action is matched by its
		// pointer before its follow-up runs.
		if (drop != null && drop.getPointer() == pointer) {
			if (drop.isDone()) {
				this.setTouchEnabled(true);
			}

		}
		if (toUp != null && toUp.getPointer() == pointer) {
			if (toUp.isDone()) {
				// Once the rise is done, the sprite takes itself off its parent.
				this.getParent().removeChild(this, true);
			}

		}
		if (fly!=null&&fly.getPointer() == pointer) {
			if (fly.isDone()) {
				// A zero-length MoveTo snaps the sprite from x = 0 back to its end point, so it
				// can be tapped to fly again.
				MoveTo moveTo = (MoveTo) MoveTo.make(0, getPositionX(),
						getPositionY(), this.endX, this.endY).autoRelease();
				runAction(moveTo);
				this.setTouchEnabled(true);
			}

		}

	}

	@Override
	public void onUpdate(int pointer, float dt) {

	}

	public boolean isUped() {
		return isUped;
	}

	public void setUped(boolean isUped) {
		this.isUped = isUped;
	}
	
	

}
