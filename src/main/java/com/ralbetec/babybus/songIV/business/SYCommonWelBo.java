/*
 * Builds the animated scenery that welcome-style screens share. Each add method cuts sprites out
 * of a caller-supplied texture by pixel rectangle, attaches them to the layer given to the
 * constructor, and starts their endless actions. Clouds drift across on a repeating MoveTo,
 * flowers rock on a repeating rotate-and-reverse pair, and grass stays still. The layer must be
 * set before any add method runs, because every sprite is added through it. handleTouch does
 * nothing here and is left for subclasses to override.
 */
package com.ralbetec.babybus.songIV.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class SYCommonWelBo extends SYBo { 
	//引用传递过来layer
	Layer layer;
	
	
	public SYCommonWelBo ( Layer mylayer ) {
		this.layer = mylayer;
	}
	
	/**
	 * 处理触摸事件
	 * @param x触摸点的x坐标
	 * @param y 触摸点的Y坐标
	 **/
	public void handleTouch(float x, float y) {
		
	}
	
	/**
	 * 添加云
	 */
	public void addClounds( Texture2D texture )
	{
		// 第1朵云
		Clound cloundNode1 = new Clound( texture , WYRect.make(0,0,91,49));
		
		cloundNode1.setScale(1.1f, 1.1f);
		// The width is measured after scaling, so the off-screen offsets follow the scale: 91 ×
		// 1.1 = 100.1, which gives a start x of -50.05 and an end x of 850.05.
		float nodeWidth = cloundNode1.getWidth() * cloundNode1.getScaleX(); 
		cloundNode1.setPosition( 0-nodeWidth/2 , 430);
		layer.addChild( cloundNode1);
		// MoveTo carries its own start point, so each repeat jumps back to the left side and
		// crosses again over 50 seconds.
		cloundNode1.fly( 50 , 0-nodeWidth/2 , 430 , nodeWidth/2+800 , 430);
		
		// 第2朵云
		Clound cloundNode2 = new Clound( texture , WYRect.make(0,0,91,49));
		
		cloundNode2.setScale(0.7f, 0.7f);
		nodeWidth = cloundNode2.getWidth() * cloundNode2.getScaleX(); 
		cloundNode2.setPosition( 0-nodeWidth/2 , 430);
		layer.addChild( cloundNode2);
		// At scale 0.7 the width is 63.7, so this cloud runs from x -31.85 to 831.85 along y 465
		// and takes 80 seconds, the longest crossing of the three.
		cloundNode2.fly( 80 , 0-nodeWidth/2 , 465 , nodeWidth/2+800 , 465);
		
		
		// 第3朵云
		Clound cloundNode3 = new Clound( texture , WYRect.make(0,0,91,49));
		
		cloundNode3.setScale(1.2f, 1.2f);
		nodeWidth = cloundNode3.getWidth() * cloundNode3.getScaleX(); 
		// This cloud starts past the right end and flies leftward over 40 seconds, the reverse
		// direction of the first two.
		cloundNode3.setPosition( nodeWidth/2+800 , 415);
		layer.addChild( cloundNode3);
		cloundNode3.fly( 40 , nodeWidth/2+800 , 415 , 0-nodeWidth/2 , 415);
	}
	
	/**
	 * 添加花草
	 */
	public void addFlowers( Texture2D texture )
	{
		//左侧花草
		Flower flowerSprite21 = new Flower(texture, WYRect.make(96,0,41,101), 0, 0);
		// The source rectangles sit side by side along the texture's top row. The last two
		// constructor arguments are the x and y handed to SYSprite, and every flower shares the
		// baseline y 0.
		flowerSprite21.setScale(0.8f);
		layer.addChild(flowerSprite21);
		
		Flower flowerSprite22 = new Flower(texture, WYRect.make(142,0,38,88), 50, 0);
		flowerSprite22.setScale(0.8f);
		layer.addChild(flowerSprite22);
		
		Flower flowerSprite23 = new Flower(texture, WYRect.make(185,0,37,81), 90, 0);
		flowerSprite23.setScale(0.8f);
		layer.addChild(flowerSprite23);
		
		Flower flowerSprite24 = new Flower(texture, WYRect.make(227,0,29,70), 110, 0);
		flowerSprite24.setScale(0.8f);
		layer.addChild(flowerSprite24);
		
		//右侧花草
		Flower flowerSprite1 = new Flower(texture, WYRect.make(261,0,50,125), 700, 0);
		flowerSprite1.setScale(0.8f);
		layer.addChild(flowerSprite1);
		
		Flower flowerSprite2 = new Flower(texture, WYRect.make(316,0,55,132), 650, 0);
		flowerSprite2.setScale(0.8f);
		layer.addChild(flowerSprite2);
		
		Flower flowerSprite3 = new Flower(texture, WYRect.make(376,0,59,130), 720, 0);
		flowerSprite3.setScale(0.8f);
		layer.addChild(flowerSprite3);
		
		Flower flowerSprite4 = new Flower(texture, WYRect.make(440,0,45,107), 790, 0);
		flowerSprite4.setScale(0.8f);
		layer.addChild(flowerSprite4);
	}
	
	/**
	 * 添加草地背景
	 */
	public void addGrass( Texture2D texture )
	{
		// Both strips use the same 400-pixel-wide region and their x values differ by exactly 400,
		// so the copies line up edge to edge. Order 1 keeps them above children added at the
		// default order.
		Grass grassNode1 = new Grass( texture , WYRect.make(0,137,400,73),200,36);
		layer.addChild( grassNode1 ,1);
		
		Grass grassNode2 = new Grass( texture , WYRect.make(0,137,400,73),600,36);
		layer.addChild( grassNode2 ,1);
		
	}
	
	
	class Grass extends SYSprite
	{
		public Grass(Texture2D tex, WYRect rect, float x, float y) {
			super(tex, rect, x, y);
			
		}
	}
	
	class Flower extends SYSprite
	{
		public Flower(Texture2D tex, WYRect rect, float x, float y) {
			super(tex, rect, x, y);
			// A bottom-centre anchor makes the swing pivot on the stem base instead of the
			// sprite's middle.
			setAnchorPercent(0.5F, 0.0f);
			this.swing();
			
		}
		
		// 摇摆
		public void swing()
		{
			// Starting at -15 and rotating by +30 and then back by -30 keeps the flower rocking
			// between -15 and +15 degrees, 3 seconds each way.
			this.setRotation(-15);
			
			RotateBy rotateBy1 =  RotateBy.make( 3 , 30 );
			rotateBy1.autoRelease();
			RotateBy rotateBy2 =  ((RotateBy)rotateBy1.reverse());
			rotateBy2.autoRelease();
			Sequence seq = Sequence.make(rotateBy1 , rotateBy2);
			seq.autoRelease();
			RepeatForever rp = RepeatForever.make( seq );
			rp.autoRelease();
			this.runAction( rp );
		}
	}
	
	class Clound extends SYSprite
	{

		public Clound(Texture2D tex, WYRect rect) {
			super(tex, rect);
			
		}
		
		//从起点循环移动到终点
		public void fly( float time , float startX , float startY , float endX , float endY )
		{
			MoveTo move = MoveTo.make(time, startX , startY, endX , endY);
			move.autoRelease();
			RepeatForever rp = RepeatForever.make( move );
			rp.autoRelease();
			runAction(rp);
		}
		
	}
}
