package com.wiyun.engine.opengl;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.wiyun.engine.nodes.Director;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's texture: an image of the game's assets or drawable resources, read
 * through the Director's context for its size; nothing is uploaded or drawn.
 */
public class Texture2D {
	private final int width;
	private final int height;

	private Texture2D(BitmapFactory.Options bounds) {
		width = bounds.outWidth;
		height = bounds.outHeight;
	}

	public static Texture2D makePNG(String path) {
		return TextureManager.getInstance().get(path);
	}

	public static Texture2D makeJPG(String path) {
		return TextureManager.getInstance().get(path);
	}

	public static Texture2D makePVR(String path) {
		return TextureManager.getInstance().get(path);
	}

	/** A texture of a drawable resource. */
	public static Texture2D makePNG(int resId) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(Director.getInstance().getContext().getResources(), resId, bounds);
		return new Texture2D(bounds);
	}

	/** Reads the asset's size; a missing asset throws. */
	static Texture2D read(String path) {
		Context context = Director.getInstance().getContext();
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try {
			InputStream in = context.getAssets().open(path);
			try {
				BitmapFactory.decodeStream(in, null, bounds);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new IllegalStateException("missing texture asset " + path, e);
		}
		return new Texture2D(bounds);
	}

	/** The GL upload of the real engine; the stand-in has nothing to upload. */
	public void loadTexture() {
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
