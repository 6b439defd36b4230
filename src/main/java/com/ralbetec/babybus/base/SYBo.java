package com.ralbetec.babybus.base;

import com.ralbetec.babybus.box.BoxLayer1;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Base of the game's business objects, which build the scenes' parts.
 */
public class SYBo {

    /**
     * 添加背景
     *
     * @param tex
     * @param layer
     */
    public void addBackground(Texture2D tex, Layer layer) {
        SYSprite sprite_bg = new SYSprite(tex, true);
        // Anchored at its top-left corner, so the background's top edge sits at y=480 and it hangs
        // down from there.
        sprite_bg.setAnchorPercent(0, 1f);
        sprite_bg.setPosition(0, 480);
        layer.addChild(sprite_bg);
    }

    /**
     * A button at the top left that leads back to the box screen.
     */
    public void addReturnButton(Layer layer) {
        SYButton btn_return = SYButton.make(Textures.btn_return,
                WYRect.make(0, 0, Textures.btn_return.getWidth(), Textures.btn_return.getHeight()),
                Textures.btn_return2,
                WYRect.make(0, 0, Textures.btn_return2.getWidth(), Textures.btn_return2.getHeight()),
                new TargetSelector(this, "returnButtonSelector(float)", new Object[]{0f}));
        btn_return.setPosition(50, 430);
        layer.addChild(btn_return, 1000);
    }

    public void returnButtonSelector(float dt) {
        Scene scene = Scene.make();
        scene.addChild(new BoxLayer1());
        scene.autoRelease(true);
        Director.getInstance().replaceScene(scene);
    }
}
