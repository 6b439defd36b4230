/*
 * Loads and releases the PNG textures for the welcome scene and for four instrument scenes,
 * storing each loaded texture in a public static field that scene code reads directly. loadWelcome
 * fills the welcome and button fields and then loads the game sounds; loadCard(n) fills the fields
 * of scene n, where 0 is piano, 1 harp, 2 guitar and 3 drum. unloadWelcome and unloadCard remove
 * textures from the engine's TextureManager by repeating the exact path strings used when loading,
 * so a path changed in one place must be changed in its pair. Unloading does not clear the static
 * fields.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.songIV.util.Texture2DUtil;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.babybus.songIV.Sounds;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;

public class Textures extends BoxTextures{

	//welcome场景的图元
	public  static Texture2D back,back1,down,down1,pause,pause1,play,play1,up,up1;
	
	public  static Texture2D texWelcomeObjects;
	public  static Texture2D welcomeBg;
	
	public  static Texture2D indexCards;
	public  static Texture2D texMusicBtns;
	
	//场景中的返回按钮
	public  static Texture2D btn_return,btn_return1,btn_return2;
	
	//----------------s1中图元-------------
	public  static Texture2D texPianoKeys;
	public  static Texture2D texLittleObjects;
	public  static Texture2D texPanda;
	public  static Texture2D texPianokuang;
	public  static Texture2D skyBackground;
	
	//----------------s2中图元-------------
	public  static Texture2D s2_background  ;
	public  static Texture2D s2_texFeather  ;
	public  static Texture2D s2_harp  ;
	public  static Texture2D s2_texClound  ;
	public  static Texture2D s2_texPanda  ;
	public  static Texture2D s2_texRainBow  ;
	public  static Texture2D s2_texString  ;
	
	//----------------s3中图元-------------
	public static Texture2D s3_texPanda;
	
	//----------------s4中图元-------------
	public static Texture2D s4_texBa;
	public static Texture2D s4_texBar2;
	public static Texture2D s4_texBigDrum;
	public static Texture2D s4_texPanda;
	public static Texture2D s4_texSmallDrum;
	public static Texture2D s4_texLittleObjects;
	public static Texture2D s4_background;
	
	//----------------s3中图元-------------
	public  static Texture2D s3_background;
	public  static Texture2D s3_floor;
	public  static Texture2D s3_curtain1;
	public  static Texture2D s3_curtain2;
	public  static Texture2D s3_curtain3;
	public  static Texture2D s3_curtain4;
	public  static Texture2D s3_curtain5;
	public  static Texture2D s3_curtain6;
	public  static Texture2D s3_curtain7;
	public  static Texture2D s3_curtain8;
	public  static Texture2D s3_texGita;
	public  static Texture2D s3_texGitaString;
	public  static Texture2D s3_texSkyObjects;
	public  static Texture2D s3_Light;
	
	
	/**
	 * Loaded from img/welcome/common.png in loadWelcome and removed again in unloadWelcome.
	 */
	public  static Texture2D common;
	
	/**
	 * Must run before any welcome-scene code reads these fields, since they stay null until
	 * assigned here. It loads the shared button and return images, then the welcome-folder sheets,
	 * and finally the sounds.
	 */
	public static void loadWelcome() {
        
		/**
		 * 引导页的场景的图元载入
		 */
		back = Texture2DUtil.makePNG("img/back.png");
		back1 = Texture2DUtil.makePNG("img/back1.png");
		down = Texture2DUtil.makePNG("img/down.png");
		down1 = Texture2DUtil.makePNG("img/down1.png");
		pause = Texture2DUtil.makePNG("img/pause.png");
		pause1 = Texture2DUtil.makePNG("img/pause1.png");
		play = Texture2DUtil.makePNG("img/play.png");
		play1 = Texture2DUtil.makePNG("img/play1.png");
		up = Texture2DUtil.makePNG("img/up.png");
		up1 = Texture2DUtil.makePNG("img/up1.png");
		texWelcomeObjects = Texture2DUtil.makePNG("img/welcome/"+"texWelcomeObjects"+".png");
		welcomeBg = Texture2DUtil.makePNG("img/welcome/"+"bg"+".png");
		indexCards = Texture2DUtil.makePNG("img/welcome/"+"indexCards"+".png");
		texMusicBtns = Texture2DUtil.makePNG("img/welcome/"+"texMusicBtns"+".png");
		btn_return = Texture2DUtil.makePNG("box/btn_return.png");
		btn_return1 = Texture2DUtil.makePNG("box/xiongmao.png");
		btn_return2 = Texture2DUtil.makePNG("box/yangjingback.png");
		
		common= Texture2DUtil.makePNG("img/welcome/"+"common"+".png");
		
		
		// Sound loading is tied to this method, so every call to loadWelcome also calls
		// Sounds.loadGameSounds.
		Sounds.loadGameSounds();
	}

	/**
	 * Removes only four textures: texWelcomeObjects, welcomeBg, indexCards and common. The button
	 * pairs, texMusicBtns and the three return-button images are not removed here, so their fields
	 * still refer to textures the manager holds after the welcome scene is left.
	 */
	public static void unloadWelcome(){
		/**
		 * 引导页的场景的图元删除并且删除不必要的图元
		 */
		TextureManager tm =	TextureManager.getInstance();
		// Each path here repeats the string that loadWelcome builds for the same field.
		tm.removeTexture("img/welcome/"+"texWelcomeObjects"+".png");
		tm.removeTexture("img/welcome/"+"bg"+".png");
		tm.removeTexture("img/welcome/"+"indexCards"+".png");
		tm.removeTexture("img/welcome/"+"common"+".png");
		
	}
	
	/**
	 * times is the scene index 0 to 3 and picks which group of fields to fill. Any other value
	 * loads nothing and leaves those fields as they were. The switch unboxes the Integer, so
	 * passing null throws NullPointerException. Each group here has a matching case in unloadCard
	 * under the same index.
	 */
	public static void loadCard(Integer times) {

        
		switch(times){
			case 0:
				/**
				 * 第1关钢琴场景的图元的载入
				 */
				//钢琴键盘
				Textures.texPianoKeys = Texture2DUtil.makePNG("img/s1_piano/texPianoKeys.png");
				//钢琴上面的小动物（小鸟）
				Textures.texLittleObjects = Texture2DUtil.makePNG("img/s1_piano/texLittleObjects.png");
				//熊猫图元
				Textures.texPanda = Texture2DUtil.makePNG("img/s1_piano/texPanda.png");
				//钢琴框的图元
				Textures.texPianokuang = Texture2DUtil.makePNG("img/s1_piano/texPianoKuang.png");						
				//天空背景图元	
				Textures.skyBackground = Texture2DUtil.makePNG("img/s1_piano/skyBackground"+".png");
				break;
			case  1:
				/**
				 * 第2关竖琴的图元的载入
				 */
				Textures.s2_background =Texture2DUtil.makePNG("img/s2_harp/s2_background"+".png");
				Textures.s2_texFeather =Texture2DUtil.makePNG("img/s2_harp/s2_texFeather"+".png");
				Textures.s2_harp =Texture2DUtil.makePNG("img/s2_harp/s2_harp"+".png");
				Textures.s2_texClound =Texture2DUtil.makePNG("img/s2_harp/s2_texClound"+".png");
				Textures.s2_texPanda =Texture2DUtil.makePNG("img/s2_harp/s2_texPanda"+".png");
				Textures.s2_texRainBow = Texture2DUtil.makePNG("img/s2_harp/s2_texRainBow"+".png");
				Textures.s2_texString =Texture2DUtil.makePNG("img/s2_harp/s2_texString"+".png");
				break;
			
			case  2:
				/**
				 * 第3关吉他的图元的载入
				 */
				Textures.s3_background =Texture2DUtil.makePNG("img/s3_gita/s3_background"+".png");				
				Textures.s3_floor =Texture2DUtil.makePNG("img/s3_gita/s3_floor"+".png");
				Textures.s3_curtain1 =Texture2DUtil.makePNG("img/s3_gita/s3_curtain1"+".png");
				Textures.s3_curtain2 =Texture2DUtil.makePNG("img/s3_gita/s3_curtain2"+".png");
				Textures.s3_curtain3 =Texture2DUtil.makePNG("img/s3_gita/s3_curtain3"+".png");
				Textures.s3_curtain4 =Texture2DUtil.makePNG("img/s3_gita/s3_curtain4"+".png");
				Textures.s3_curtain5 =Texture2DUtil.makePNG("img/s3_gita/s3_curtain5"+".png");
				Textures.s3_curtain6 =Texture2DUtil.makePNG("img/s3_gita/s3_curtain6"+".png");
				Textures.s3_curtain7 =Texture2DUtil.makePNG("img/s3_gita/s3_curtain7"+".png");
				Textures.s3_curtain8 =Texture2DUtil.makePNG("img/s3_gita/s3_curtain8"+".png");
				Textures.s3_texGita =Texture2DUtil.makePNG("img/s3_gita/s3_texGita"+".png");
				Textures.s3_texGitaString =Texture2DUtil.makePNG("img/s3_gita/s3_texGitaString"+".png");
				// The field is named s3_Light, but the file is s3_texLight.png; unloadCard removes
				// that same file name.
				Textures.s3_Light =Texture2DUtil.makePNG("img/s3_gita/s3_texLight"+".png");
				// s3_texPanda is declared apart from the other s3 fields, but it is loaded and
				// released together with them in case 2.
				Textures.s3_texPanda =Texture2DUtil.makePNG("img/s3_gita/"+"s3_texPanda"+".png");
				Textures.s3_texSkyObjects =Texture2DUtil.makePNG("img/s3_gita/"+"s3_texSkyObjects"+".png");
				
				break;
				
			case  3:
				/**
				 * 第4关鼓的图元的载入
				 */
				Textures.s4_texBa = Texture2DUtil.makePNG("img/s4_drum/s4_texBa"+".png");	
				Textures.s4_texBar2 = Texture2DUtil.makePNG("img/s4_drum/s4_texBar2"+".png");	
				Textures.s4_texBigDrum = Texture2DUtil.makePNG("img/s4_drum/s4_texBigDrum"+".png");	
				Textures.s4_texPanda = Texture2DUtil.makePNG("img/s4_drum/s4_texPanda"+".png");	
				Textures.s4_texSmallDrum = Texture2DUtil.makePNG("img/s4_drum/s4_texSmallDrum"+".png");	
				Textures.s4_background =Texture2DUtil.makePNG("img/s4_drum/s4_background"+".png");
				Textures.s4_texLittleObjects= Texture2DUtil.makePNG("img/s4_drum/s4_texLittleObjects"+".png");
				break;
	}
 }

	/**
	 * Releases the textures of scene pos, using the same 0 to 3 numbering as loadCard. Other
	 * values remove nothing, and null throws NullPointerException on unboxing. The static fields
	 * are not reset here; a later loadCard for that index reassigns them.
	 */
	public static void unloadCard(Integer pos){
		/**
		 * 场景中的图元删除并且删除不必要的图元
		 */
		TextureManager tm =	TextureManager.getInstance();
		// Each case removes the same files, in the same order, that the matching case in loadCard
		// loads.
		switch(pos){
		case 0:
			/**
			 * 第1关钢琴场景的图元的删除
			 */
			tm.removeTexture("img/s1_piano/texPianoKeys.png");
			tm.removeTexture("img/s1_piano/texLittleObjects.png");
			tm.removeTexture("img/s1_piano/texPanda.png");
			tm.removeTexture("img/s1_piano/texPianoKuang.png");
			tm.removeTexture("img/s1_piano/skyBackground"+".png");
			break;
			
		case  1:
			/**
			 * 第2关竖琴的图元的删除
			 */
			tm.removeTexture("img/s2_harp/s2_background"+".png");
			tm.removeTexture("img/s2_harp/s2_texFeather"+".png");
			tm.removeTexture("img/s2_harp/s2_harp"+".png");
			tm.removeTexture("img/s2_harp/s2_texClound"+".png");
			tm.removeTexture("img/s2_harp/s2_texPanda"+".png");
			tm.removeTexture("img/s2_harp/s2_texRainBow"+".png");
			tm.removeTexture("img/s2_harp/s2_texString"+".png");
			break;
	
		case  2:
			/**
			 * 第3关吉他的图元的删除
			 */
			tm.removeTexture("img/s3_gita/s3_background"+".png");	
			tm.removeTexture("img/s3_gita/s3_floor"+".png");	
			tm.removeTexture("img/s3_gita/s3_curtain1"+".png");	
			tm.removeTexture("img/s3_gita/s3_curtain2"+".png");	
			tm.removeTexture("img/s3_gita/s3_curtain3"+".png");	
			tm.removeTexture("img/s3_gita/s3_curtain4"+".png");	
			tm.removeTexture("img/s3_gita/s3_curtain5"+".png");	
			tm.removeTexture("img/s3_gita/s3_curtain6"+".png");	
			tm.removeTexture("img/s3_gita/s3_curtain7"+".png");	
			tm.removeTexture("img/s3_gita/s3_curtain8"+".png");	
			tm.removeTexture("img/s3_gita/s3_texGita"+".png");	
			tm.removeTexture("img/s3_gita/s3_texGitaString"+".png");	
			tm.removeTexture("img/s3_gita/s3_texLight"+".png");
			tm.removeTexture("img/s3_gita/"+"s3_texPanda"+".png");
			tm.removeTexture("img/s3_gita/"+"s3_texSkyObjects"+".png");
			break;
			
		case  3:
			/**
			 * 第4关鼓的图元的删除
			 */
			tm.removeTexture("img/s4_drum/s4_texBa"+".png");	
			tm.removeTexture("img/s4_drum/s4_texBar2"+".png");	
			tm.removeTexture("img/s4_drum/s4_texBigDrum"+".png");	
			tm.removeTexture("img/s4_drum/s4_texPanda"+".png");	
			tm.removeTexture("img/s4_drum/s4_texSmallDrum"+".png");
			tm.removeTexture("img/s4_drum/s4_background"+".png");
			tm.removeTexture("img/s4_drum/s4_texLittleObjects"+".png");
			
			break;
		}
			
		}
	

	
}
