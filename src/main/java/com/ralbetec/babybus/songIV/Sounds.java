/*
 * Preloads sound effects through the engine's AudioManager in two groups: one call for the welcome
 * background sound and one call for the effects of all four scenes at once. Both methods are
 * static and keep no state of their own, so calling one twice only repeats its preload requests.
 */
package com.ralbetec.babybus.songIV;

import com.wiyun.engine.sound.AudioManager;

public class Sounds {
    
    public static void loadWelcomeSounds(){
        // Unlike the game effects, this preload passes a second argument of 3.
        AudioManager.preloadEffect(R.raw.main_bg, 3);
    }

    /**
     * Loads every scene's effects in one pass, so the cost is paid once whichever scene is opened
     * first; this class has no matching unload.
     */
    public static void loadGameSounds() {
        // sound_curve is preloaded outside the per-scene groups.
        AudioManager.preloadEffect(R.raw.sound_curve);
        
        //第一场景音效
        AudioManager.preloadEffect(R.raw.s1_do);
        AudioManager.preloadEffect(R.raw.s1_re);
        AudioManager.preloadEffect(R.raw.s1_mi);
        AudioManager.preloadEffect(R.raw.s1_fa);
        AudioManager.preloadEffect(R.raw.s1_so);
        AudioManager.preloadEffect(R.raw.s1_la);
        AudioManager.preloadEffect(R.raw.s1_ti);
        
        //第二场景音效
        AudioManager.preloadEffect(R.raw.s2_cloundclick);
        AudioManager.preloadEffect(R.raw.s2_harp);
        AudioManager.preloadEffect(R.raw.s2_pandaclick);
        AudioManager.preloadEffect(R.raw.s2_cloudkai);
        AudioManager.preloadEffect(R.raw.s2_rainbow);
        
        //第三场景音效
        AudioManager.preloadEffect(R.raw.s3_cloudjump);
        AudioManager.preloadEffect(R.raw.s3_bird);
        AudioManager.preloadEffect(R.raw.s3_dx);
        AudioManager.preloadEffect(R.raw.s3_fly_s3);
        AudioManager.preloadEffect(R.raw.s3_jt2);
        AudioManager.preloadEffect(R.raw.s3_prologue);
        AudioManager.preloadEffect(R.raw.s3_rainhit);
        
        //第四场景音效
        AudioManager.preloadEffect(R.raw.s4_drum_1);
        AudioManager.preloadEffect(R.raw.s4_drum_2);
        AudioManager.preloadEffect(R.raw.s4_drum_3);
        AudioManager.preloadEffect(R.raw.s4_drum_4);
        AudioManager.preloadEffect(R.raw.s4_drum_5);
        AudioManager.preloadEffect(R.raw.s4_drumapplause);
        AudioManager.preloadEffect(R.raw.s4_drumboom);
        AudioManager.preloadEffect(R.raw.s4_gong_2);
        // This gong resource is named s4gong_1, without the underscore after s4 used by s4_gong_2.
        AudioManager.preloadEffect(R.raw.s4gong_1);

    }

}
