/*
 * Loads and releases the game's textures in groups: a welcome set and one set for each of four
 * scenes. Each texture is kept in a public static field so layers can read it directly. Load calls
 * build textures from asset PNG paths through Texture2DUtil.makePNG, and the matching unload call
 * passes the same path strings to TextureManager.removeTexture. Callers pair loadCard(n) with
 * unloadCard(n) using the same scene number, 0 through 3.
 */
package com.ralbetec.babybus.songIV;

import com.ralbetec.babybus.songIV.util.Texture2DUtil;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;

public class Textures {
	
	//Welcome
	public static Texture2D texMusicBtns;
	/**
	 * Every field below is null until its group's load method runs and is reassigned on each later
	 * load.
	 */
	public static Texture2D indexCards;
	public static Texture2D texWelcomeObjects;
	public static Texture2D welcomeBg;
	/**
	 * The three return-button textures come from the box folder rather than the welcome folder.
	 */
	public static Texture2D btn_return;
	public static Texture2D btn_return1;
	public static Texture2D btn_return2;

	/**
	 * Loaded with the welcome group and released by unloadWelcome.
	 */
	public static Texture2D common;
	//Season I
	public static Texture2D  texPianoKeys;
	public static Texture2D  texPianokuang;
	public static Texture2D  texLittleObjects;
	public static Texture2D  texPanda;
	public static Texture2D skyBackground;
	
	//Season II
	public static Texture2D s2_background;
	public static Texture2D s2_texFeather;
	public static Texture2D s2_harp;
	public static Texture2D s2_texClound;
	public static Texture2D s2_texPanda;
	public static Texture2D s2_texRainBow;
	public static Texture2D s2_texString;
	
	//Season III
	public static Texture2D s3_background;
	public static Texture2D s3_floor;

	/**
	 * Eight curtain textures, each from its own numbered file, loaded and released only with card
	 * 2.
	 */
	public static Texture2D s3_curtain1;
	public static Texture2D s3_curtain2;
	public static Texture2D s3_curtain3;
	public static Texture2D s3_curtain4;
	public static Texture2D s3_curtain5;
	public static Texture2D s3_curtain6;
	public static Texture2D s3_curtain7;
	public static Texture2D s3_curtain8;

	public static Texture2D s3_texGita;
	public static Texture2D s3_texGitaString;
	/**
	 * Loaded from s3_texLight.png, so its path does not follow the field name.
	 */
	public static Texture2D s3_Light;
	public static Texture2D s3_texPanda;
	public static Texture2D s3_texSkyObjects;
	
	//Season IV
	public static Texture2D s4_texBa;
	public static Texture2D s4_texBigDrum;
	public static Texture2D s4_texPanda;
	public static Texture2D s4_texSmallDrum;
	public static Texture2D s4_background;
	public static Texture2D s4_texLittleObjects;

	
	/**
	 * Each call builds fresh textures and replaces the field values, so a second call leaves the
	 * earlier textures referenced by nothing in this class.
	 */
	public static void loadWelcome() {
		texWelcomeObjects = Texture2DUtil.makePNG("img/welcome/texWelcomeObjects.png");
		welcomeBg = Texture2DUtil.makePNG("img/welcome/bg.png");
		indexCards = Texture2DUtil.makePNG("img/welcome/indexCards.png");
		texMusicBtns = Texture2DUtil.makePNG("img/welcome/texMusicBtns.png");

		// These three paths are not in the removal list of unloadWelcome.
		btn_return = Texture2DUtil.makePNG("box/btn_return.png");
        btn_return1 = Texture2DUtil.makePNG("box/xiongmao.png");
        btn_return2 = Texture2DUtil.makePNG("box/yangjingback.png");

		common = Texture2DUtil.makePNG("img/welcome/common.png");
	}
	
	/**
	 * Removes textures by path only; the static fields keep their references after this call. Each
	 * path here must match the string used in loadWelcome, or that texture is not removed.
	 */
	public static void unloadWelcome() {
		TextureManager tm = TextureManager.getInstance();
		// texMusicBtns is not among the four welcome-folder paths removed here.
		tm.removeTexture("img/welcome/texWelcomeObjects.png");
        tm.removeTexture("img/welcome/bg.png");
        tm.removeTexture("img/welcome/indexCards.png");
        tm.removeTexture("img/welcome/common.png");
	}
	
	
	
	
	/**
	 * Scene numbers 0 to 3 select the piano, harp, guitar and drum folders; any other number loads
	 * nothing.
	 */
	public static void loadCard(Integer cardNum) {
		// Switching on an Integer unboxes it, so a null cardNum throws NullPointerException.
		switch(cardNum) {
			case 0: 
				texPianoKeys = Texture2DUtil.makePNG("img/s1_piano/texPianoKeys.png");
				texLittleObjects = Texture2DUtil.makePNG("img/s1_piano/texLittleObjects.png");
				texPanda = Texture2DUtil.makePNG("img/s1_piano/texPanda.png");
				texPianokuang = Texture2DUtil.makePNG("img/s1_piano/texPianoKuang.png");
				skyBackground = Texture2DUtil.makePNG("img/s1_piano/skyBackground.png");
			break;
			case 1: 
				s2_background = Texture2DUtil.makePNG("img/s2_harp/s2_background.png");
				s2_texFeather = Texture2DUtil.makePNG("img/s2_harp/s2_texFeather.png");
				s2_harp = Texture2DUtil.makePNG("img/s2_harp/s2_harp.png");
				s2_texClound = Texture2DUtil.makePNG("img/s2_harp/s2_texClound.png");
				s2_texPanda = Texture2DUtil.makePNG("img/s2_harp/s2_texPanda.png");
				s2_texRainBow = Texture2DUtil.makePNG("img/s2_harp/s2_texRainBow.png");
				s2_texString = Texture2DUtil.makePNG("img/s2_harp/s2_texString.png");
			break;
			case 2: 
				s3_background = Texture2DUtil.makePNG("img/s3_gita/s3_background.png");
				s3_floor = Texture2DUtil.makePNG("img/s3_gita/s3_floor.png");
				s3_curtain1 = Texture2DUtil.makePNG("img/s3_gita/s3_curtain1.png");
				s3_curtain2 = Texture2DUtil.makePNG("img/s3_gita/s3_curtain2.png");
				s3_curtain3 = Texture2DUtil.makePNG("img/s3_gita/s3_curtain3.png");
				s3_curtain4 = Texture2DUtil.makePNG("img/s3_gita/s3_curtain4.png");
				s3_curtain5 = Texture2DUtil.makePNG("img/s3_gita/s3_curtain5.png");
				s3_curtain6 = Texture2DUtil.makePNG("img/s3_gita/s3_curtain6.png");
				s3_curtain7 = Texture2DUtil.makePNG("img/s3_gita/s3_curtain7.png");
				s3_curtain8 = Texture2DUtil.makePNG("img/s3_gita/s3_curtain8.png");
				s3_texGita = Texture2DUtil.makePNG("img/s3_gita/s3_texGita.png");
				s3_texGitaString = Texture2DUtil.makePNG("img/s3_gita/s3_texGitaString.png");
				s3_Light = Texture2DUtil.makePNG("img/s3_gita/s3_texLight.png");
				s3_texPanda = Texture2DUtil.makePNG("img/s3_gita/s3_texPanda.png");
				s3_texSkyObjects = Texture2DUtil.makePNG("img/s3_gita/s3_texSkyObjects.png");
			break;
			case 3: 
				s4_texBa = Texture2DUtil.makePNG("img/s4_drum/s4_texBa.png");
				s4_texBigDrum = Texture2DUtil.makePNG("img/s4_drum/s4_texBigDrum.png");
				s4_texPanda = Texture2DUtil.makePNG("img/s4_drum/s4_texPanda.png");
				s4_texSmallDrum = Texture2DUtil.makePNG("img/s4_drum/s4_texSmallDrum.png");
				s4_background = Texture2DUtil.makePNG("img/s4_drum/s4_background.png");
				s4_texLittleObjects = Texture2DUtil.makePNG("img/s4_drum/s4_texLittleObjects.png");
			break;
			
		}
	}
	
	/**
	 * Removes exactly the paths that loadCard loads for the same number, and does nothing for
	 * numbers outside 0 to 3.
	 */
	public static void unloadCard(Integer cardNum) {
		TextureManager tm = TextureManager.getInstance();
		// A null cardNum throws NullPointerException here too, and the fields for the scene keep
		// their old references after removal.
		switch(cardNum) {
			case 0: 
				tm.removeTexture("img/s1_piano/texPianoKeys.png");
				tm.removeTexture("img/s1_piano/texLittleObjects.png");
				tm.removeTexture("img/s1_piano/texPanda.png");
				tm.removeTexture("img/s1_piano/texPianoKuang.png");
				tm.removeTexture("img/s1_piano/skyBackground.png");
			break;
			case 1: 
				tm.removeTexture("img/s2_harp/s2_background.png");
				tm.removeTexture("img/s2_harp/s2_texFeather.png");
				tm.removeTexture("img/s2_harp/s2_harp.png");
				tm.removeTexture("img/s2_harp/s2_texClound.png");
				tm.removeTexture("img/s2_harp/s2_texPanda.png");
				tm.removeTexture("img/s2_harp/s2_texRainBow.png");
				tm.removeTexture("img/s2_harp/s2_texString.png");
			break;
			case 2: 
				tm.removeTexture("img/s3_gita/s3_background.png");
				tm.removeTexture("img/s3_gita/s3_floor.png");
				tm.removeTexture("img/s3_gita/s3_curtain1.png");
				tm.removeTexture("img/s3_gita/s3_curtain2.png");
				tm.removeTexture("img/s3_gita/s3_curtain3.png");
				tm.removeTexture("img/s3_gita/s3_curtain4.png");
				tm.removeTexture("img/s3_gita/s3_curtain5.png");
				tm.removeTexture("img/s3_gita/s3_curtain6.png");
				tm.removeTexture("img/s3_gita/s3_curtain7.png");
				tm.removeTexture("img/s3_gita/s3_curtain8.png");
				tm.removeTexture("img/s3_gita/s3_texGita.png");
				tm.removeTexture("img/s3_gita/s3_texGitaString.png");
				// Uses the texLight file name, matching the path loaded into s3_Light.
				tm.removeTexture("img/s3_gita/s3_texLight.png");
				tm.removeTexture("img/s3_gita/s3_texPanda.png");
				tm.removeTexture("img/s3_gita/s3_texSkyObjects.png");
			break;
			case 3: 
				tm.removeTexture("img/s4_drum/s4_texBa.png");
				tm.removeTexture("img/s4_drum/s4_texBigDrum.png");
				tm.removeTexture("img/s4_drum/s4_texPanda.png");
				tm.removeTexture("img/s4_drum/s4_texSmallDrum.png");
				tm.removeTexture("img/s4_drum/s4_background.png");
				tm.removeTexture("img/s4_drum/s4_texLittleObjects.png");
			break;
		}
	}

	
}
