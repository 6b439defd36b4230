/*
 * Helpers that create a texture from a JPG, PNG or PVR resource name and load it at once, so
 * callers get a texture ready for use without a separate load call.
 */
package com.ralbetec.babybus.songIV.util;

import com.wiyun.engine.opengl.Texture2D;

public class Texture2DUtil {
	/**加载JPG*/
	 public static Texture2D makeJPG(String textureName){
		 Texture2D tex= Texture2D.makeJPG(textureName);
		 tex.loadTexture();
		 return tex;
	 }
	 /**加载PNG*/
	 public static Texture2D makePNG(String textureName){
		 Texture2D tex= Texture2D.makePNG(textureName);
		 tex.loadTexture();
		 return tex;
	 }
	 /**加载PVR*/
	 public static Texture2D makePVR(String textureName){
		 Texture2D tex= Texture2D.makePVR(textureName);
		 tex.loadTexture();
		 return tex;
	 }
}
