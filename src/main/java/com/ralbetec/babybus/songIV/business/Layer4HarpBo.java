/*
 * Builds the harp scene on a Layer4Harp: seven moving clouds, two fixed clouds, a rainbow, the
 * harp, a panda between two cloud layers, and a back button. Each moving cloud gets the layer, a
 * Const id and a region of the shared cloud texture, and starts its motion with floatOnSky as soon
 * as it is attached. Layering relies on z-order: moving clouds at 5 or 8, fixed clouds at 7, harp
 * at 6, the panda group at 10 and the button at 1000. The back handler releases the shared media
 * and returns to the welcome layer at the saved page index.
 */
package com.ralbetec.babybus.songIV.business;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.songIV.DataManager;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.Const;
import com.ralbetec.babybus.songIV.layer.Layer4Harp;
import com.ralbetec.babybus.songIV.layer.WelcomeLayer;
import com.ralbetec.babybus.songIV.sprite.S2_Clound1;
import com.ralbetec.babybus.songIV.sprite.S2_Clound2;
import com.ralbetec.babybus.songIV.sprite.S2_Clound3;
import com.ralbetec.babybus.songIV.sprite.S2_Clound4;
import com.ralbetec.babybus.songIV.sprite.S2_Harp;
import com.ralbetec.babybus.songIV.sprite.S2_Panda;
import com.ralbetec.babybus.songIV.sprite.S2_PandaClound1;
import com.ralbetec.babybus.songIV.sprite.S2_PandaClound2;
import com.ralbetec.babybus.songIV.sprite.S2_RainBow;
import com.ralbetec.babybus.songIV.sprite.S2_StaticClound;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 竖琴和云朵的业务类
 */
public class Layer4HarpBo extends SYBo {
    private Layer4Harp layer4Harp;
    private int initPageIndex;
    /**
     * Kept from addHarp and null until that method runs.
     */
    private S2_Harp harp;
    private boolean canMoveHarpStringTag=true;
    
    
    public Layer4HarpBo(Layer4Harp layer4Harp) {
        this.layer4Harp = layer4Harp;
    }

    //添加云朵
    public void addClounds(){
    	//1号飞的云
        S2_Clound1 clound1=new S2_Clound1(layer4Harp,Const.CLOUND1,Textures.s2_texClound,WYRect.make(0,0,113,67));
        // Z-order 5 puts this cloud behind the harp at 6 and the fixed clouds at 7.
        layer4Harp.addChild(clound1,5);
        clound1.floatOnSky();
        
        //2号飞的云
        S2_Clound2 clound2=new S2_Clound2(layer4Harp,Const.CLOUND2,Textures.s2_texClound,WYRect.make(113,0,107,59));
        layer4Harp.addChild(clound2,5);
        clound2.floatOnSky();
        
        //3号飞的云
        S2_Clound3 clound3=new S2_Clound3(layer4Harp,Const.CLOUND3,Textures.s2_texClound,WYRect.make(0,75,86,52));
        layer4Harp.addChild(clound3,5);
        clound3.floatOnSky();
        
        //4号飞的云
        S2_Clound4 clound4=new S2_Clound4(layer4Harp,Const.CLOUND4,Textures.s2_texClound,WYRect.make(368,75,72,40));
        // Z-order 8 puts this cloud in front of the harp and fixed clouds but behind the panda
        // group at 10.
        layer4Harp.addChild(clound4,8);
        clound4.floatOnSky();
        
        //2号飞的云
        S2_Clound2 clound2_1=new S2_Clound2(layer4Harp,Const.CLOUND2,Textures.s2_texClound,WYRect.make(113,0,107,59));
        layer4Harp.addChild(clound2_1,8);
        clound2_1.floatOnSky();
        
        //4号飞的云
        S2_Clound4 clound4_1=new S2_Clound4(layer4Harp,Const.CLOUND4,Textures.s2_texClound,WYRect.make(368,75,72,40));
        layer4Harp.addChild(clound4_1,5);
        clound4_1.floatOnSky();
        
        //1号飞的云（上面）
        S2_Clound1 clound1_1=new S2_Clound1(layer4Harp,Const.CLOUND1,Textures.s2_texClound,WYRect.make(0,0,113,67));
        layer4Harp.addChild(clound1_1,8);
        clound1_1.floatOnSky();
        
        
        //以下是固定的云朵
        S2_StaticClound staticClound1=new S2_StaticClound(Textures.s2_texClound,WYRect.make(0,0,113,67));
        // The fixed clouds reuse the first two cloud regions, scaled by 1.3 and placed without
        // motion.
        staticClound1.setScale(1.3f,1.3f);
        staticClound1.setPosition(70,300);
        layer4Harp.addChild(staticClound1,7);
        
        S2_StaticClound staticClound2=new S2_StaticClound(Textures.s2_texClound,WYRect.make(113,0,107,59));
        staticClound2.setScale(1.3f,1.3f);
        staticClound2.setPosition(700,100);
        layer4Harp.addChild(staticClound2,7);
        
    }
    
    //添加彩虹
    public void addRainBow(){
        S2_RainBow rainBow=new S2_RainBow();
        rainBow.setScale(1.2f,1.2f);
        rainBow.setPosition(700,170);
        layer4Harp.addChild(rainBow);
        
    }
    
    //添加竖琴
    public void addHarp(){
    	// The harp gets the layer in its constructor and is stored in a field, unlike the other
    	// sprites here.
    	harp=new S2_Harp(layer4Harp);
        harp.setScale(1.1f,1.1f);
        harp.setPosition(530,240);
        layer4Harp.addChild(harp,6);
   
    }
    //添加熊猫（在竖琴前）
    public void addPanda(){
    	//云层
        S2_PandaClound2 pandaClound2=new S2_PandaClound2();
        pandaClound2.setPosition(180,100);
        layer4Harp.addChild(pandaClound2,10);
    	//熊猫
        S2_Panda panda=new S2_Panda();
        panda.setPosition(180,100);
        layer4Harp.addChild(panda,10);
        //云层
        S2_PandaClound1 pandaClound1=new S2_PandaClound1();
        pandaClound1.setPosition(180,90);
        layer4Harp.addChild(pandaClound1,10);
        
    }
    
    
    //后退按钮
    public void addButtons(int initPageIndex) {
       
        // Stored for backButtonSelector, which reopens the welcome layer at this index.
        this.initPageIndex = initPageIndex;

        float y=440;
        float backNormalX=0;
        float backPressedX=73;
        float backInitWidth=66;
        // The selector string must match backButtonSelector(float) exactly.
        SYButton backBtn = SYButton.make(Textures.texMusicBtns, WYRect.make(backNormalX, 0, backInitWidth, 48),
                Textures.texMusicBtns, WYRect.make(backPressedX, 0, backInitWidth, 48),new TargetSelector(this, "backButtonSelector(float)", new Object[]{Float.valueOf(0)}));
        backBtn.setPosition(50, y);

        layer4Harp.addChild(backBtn, 1000);

    }

    /**
     * The media is released and cleared before leaving. The welcome layer then reopens at the page
     * index saved by addButtons.
     */
    public void backButtonSelector(float dt) {
        if (DataManager.media != null) {
            DataManager.media.release();
            DataManager.media = null;
        }

        // Same exit as the other scenes: a new scene, the auto-release flag, then replaceScene
        // through the Director.
        Scene scene = Scene.make();
        scene.addChild(new WelcomeLayer(initPageIndex));
        scene.autoRelease(true);
        Director.getInstance().replaceScene(scene);
    }
    
    
    public void setTouchBeginHandle(MotionEvent me){
    }
	
    public void setTouchMoveHandle(MotionEvent me){
    }
       
    public void setTouchEnded(MotionEvent me){
    }
    
}
