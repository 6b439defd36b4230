/*
 * Fills the welcome screen on top of the shared scenery: a bottom backdrop, a four-card page
 * control, twinkling stars, and single snowflakes that fall, spin and carry a removal callback.
 * Each call adds new nodes to the inherited layer, so each repeated call to addSnow adds one more
 * flake.
 */
package com.ralbetec.babybus.songIV.business;

import com.ralbetec.babybus.base.RemoveSelfCallBack;
import com.ralbetec.babybus.base.SYPageControl;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.Utilities;

import org.apache.commons.lang.math.RandomUtils;

public class WelcomeLayerBo  extends SYCommonWelBo { 
	
	public WelcomeLayerBo ( Layer mylayer ) {
		super(mylayer);
	}
	
	/**
	 * 处理触摸事件
	 * */
	@Override
	public void handleTouch( float x , float y )
	{
		super.handleTouch(x, y);
	}
	
	/**
	 * 添加背景部分
	 * */
	public void addBackgroundPart()
	{
		 //背景下方绘制
	    Sprite bottomBackground = (Sprite) Sprite.make(Textures.common, WYRect.make(0,481,788,232)).autoRelease();
	    bottomBackground.setPosition(406,114);
	    bottomBackground.setScale(1, 1);
	    // Order 100 draws the backdrop above the grass strips, which the parent class adds to the
	    // same layer at order 1.
	    this.layer.addChild( bottomBackground , 100);
	}
	 
	/**
	 * 添加卡片
	 * */
	public void addCards( int initPageIndex )
	{
		// The four cards are the cells of a 2 × 2 grid of 387 × 298 regions in the card texture,
		// read row by row. The array order is the order passed to SYPageControl.make.
		Sprite imageCardFirst = (Sprite) Sprite.make(Textures.indexCards, WYRect.make(0,0,387,298)).autoRelease();
		Sprite imageCardSecond = (Sprite) Sprite.make(Textures.indexCards, WYRect.make(387,0,387,298)).autoRelease();
		Sprite imageCardThird = (Sprite) Sprite.make(Textures.indexCards, WYRect.make(0,298,387,298)).autoRelease();
		Sprite imageCardFourth = (Sprite) Sprite.make(Textures.indexCards, WYRect.make(387,298,387,298)).autoRelease();
	    Sprite[] spArr = new Sprite[]{imageCardFirst,imageCardSecond,imageCardThird,imageCardFourth};
	    
	    PageControl pageControl = SYPageControl.make( layer , spArr , initPageIndex );
	    this.layer.addChild(pageControl);
	}
	 
	
	/**
	 * 添加雪花
	 * */
	public void addSnow( float delta )
	{
		WYRect tempB = null;
		// One of two flake images is picked at random.
		if( RandomUtils.nextBoolean() )
		{
			tempB = WYRect.make(789,481,85,79);
		}
		else
		{
			tempB = WYRect.make(875,481,73,83);
		}
		
		float[] x = new float[]{ 50 , 100 , 150 , 200 , 250 ,
				300 , 350 , 400 , 450 , 500,
				550 , 600 , 650 , 700 };
		int randX = Utilities.rand( 13 );
		// Each flake starts at y 520, at an x that is a multiple of 50 chosen by a random index
		// into the table.
		SYSprite s = new SYSprite( Textures.common ,  tempB , x[randX] , 520);
		float[] scaleArr = new float[]{0.3f,0.4f,0.5f,0.6f,0.7f};
	    int randScale = Utilities.rand( 4 );
	    s.setScale(scaleArr[randScale]);
	    
	    //下降时长
	    float[] moveTimesArr = new float[]{10,15,18,12};
	    int moveTimes = Utilities.rand( 3 );
	    // A fall of 680 from y 520 ends at y -160. It takes 10, 15, 18 or 12 seconds, depending on
	    // the random index.
	    MoveBy move = (MoveBy)( MoveBy.make( moveTimesArr[moveTimes] , 0.0f, -680.0f )).autoRelease();
	    s.runAction( move );
	    
	    //自旋转
	    RotateBy rb = RotateBy.make( 3.0f , 180);
	    rb.autoRelease();
	    // The spin repeats forever, half a turn every 3 seconds, so only the fall action has an
	    // end.
	    RepeatForever rp = RepeatForever.make( rb );
	    rp.autoRelease();
	    s.runAction( rp );
	    
	    //消失 
	    move.setCallback( new RemoveSelfCallBack( s ) );
	    // The removal callback is set on the finite fall action, not on the endless spin, so it is
	    // tied to the events of the 680-pixel drop.
	    this.layer.addChild(s);
	}
	
	public void addStar()
	{
	    SYSprite starSp1 = new SYSprite( Textures.common, WYRect.make(949,481,30,28) , 84 , 200 );
	    
	    WYRect[] animateArr1 = new WYRect[]{
	    	    WYRect.make(980,481,30,28),
	    	    WYRect.make(949,481,30,28)
	    	    
	    };
	    // Both stars use the same two frames in opposite order, at 0.4 and 0.35 seconds per frame,
	    // so they flicker out of step. Order 200 puts them above the backdrop at 100.
	    starSp1.playAnimate( 0.4f , animateArr1 , true);
	    this.layer.addChild( starSp1 , 200);
	      
	    SYSprite starSp2 = new SYSprite(Textures.common, WYRect.make(949,481,30,28) , 162, 160 );
	    WYRect[] animateArr2 = new WYRect[]{
	    	    WYRect.make(949,481,30,28),
	    	    WYRect.make(980,481,30,28)
	    	    
	    };
	    starSp2.playAnimate( 0.35f , animateArr2 , true);
	    this.layer.addChild( starSp2 , 200);
	    
	}
}
