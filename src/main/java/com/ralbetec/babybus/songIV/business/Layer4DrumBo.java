/*
 * Builds the drum scene on a Layer4Drum: one large panda drum, four small drums, two S4_Ba
 * sprites, a panda sprite and a back button. Each drum-type sprite receives the layer in its
 * constructor. addButtons stores the page index that the back button's handler later passes to a
 * new WelcomeLayer, after releasing the shared DataManager.media object.
 */
package com.ralbetec.babybus.songIV.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.songIV.DataManager;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.layer.Layer4Drum;
import com.ralbetec.babybus.songIV.layer.WelcomeLayer;
import com.ralbetec.babybus.songIV.sprite.S4_Ba;
import com.ralbetec.babybus.songIV.sprite.S4_DrumBubble;
import com.ralbetec.babybus.songIV.sprite.S4_DrumHeart;
import com.ralbetec.babybus.songIV.sprite.S4_DrumNote;
import com.ralbetec.babybus.songIV.sprite.S4_DrumPanda;
import com.ralbetec.babybus.songIV.sprite.S4_DrumStar;
import com.ralbetec.babybus.songIV.sprite.S4_Panda;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 鼓业务类
 *
 */
public class Layer4DrumBo extends SYBo {

    /**
     * Public so other code can reach the panda; it stays null until addPanda runs.
     */
    public S4_Panda panda;
    private Layer4Drum layer4Drum;
    /**
     * Set by addButtons and read only by backButtonSelector.
     */
    private int initPageIndex;

    public Layer4DrumBo(Layer4Drum layer4Drum) {
        this.layer4Drum = layer4Drum;
    }

    //熊猫大鼓、4个小鼓和两个镲
    public void addDrums() {
        S4_DrumPanda bigDrum = new S4_DrumPanda(layer4Drum, Textures.s4_texBigDrum, WYRect.make(0, 0, 270, 270));
        bigDrum.setPosition(400, 130);
        layer4Drum.addChild(bigDrum);

        // The four small drums are cut from one shared texture and differ only in region and
        // position.
        S4_DrumStar star = new S4_DrumStar(layer4Drum, Textures.s4_texSmallDrum, WYRect.make(0, 140, 133, 133));
        star.setPosition(200, 180);
        layer4Drum.addChild(star);

        S4_DrumNote note = new S4_DrumNote(layer4Drum, Textures.s4_texSmallDrum, WYRect.make(0, 0, 133, 133));
        note.setPosition(600, 180);
        layer4Drum.addChild(note);

        S4_DrumBubble bubble = new S4_DrumBubble(layer4Drum, Textures.s4_texSmallDrum, WYRect.make(280, 0, 133, 133));
        bubble.setPosition(290, 290);
        layer4Drum.addChild(bubble);

        S4_DrumHeart heart = new S4_DrumHeart(layer4Drum, Textures.s4_texSmallDrum, WYRect.make(140, 0, 133, 133));
        heart.setPosition(510, 290);
        layer4Drum.addChild(heart);

        // Both S4_Ba sprites use the same texture region and sit at the same height, at x
        // positions 120 and 680.
        S4_Ba ba1 = new S4_Ba(layer4Drum, Textures.s4_texBa, WYRect.make(0, 46, 118, 116));
        ba1.setPosition(120, 320);
        layer4Drum.addChild(ba1);

        S4_Ba ba2 = new S4_Ba(layer4Drum, Textures.s4_texBa, WYRect.make(0, 46, 118, 116));
        ba2.setPosition(680, 320);
        layer4Drum.addChild(ba2);

    }


    //熊猫
    public void addPanda() {
        panda = new S4_Panda(Textures.s4_texPanda, WYRect.make(0, 0, 142, 124));
        panda.setPosition(380, 380);
        layer4Drum.addChild(panda);

    }

    //后退按钮
    public void addButtons(int initPageIndex) {
        // Saved before the button is built, so the handler always sees the index passed here.
        this.initPageIndex = initPageIndex;

        float y = 440;
        float backNormalX = 0;
        float backPressedX = 73;
        float backInitWidth = 66;
        // The normal and pressed frames are same-size regions of texMusicBtns, 73 apart in x. The
        // selector names backButtonSelector(float) by string, so renaming that method breaks the
        // button.
        SYButton backBtn = SYButton.make(Textures.texMusicBtns, WYRect.make(backNormalX, 0, backInitWidth, 48),
                Textures.texMusicBtns, WYRect.make(backPressedX, 0, backInitWidth, 48), new TargetSelector(this, "backButtonSelector(float)", new Object[]{Float.valueOf(0)}));
        backBtn.setPosition(50, y);

        // Z-order 1000 keeps the button above the drums and panda, which use the default order.
        layer4Drum.addChild(backBtn, 1000);

    }

    /**
     * dt is not used; the selector always passes a fixed 0. The media is released and the shared
     * reference cleared before the scene changes. Once cleared, a later call skips the release. The
     * welcome layer reopens at the page index saved by addButtons.
     */
    public void backButtonSelector(float dt) {
        if (DataManager.media != null) {
            DataManager.media.release();
            DataManager.media = null;
        }

        // The new scene is flagged for auto-release and then replaces the running scene through
        // the Director singleton.
        Scene scene = Scene.make();
        scene.addChild(new WelcomeLayer(initPageIndex));
        scene.autoRelease(true);
        Director.getInstance().replaceScene(scene);
    }

}
