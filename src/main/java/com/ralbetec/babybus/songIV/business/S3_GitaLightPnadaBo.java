/*
 * Adds a guitar, a guitar light and a panda to a Layer4Gita at fixed positions and z-orders, and
 * starts show on the guitar and the panda.
 */
package com.ralbetec.babybus.songIV.business;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.songIV.layer.Layer4Gita;
import com.ralbetec.babybus.songIV.sprite.S3_Gita;
import com.ralbetec.babybus.songIV.sprite.S3_GitaLight;
import com.ralbetec.babybus.songIV.sprite.S3_Panda;

/**
 * 类：Layer4_GitaLightPnada处理类
 */
public class S3_GitaLightPnadaBo extends SYBo {

    private Layer4Gita layer;

    /**
     * Public so other code can reach the panda; it stays null until addPanda runs.
     */
    public S3_Panda panda;

    public S3_GitaLightPnadaBo(Layer4Gita layer) {
        this.layer = layer;
    }

    public void addGita() {
        S3_Gita gita = new S3_Gita(layer);
        gita.setScale(0.85f, 0.85f);
        gita.setPosition(1000, 220);
        // At z-order 5, the guitar and the panda draw above the light at 4.
        layer.addChild(gita, 5);
        gita.show();
    }

    public void addGitaLight() {
        S3_GitaLight gitaLight = new S3_GitaLight();
        gitaLight.setScale(0.9f, 0.9f);
        gitaLight.setPosition(550, 255);
        layer.addChild(gitaLight, 4);
    }

    public void addPanda() {
        panda = new S3_Panda(layer);
        panda.setScale(1f, 1f);
        // The panda starts at x = -100, to the left of x = 0.
        panda.setPosition(-100, 30);
        layer.addChild(panda, 5);
        panda.show();
    }

    public void addPandaLight() {

    }
}
