/*
 * Builds and retires five fixed groups of sky sprites on one Layer4Gita, one group per scene. Each
 * addSceneN creates sprites from regions of the shared Textures.s3_texSkyObjects texture. It
 * passes each sprite a start and an end point, places the sprite at the start, adds it to the
 * layer at z-order 3 and calls dropDown. The matching removeSceneN calls toUp on the same fields.
 * Those fields are the only state an add and its remove share. If a scene is added twice, the
 * fields point only at the newest sprites, so remove reaches only those.
 */
package com.ralbetec.babybus.songIV.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.Const;
import com.ralbetec.babybus.songIV.layer.Layer4Gita;
import com.ralbetec.babybus.songIV.sprite.S3_Bird;
import com.ralbetec.babybus.songIV.sprite.S3_Clound1;
import com.ralbetec.babybus.songIV.sprite.S3_Clound2;
import com.ralbetec.babybus.songIV.sprite.S3_Moon;
import com.ralbetec.babybus.songIV.sprite.S3_Plane;
import com.ralbetec.babybus.songIV.sprite.S3_RainBow;
import com.ralbetec.babybus.songIV.sprite.S3_Star;
import com.ralbetec.babybus.songIV.sprite.S3_Sun;
import com.wiyun.engine.types.WYRect;

/**
 * In every field name, the number after the underscore is the scene number passed to that sprite's
 * constructor, so clound3_4 belongs to scene 4.
 */
public class S3_SkyObjectsBo extends SYBo {
	
	S3_Bird bird1_1;
	/**
	 * The number before the underscore does not fix the class: clound1_1 is an S3_Clound1 while
	 * clound3_1 is an S3_Clound2.
	 */
	S3_Clound1 clound1_1,clound2_1;
	S3_Clound2 clound3_1,clound4_1;
	S3_Clound1 clound1_2,clound2_2;
	S3_Clound2 clound3_2,clound4_2;
	S3_Clound1 clound1_3,clound2_3;
	S3_Clound2 clound3_3,clound4_3;
	S3_Clound1  clound1_4;
	S3_Clound1 clound1_5;
	S3_Clound1 clound5_5;
	/**
	 * clound2_5 is an S3_Clound2 even though clound2_1 through clound2_3 are S3_Clound1, so check
	 * the declared type before reusing a texture region.
	 */
	S3_Clound2 clound2_5,clound3_4;
	S3_Clound2 clound4_5;
	S3_Clound1 clound3_5;
	S3_Plane plane_3;
	S3_Moon moon_4;
	S3_RainBow rainBow_2;
	/**
	 * All five stars are created only in addScene4.
	 */
	S3_Star star1_4,star2_4,star3_4,star4_4,star5_4;
	/**
	 * There is no sun_4, because scene 4 uses moon_4 and stars instead.
	 */
	S3_Sun sun_1,sun_2,sun_3,sun_5;
	
 /**
  * Every sprite receives this layer as its first constructor argument and is added to it as a
  * child.
  */
 private Layer4Gita layer;
	/**
	 * Only stores the layer, so no sprite exists until an addSceneN method runs.
	 */
	public S3_SkyObjectsBo(Layer4Gita layer){
		this.layer = layer;
	}
	/**
	 * Creates six sprites from left to right, at x = 120, 200, 280, 360, 530 and 610, each with
	 * the same five-step block.
	 */
	public void addScene1 (){

		//初始化云朵 通用属性 initCloud1
		clound1_1= new S3_Clound1(layer , 1,Textures.s3_texSkyObjects, WYRect.make(0, 0, 85, 265), true, Const.CLOUND);
		// The first pair matches setPosition below, so the sprite starts exactly at its start
		// point. Only the second coordinate changes, from 900 to 400.
		clound1_1.setStartAndEnd(120f,900f,120f,400f);
		// A scale of 1 keeps the sprite at the native size of its 85 by 265 texture region.
		clound1_1.setScale(1f,1f);
		clound1_1.setPosition(120f,900f);
		// Every sky sprite in this class uses z-order 3.
		layer.addChild(clound1_1,3);			
		// In every block, dropDown comes last, after the start and end points, the position and
		// the parent have all been set.
		clound1_1.dropDown();
		//初始化太阳 通用属性 initSun
		sun_1= new S3_Sun(layer , 1,Textures.s3_texSkyObjects, WYRect.make(189, 0, 81, 265), true, Const.SUN);
		sun_1.setStartAndEnd(200f,900f,200f,400f);
		sun_1.setScale(1f,1f);
		sun_1.setPosition(200f,900f);
		layer.addChild(sun_1,3);			
		sun_1.dropDown();
		//初始化云朵 通用属性 initCloud1
		clound2_1= new S3_Clound1(layer , 1,Textures.s3_texSkyObjects, WYRect.make(0, 0, 85, 265), true, Const.CLOUND);
		clound2_1.setStartAndEnd(280f,900f,280f,400f);
		clound2_1.setScale(1f,1f);
		clound2_1.setPosition(280f,900f);
		layer.addChild(clound2_1,3);			
		clound2_1.dropDown();
		//初始化云朵 通用属性 initClound2
		clound3_1= new S3_Clound2(layer , 1,Textures.s3_texSkyObjects, WYRect.make(86, 0, 102, 241), true, Const.CLOUND);
		clound3_1.setStartAndEnd(360f,900f,360f,400f);
		clound3_1.setScale(1f,1f);
		clound3_1.setPosition(360f,900f);
		layer.addChild(clound3_1,3);			
		clound3_1.dropDown();
		//初始化鸟 通用属性 initBird1
		bird1_1= new S3_Bird(layer , 1,Textures.s3_texSkyObjects, WYRect.make(317, 291, 67, 220), false, Const.BIRD);
		bird1_1.setStartAndEnd(530f,900f,530f,400f);
		bird1_1.setScale(1f,1f);
		bird1_1.setPosition(530f,900f);
		layer.addChild(bird1_1,3);			
		bird1_1.dropDown();
		//初始化云朵 通用属性 initClound2
		clound4_1= new S3_Clound2(layer , 1,Textures.s3_texSkyObjects, WYRect.make(86, 0, 102, 241), true, Const.CLOUND);
		clound4_1.setStartAndEnd(610f,900f,610f,400f);
		clound4_1.setScale(1f,1f);
		clound4_1.setPosition(610f,900f);
		layer.addChild(clound4_1,3);			
		clound4_1.dropDown();

	} //scene1
	
	/**
	 * Each null check skips a sprite that has not been created, so calling this before addScene1
	 * does nothing. The fields are left set and no child is removed from the layer here.
	 */
	public void removeScene1(){
		if(clound1_1!=null){clound1_1.toUp();}
		if(sun_1!=null){sun_1.toUp();}
		if(clound2_1!=null){clound2_1.toUp();}
		if(clound3_1!=null){clound3_1.toUp();}
		if(bird1_1!=null){bird1_1.toUp();}
		if(clound4_1!=null){clound4_1.toUp();}
	} //removeScene1
	/**
	 * Has the same layout as scene 1, but rainBow_2 replaces the bird and the x values run 120,
	 * 200, 300, 400, 500 and 600.
	 */
	public void addScene2 (){

		//初始化云朵 通用属性 initCloud1
		clound1_2= new S3_Clound1(layer , 2,Textures.s3_texSkyObjects, WYRect.make(0, 0, 85, 265), true, Const.CLOUND);
		clound1_2.setStartAndEnd(120f,900f,120f,400f);
		clound1_2.setScale(1f,1f);
		clound1_2.setPosition(120f,900f);
		layer.addChild(clound1_2,3);			
		clound1_2.dropDown();
		//初始化太阳 通用属性 initSun
		sun_2= new S3_Sun(layer , 2,Textures.s3_texSkyObjects, WYRect.make(189, 0, 81, 265), true, Const.SUN);
		sun_2.setStartAndEnd(200f,900f,200f,400f);
		sun_2.setScale(1f,1f);
		sun_2.setPosition(200f,900f);
		layer.addChild(sun_2,3);			
		sun_2.dropDown();
		//初始化云朵 通用属性 initCloud1
		clound2_2= new S3_Clound1(layer , 2,Textures.s3_texSkyObjects, WYRect.make(0, 0, 85, 265), true, Const.CLOUND);
		clound2_2.setStartAndEnd(300f,900f,300f,400f);
		clound2_2.setScale(1f,1f);
		clound2_2.setPosition(300f,900f);
		layer.addChild(clound2_2,3);			
		clound2_2.dropDown();
		//初始化云朵 通用属性 initClound2
		clound3_2= new S3_Clound2(layer , 2,Textures.s3_texSkyObjects, WYRect.make(86, 0, 102, 241), true, Const.CLOUND);
		clound3_2.setStartAndEnd(400f,900f,400f,400f);
		clound3_2.setScale(1f,1f);
		clound3_2.setPosition(400f,900f);
		layer.addChild(clound3_2,3);			
		clound3_2.dropDown();
		//初始化彩虹 通用属性 initRainbow
		rainBow_2= new S3_RainBow(layer , 2,Textures.s3_texSkyObjects, WYRect.make(271, 0, 91, 258), true, Const.RAINBOW);
		rainBow_2.setStartAndEnd(500f,900f,500f,400f);
		rainBow_2.setScale(1f,1f);
		rainBow_2.setPosition(500f,900f);
		layer.addChild(rainBow_2,3);			
		rainBow_2.dropDown();
		//初始化云朵 通用属性 initClound2
		clound4_2= new S3_Clound2(layer , 2,Textures.s3_texSkyObjects, WYRect.make(86, 0, 102, 241), true, Const.CLOUND);
		clound4_2.setStartAndEnd(600f,900f,600f,400f);
		clound4_2.setScale(1f,1f);
		clound4_2.setPosition(600f,900f);
		layer.addChild(clound4_2,3);			
		clound4_2.dropDown();

	} //scene2
	
	/**
	 * Retires the same six fields that addScene2 fills, in the same order.
	 */
	public void removeScene2(){
		if(clound1_2!=null){clound1_2.toUp();}
		if(sun_2!=null){sun_2.toUp();}
		if(clound2_2!=null){clound2_2.toUp();}
		if(clound3_2!=null){clound3_2.toUp();}
		if(rainBow_2!=null){rainBow_2.toUp();}
		if(clound4_2!=null){clound4_2.toUp();}
	} //removeScene2
	/**
	 * Uses plane_3 in the fifth slot, at x = 590, where scene 1 had the bird.
	 */
	public void addScene3 (){

		//初始化云朵 通用属性 initCloud1
		clound1_3= new S3_Clound1(layer , 3,Textures.s3_texSkyObjects, WYRect.make(0, 0, 85, 265), true, Const.CLOUND);
		clound1_3.setStartAndEnd(130f,900f,130f,400f);
		clound1_3.setScale(1f,1f);
		clound1_3.setPosition(130f,900f);
		layer.addChild(clound1_3,3);			
		clound1_3.dropDown();
		//初始化太阳 通用属性 initSun
		sun_3= new S3_Sun(layer , 3,Textures.s3_texSkyObjects, WYRect.make(189, 0, 81, 265), true, Const.SUN);
		sun_3.setStartAndEnd(200f,900f,200f,400f);
		sun_3.setScale(1f,1f);
		sun_3.setPosition(200f,900f);
		layer.addChild(sun_3,3);			
		sun_3.dropDown();
		//初始化云朵 通用属性 initCloud1
		clound2_3= new S3_Clound1(layer , 3,Textures.s3_texSkyObjects, WYRect.make(0, 0, 85, 265), true, Const.CLOUND);
		clound2_3.setStartAndEnd(300f,900f,300f,400f);
		clound2_3.setScale(1f,1f);
		clound2_3.setPosition(300f,900f);
		layer.addChild(clound2_3,3);			
		clound2_3.dropDown();
		//初始化云朵 通用属性 initClound2
		clound3_3= new S3_Clound2(layer , 3,Textures.s3_texSkyObjects, WYRect.make(86, 0, 102, 241), true, Const.CLOUND);
		clound3_3.setStartAndEnd(500f,900f,500f,400f);
		clound3_3.setScale(1f,1f);
		clound3_3.setPosition(500f,900f);
		layer.addChild(clound3_3,3);			
		clound3_3.dropDown();
		//初始化飞机 通用属性 initPlane
		plane_3= new S3_Plane(layer , 3,Textures.s3_texSkyObjects, WYRect.make(142, 291, 115, 213), false, Const.PLANE);
		plane_3.setStartAndEnd(590f,900f,590f,400f);
		plane_3.setScale(1f,1f);
		plane_3.setPosition(590f,900f);
		layer.addChild(plane_3,3);			
		plane_3.dropDown();
		//初始化云朵 通用属性 initClound2
		clound4_3= new S3_Clound2(layer , 3,Textures.s3_texSkyObjects, WYRect.make(86, 0, 102, 241), true, Const.CLOUND);
		clound4_3.setStartAndEnd(620f,900f,620f,400f);
		clound4_3.setScale(1f,1f);
		clound4_3.setPosition(620f,900f);
		layer.addChild(clound4_3,3);			
		clound4_3.dropDown();

	} //scene3
	
	/**
	 * Skips any null field, so calling this before addScene3 does nothing.
	 */
	public void removeScene3(){
		if(clound1_3!=null){clound1_3.toUp();}
		if(sun_3!=null){sun_3.toUp();}
		if(clound2_3!=null){clound2_3.toUp();}
		if(clound3_3!=null){clound3_3.toUp();}
		if(plane_3!=null){plane_3.toUp();}
		if(clound4_3!=null){clound4_3.toUp();}
	} //removeScene3
	/**
	 * Creates eight sprites: five stars, the moon and two clouds. The star x values (200, 160,
	 * 320, 370, 300) are not in left-to-right order.
	 */
	public void addScene4 (){

		//初始化星星 通用属性 initStar
		star1_4= new S3_Star(layer , 4,Textures.s3_texSkyObjects, WYRect.make(363, 0, 38, 186), true, Const.STAR);
		star1_4.setStartAndEnd(200f,900f,200f,400f);
		star1_4.setScale(1f,1f);
		star1_4.setPosition(200f,900f);
		layer.addChild(star1_4,3);			
		star1_4.dropDown();
		//初始化星星 通用属性 initStar
		star2_4= new S3_Star(layer , 4,Textures.s3_texSkyObjects, WYRect.make(363, 0, 38, 186), true, Const.STAR);
		star2_4.setStartAndEnd(160f,900f,160f,400f);
		star2_4.setScale(1f,1f);
		star2_4.setPosition(160f,900f);
		layer.addChild(star2_4,3);			
		star2_4.dropDown();
		//初始化星星 通用属性 initStar
		star3_4= new S3_Star(layer , 4,Textures.s3_texSkyObjects, WYRect.make(363, 0, 38, 186), true, Const.STAR);
		star3_4.setStartAndEnd(320f,900f,320f,400f);
		star3_4.setScale(1f,1f);
		star3_4.setPosition(320f,900f);
		layer.addChild(star3_4,3);			
		star3_4.dropDown();
		//初始化星星 通用属性 initStar
		star4_4= new S3_Star(layer , 4,Textures.s3_texSkyObjects, WYRect.make(363, 0, 38, 186), true, Const.STAR);
		star4_4.setStartAndEnd(370f,900f,370f,400f);
		star4_4.setScale(1f,1f);
		star4_4.setPosition(370f,900f);
		layer.addChild(star4_4,3);			
		star4_4.dropDown();
		//初始化星星 通用属性 initStar
		star5_4= new S3_Star(layer , 4,Textures.s3_texSkyObjects, WYRect.make(363, 0, 38, 186), true, Const.STAR);
		star5_4.setStartAndEnd(300f,900f,300f,400f);
		star5_4.setScale(1f,1f);
		star5_4.setPosition(300f,900f);
		layer.addChild(star5_4,3);			
		star5_4.dropDown();
		//初始化月亮 通用属性 initMoon
		moon_4= new S3_Moon(layer , 4,Textures.s3_texSkyObjects, WYRect.make(402, 0, 51, 290), true, Const.MOON);
		// The end point's second coordinate is 450 rather than 400, the only sprite in this class
		// whose end differs from the others.
		moon_4.setStartAndEnd(230f,900f,230f,450f);
		moon_4.setScale(1f,1f);
		moon_4.setPosition(230f,900f);
		layer.addChild(moon_4,3);			
		moon_4.dropDown();
		//初始化云朵 通用属性 initCloud1
		clound1_4= new S3_Clound1(layer , 4,Textures.s3_texSkyObjects, WYRect.make(0, 0, 85, 265), true, Const.CLOUND);
		clound1_4.setStartAndEnd(570f,900f,570f,400f);
		clound1_4.setScale(1f,1f);
		clound1_4.setPosition(570f,900f);
		layer.addChild(clound1_4,3);			
		clound1_4.dropDown();
		//初始化云朵 通用属性 initClound2
		clound3_4= new S3_Clound2(layer , 4,Textures.s3_texSkyObjects, WYRect.make(86, 0, 102, 241), true, Const.CLOUND);
		clound3_4.setStartAndEnd(700f,900f,700f,400f);
		clound3_4.setScale(1f,1f);
		clound3_4.setPosition(700f,900f);
		layer.addChild(clound3_4,3);			
		clound3_4.dropDown();

	} //scene4
	
	/**
	 * Covers all eight sprites from addScene4, including the stars, moon_4, clound1_4 and
	 * clound3_4.
	 */
	public void removeScene4(){
		if(star1_4!=null){star1_4.toUp();}
		if(star2_4!=null){star2_4.toUp();}
		if(star3_4!=null){star3_4.toUp();}
		if(star4_4!=null){star4_4.toUp();}
		if(star5_4!=null){star5_4.toUp();}
		if(moon_4!=null){moon_4.toUp();}
		if(clound1_4!=null){clound1_4.toUp();}
		if(clound3_4!=null){clound3_4.toUp();}
	} //removeScene4
	/**
	 * Creates five clouds packed toward the left (x = 110, 160, 220, 400, 550) and the sun at x =
	 * 700.
	 */
	public void addScene5 (){

		//初始化云朵 通用属性 initCloud1
		clound1_5= new S3_Clound1(layer , 5,Textures.s3_texSkyObjects, WYRect.make(0, 0, 85, 265), true, Const.CLOUND);
		clound1_5.setStartAndEnd(110f,900f,110f,400f);
		clound1_5.setScale(1f,1f);
		clound1_5.setPosition(110f,900f);
		layer.addChild(clound1_5,3);			
		clound1_5.dropDown();
		//初始化云朵 通用属性 initClound2
		clound2_5= new S3_Clound2(layer , 5,Textures.s3_texSkyObjects, WYRect.make(86, 0, 102, 241), true, Const.CLOUND);
		clound2_5.setStartAndEnd(160f,900f,160f,400f);
		clound2_5.setScale(1f,1f);
		clound2_5.setPosition(160f,900f);
		layer.addChild(clound2_5,3);			
		clound2_5.dropDown();
		//初始化云朵 通用属性 initCloud1
		clound3_5= new S3_Clound1(layer , 5,Textures.s3_texSkyObjects, WYRect.make(0, 0, 85, 265), true, Const.CLOUND);
		clound3_5.setStartAndEnd(220f,900f,220f,400f);
		clound3_5.setScale(1f,1f);
		clound3_5.setPosition(220f,900f);
		layer.addChild(clound3_5,3);			
		clound3_5.dropDown();
		//初始化云朵 通用属性 initClound2
		clound4_5= new S3_Clound2(layer , 5,Textures.s3_texSkyObjects, WYRect.make(86, 0, 102, 241), false, Const.CLOUND);
		clound4_5.setStartAndEnd(400f,900f,400f,400f);
		clound4_5.setScale(1f,1f);
		clound4_5.setPosition(400f,900f);
		layer.addChild(clound4_5,3);			
		clound4_5.dropDown();
		//初始化云朵 通用属性 initCloud1
		clound5_5= new S3_Clound1(layer , 5,Textures.s3_texSkyObjects, WYRect.make(0, 0, 85, 265), false, Const.CLOUND);
		clound5_5.setStartAndEnd(550f,900f,550f,400f);
		clound5_5.setScale(1f,1f);
		clound5_5.setPosition(550f,900f);
		layer.addChild(clound5_5,3);			
		clound5_5.dropDown();
		//初始化太阳 通用属性 initSun
		sun_5= new S3_Sun(layer , 5,Textures.s3_texSkyObjects, WYRect.make(189, 0, 81, 265), true, Const.SUN);
		sun_5.setStartAndEnd(700f,900f,700f,400f);
		sun_5.setScale(1f,1f);
		sun_5.setPosition(700f,900f);
		layer.addChild(sun_5,3);			
		sun_5.dropDown();

	} //scene5
	
		/**
		 * Retires the same six sprites created in addScene5. Any null field is skipped.
		 */
		public void removeScene5(){
		if(clound1_5!=null){clound1_5.toUp();}
		if(clound2_5!=null){clound2_5.toUp();}
		if(clound3_5!=null){clound3_5.toUp();}
		if(clound4_5!=null){clound4_5.toUp();}
		if(clound5_5!=null){clound5_5.toUp();}
		if(sun_5!=null){sun_5.toUp();}
	} //removeScene5

}
