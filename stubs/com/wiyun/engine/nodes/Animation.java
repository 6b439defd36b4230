package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's animation: a list of frames, each a texture region or a whole
 * texture, with how long it shows.
 */
public class Animation {
	private final List<Object> frames = new ArrayList<Object>();
	private final List<Float> delays = new ArrayList<Float>();

	public Animation(int id) {
	}

	public Animation(int id, float delay, Texture2D[] textures) {
		for (Texture2D texture : textures) {
			frames.add(texture);
			delays.add(delay);
		}
	}

	public Animation autoRelease() {
		return this;
	}

	public void addFrame(float delay, WYRect[] rects) {
		for (WYRect rect : rects) {
			frames.add(rect);
			delays.add(delay);
		}
	}

	public int getFrameCount() {
		return frames.size();
	}

	public float getDelay(int index) {
		return delays.get(index);
	}

	/** Shows frame index on the sprite. */
	public void showFrame(Sprite sprite, int index) {
		Object frame = frames.get(index);
		if (frame instanceof Texture2D) {
			sprite.setTexture((Texture2D) frame);
		} else {
			sprite.setTextureRect((WYRect) frame);
		}
	}
}
