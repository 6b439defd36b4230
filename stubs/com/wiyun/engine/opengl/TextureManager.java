package com.wiyun.engine.opengl;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the engine's texture cache: keeps each asset texture under its path.
 */
public class TextureManager {
	private static final TextureManager INSTANCE = new TextureManager();
	private final Map<String, Texture2D> textures = new HashMap<String, Texture2D>();

	public static TextureManager getInstance() {
		return INSTANCE;
	}

	Texture2D get(String path) {
		Texture2D texture = textures.get(path);
		if (texture == null) {
			texture = Texture2D.read(path);
			textures.put(path, texture);
		}
		return texture;
	}

	public void removeTexture(String path) {
		textures.remove(path);
	}
}
