/*
 * Builds the guitar scene on a Layer4Gita: a floor and curtain backdrop, an animated S3_Curtain,
 * two helper business objects and a back button. The constructor resets two shared CommonData
 * values, so each new instance starts with isTheFirstBit true and upedObjectCount zero. The back
 * button works as in the other scenes, releasing the shared media before returning to the welcome
 * layer at the saved page index.
 */
package com.ralbetec.babybus.songIV.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.songIV.CommonData;
import com.ralbetec.babybus.songIV.DataManager;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.layer.Layer4Gita;
import com.ralbetec.babybus.songIV.layer.WelcomeLayer;
import com.ralbetec.babybus.songIV.sprite.S3_Curtain;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 吉他业务类
 *
 */
public class Layer4GitaBo extends SYBo {

    private Layer4Gita layer4Gita;
    private int initPageIndex;
    /**
     * Both stay null until initTwoBo runs; they are public for other code.
     */
    public S3_GitaLightPnadaBo gitaLightPandaBo;
    public S3_SkyObjectsBo skyObjectsBo;

    public Layer4GitaBo(Layer4Gita layer4Gita) {
        this.layer4Gita = layer4Gita;
        // These static values are reset for each instance, so creating this object clears whatever
        // an earlier use left behind.
        CommonData.isTheFirstBit=true;
        CommonData.upedObjectCount=0;
    }

    public void initTwoBo(){
        gitaLightPandaBo=new S3_GitaLightPnadaBo(layer4Gita);
        skyObjectsBo=new S3_SkyObjectsBo(layer4Gita);
    }

    public void addFloor() {

        SYSprite floorSprite = new SYSprite(Textures.s3_floor, true);
        floorSprite.setPosition(400, 240);
        layer4Gita.addChild(floorSprite);

        // The static curtain and the S3_Curtain from addCurtain both sit at z-order 10 and at the
        // same position, over the floor at the default order.
        SYSprite curtainSprite = new SYSprite(Textures.s3_curtain8, true);
        curtainSprite.setPosition(400, 240);
        layer4Gita.addChild(curtainSprite, 10);
    }

    public void addCurtain() {
        S3_Curtain curtainSprite = new S3_Curtain(layer4Gita, Textures.s3_curtain1);
        curtainSprite.setPosition(400, 240);
        layer4Gita.addChild(curtainSprite, 10);
    }

    //后退按钮
    public void addButtons(int initPageIndex) {

        this.initPageIndex = initPageIndex;

        float y=440;
        float backNormalX=0;
        float backPressedX=73;
        float backInitWidth=66;
        // The selector names backButtonSelector(float) by string, so that signature must stay as
        // it is.
        SYButton backBtn = SYButton.make(Textures.texMusicBtns, WYRect.make(backNormalX, 0, backInitWidth, 48),
                Textures.texMusicBtns, WYRect.make(backPressedX, 0, backInitWidth, 48),new TargetSelector(this, "backButtonSelector(float)", new Object[]{Float.valueOf(0)}));
        backBtn.setPosition(50, y);

        layer4Gita.addChild(backBtn, 1000);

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

        Scene scene = Scene.make();
        scene.addChild(new WelcomeLayer(initPageIndex));
        scene.autoRelease(true);
        Director.getInstance().replaceScene(scene);
    }

}
