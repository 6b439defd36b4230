/*
 * Spawns a burst of feather sprites on a given layer, each at a randomly chosen one of five fixed
 * columns and with a randomly chosen one of eight regions of the feather texture, then starts its
 * drop.
 */
package com.ralbetec.babybus.songIV.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.sprite.Feather;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.types.WYRect;

import java.util.Random;

public class FeatherFactory extends SYBo {

    private Layer layer;

    public FeatherFactory(Layer layer) {
        this.layer = layer;
    }

    /**
     * Five independent draws are made, so two feathers can share a column or a shape.
     */
    public void createFeathers() {
        createFeather();
        createFeather();
        createFeather();
        createFeather();
        createFeather();
    }

    private void createFeather() {
        // Every feather starts at the same height. The x default is always replaced, since
        // nextInt(5) yields only 0 to 4 and each value has a case below.
        float x=0,y=500;

        Random random=new Random();
        int value=random.nextInt(5);

        switch (value) {
            case 0:
                x = 133;
                break;
            case 1:
                x = 266;
                break;
            case 2:
                x = 400;
                break;
            case 3:
                x = 533;
                break;
            case 4:
                x = 666;
                break;
        }

        value=new Random().nextInt(8);

        WYRect rect=null;
        // nextInt(8) gives only 0 to 7, and every value has a case, so rect is never left null.
        switch (value){
            case 0:
                rect=WYRect.make(0, 0, 63, 32);
                break;
            case 1:
                rect=WYRect.make(64, 0, 46, 23);
                break;
            case 2:
                rect=WYRect.make(0, 33, 45, 30);
                break;
            case 3:
                rect=WYRect.make(46, 33, 44, 28);
                break;
            case 4:
                rect=WYRect.make(91, 33, 27, 43);
                break;
            case 5:
                rect=WYRect.make(0, 77, 42, 41);
                break;
            case 6:
                rect=WYRect.make(43, 77, 42, 37);
                break;
            case 7:
                rect=WYRect.make(86, 77, 39, 32);
                break;
        }

        Feather feather=new Feather(Textures.s2_texFeather,rect);

        feather.setPosition(x,y);

        // Z-order 8. The feather is positioned and attached before floatDrop is called.
        layer.addChild(feather,8);

        feather.floatDrop();


    }
}
