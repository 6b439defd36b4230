/*
 * Builds a piano scene on the given layer and plays it by touch. The add methods place sky
 * objects, the frame, seven keys, a panda, a crab and a back button. addSkyObjects must run before
 * addPianoKeys, because each key is linked to a sky object field that is null until then. addPanda
 * must run before any touch, because the begin and end handlers call panda directly. The touch
 * handlers share the points and pointIDs lists: the begin handlers rebuild them, setTouchMove
 * updates them, and a key fires when a finger lands on it or slides onto a different key.
 */
package com.ralbetec.babybus.songIV.business;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.songIV.DataManager;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.songIV.Const;
import com.ralbetec.babybus.songIV.layer.WelcomeLayer;
import com.ralbetec.babybus.songIV.sprite.Crab;
import com.ralbetec.babybus.songIV.sprite.DoKey;
import com.ralbetec.babybus.songIV.sprite.FaKey;
import com.ralbetec.babybus.songIV.sprite.LaKey;
import com.ralbetec.babybus.songIV.sprite.MiKey;
import com.ralbetec.babybus.songIV.sprite.Panda4Piano;
import com.ralbetec.babybus.songIV.sprite.PianoKey;
import com.ralbetec.babybus.songIV.sprite.PianoPoint;
import com.ralbetec.babybus.songIV.sprite.ReKey;
import com.ralbetec.babybus.songIV.sprite.SkyObject;
import com.ralbetec.babybus.songIV.sprite.SoKey;
import com.ralbetec.babybus.songIV.sprite.TiKey;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;

/**
 * 类: Layer4PianoBo
 * 描述: 关卡
 */
public class Layer4PianoBo extends SYBo {

    /**
     * Every sprite is added to this layer, and setTouchEnable switches touch on it.
     */
    private Layer layer4Piano;

    //琴键
    private DoKey doKey;
    private ReKey reKey;
    private MiKey miKey;
    private FaKey faKey;
    private SoKey soKey;
    private LaKey laKey;
    private TiKey tiKey;

    //上面跳动资源
    private SkyObject doClound;
    private SkyObject reClound;
    private SkyObject miBird;
    private SkyObject faBird;
    private SkyObject soClound;
    private SkyObject laClound;
    private SkyObject tiClound;

    //大熊猫
    private Panda4Piano panda;

    //多点触摸(id集合)
    private ArrayList<Integer> pointIDs;

    //多点触摸点集合
    private ArrayList<PianoPoint> points;
    /**
     * Holds the keys in left-to-right order, filled by addPianoKeys; while it is empty the touch
     * handlers return before testing any key.
     */
    private ArrayList<PianoKey> keys;

    /**
     * Set by addButtons and handed to WelcomeLayer when the back button is pressed.
     */
    private int initPageIndex;

    public Layer4PianoBo(Layer layer) {
        layer4Piano = layer;
        initialize();
    }

    /**
     * Each list is created only when null, so calling this again keeps existing contents.
     */
    private void initialize() {
        if (pointIDs == null) {
            pointIDs = new ArrayList<Integer>();
        }
        if (points == null) {
            points = new ArrayList<PianoPoint>();
        }
        if (keys == null) {
            keys = new ArrayList<PianoKey>();
        }
    }

    /**
     * 设置触摸是否可用
     *
     * @param flag
     */
    public void setTouchEnable(boolean flag) {
        layer4Piano.setTouchEnabled(flag);
    }

    /**
     * 加空中的东西
     */
    public void addSkyObjects() {
        // Each sky object's x matches the centre of the 114-wide key below it: 57, 171 (114+57),
        // 285, 400, 514, 628 and 742, all 10 units below y=480.
        doClound = new SkyObject(Textures.texLittleObjects, WYRect.make(64, 0, 77, 188), 57, 480 - 10);
        layer4Piano.addChild(doClound);

        reClound = new SkyObject(Textures.texLittleObjects, WYRect.make(148, 0, 102, 233), 114 * 1 + 57, 480 - 10);
        layer4Piano.addChild(reClound);

        miBird = new SkyObject(Textures.texLittleObjects, WYRect.make(0, 0, 57, 212), 114 * 2 + 57, 480 - 10);
        layer4Piano.addChild(miBird);

        // Reuses the same texture region as miBird, scaled by 1.1 and set 20 units down instead of
        // 10.
        faBird = new SkyObject(Textures.texLittleObjects, WYRect.make(0, 0, 57, 212), 400, 480 - 20);
        faBird.setScale(1.1f);
        layer4Piano.addChild(faBird);

        soClound = new SkyObject(Textures.texLittleObjects, WYRect.make(257, 0, 80, 235), 514, 480 - 10);
        layer4Piano.addChild(soClound);

        // la and ti reuse the regions of do and re.
        laClound = new SkyObject(Textures.texLittleObjects, WYRect.make(64, 0, 77, 188), 628, 480 - 10);
        layer4Piano.addChild(laClound);

        tiClound = new SkyObject(Textures.texLittleObjects, WYRect.make(148, 0, 102, 233), 742, 480 - 10);
        layer4Piano.addChild(tiClound);
    }

    /**
     * 添加空中琴的底
     */
    public void addPianoBottom() {
        // The bottom of the frame is centred at y=100; addPianoTop places its top bar at y=240.
        SYSprite piano_bottom = new SYSprite(Textures.texPianokuang, WYRect.make(0, 0, 800, 288), 400, 100);
        layer4Piano.addChild(piano_bottom);
    }

    /**
     * 添加琴的顶杆
     */
    public void addPianoTop() {
        SYSprite piano_top = new SYSprite(Textures.texPianokuang, WYRect.make(0, 291, 800, 49), 400, 240);
        layer4Piano.addChild(piano_top);
    }

    /**
     * 添加空中的琴键盘
     */
    public void addPianoKeys() {
        // Every key is centred at y = 240 - 128 = 112.
        int y = 240 - 128;

        // Each key takes a 114-wide texture column, is centred over that column's x, and is linked
        // to the matching sky object; that object must already exist.
        doKey = new DoKey(layer4Piano, Const.DO, WYRect.make(0, 0, 114, 235));
        doKey.setSkyObject(doClound);
        doKey.setPosition(57, y);
        layer4Piano.addChild(doKey);
        keys.add(doKey);

        reKey = new ReKey(layer4Piano, Const.RE, WYRect.make(114, 0, 114, 235));
        reKey.setSkyObject(reClound);
        reKey.setPosition(114 * 1 + 57, y);
        layer4Piano.addChild(reKey);
        keys.add(reKey);

        miKey = new MiKey(layer4Piano, Const.MI, WYRect.make(228, 0, 114, 235));
        miKey.setSkyObject(miBird);
        miKey.setPosition(114 * 2 + 57, y);
        layer4Piano.addChild(miKey);
        keys.add(miKey);

        // From Fa on, x is 400 + 114k rather than 114k + 57, so Fa sits at 400 instead of 399, and
        // the texture offsets shift by one to 342, 457, 571 and 685.
        faKey = new FaKey(layer4Piano, Const.FA, WYRect.make(342, 0, 114, 235));
        faKey.setSkyObject(faBird);
        faKey.setPosition(400, y);
        layer4Piano.addChild(faKey);
        keys.add(faKey);

        soKey = new SoKey(layer4Piano, Const.SO, WYRect.make(457, 0, 114, 235));
        soKey.setSkyObject(soClound);
        soKey.setPosition(514, y);
        layer4Piano.addChild(soKey);
        keys.add(soKey);

        laKey = new LaKey(layer4Piano, Const.LA, WYRect.make(571, 0, 114, 235));
        laKey.setSkyObject(laClound);
        laKey.setPosition(628, y);
        layer4Piano.addChild(laKey);
        keys.add(laKey);

        tiKey = new TiKey(layer4Piano, Const.TI, WYRect.make(685, 0, 114, 235));
        tiKey.setSkyObject(tiClound);
        tiKey.setPosition(742, y);
        layer4Piano.addChild(tiKey);
        keys.add(tiKey);
    }

    /**
     * 加大熊猫
     */
    public void addPanda() {
        panda = new Panda4Piano();
        panda.setScale(0.9f);
        panda.setPosition(200, 226);
        layer4Piano.addChild(panda);
    }

    /**
     * 加螃蟹
     */
    public void addCrab() {
        Crab crab = new Crab();
        // The crab stands at x = 600, y = 250 and starts walking as soon as it is added.
        crab.setPosition(220 * 2 + 160, 250);
        layer4Piano.addChild(crab);
        crab.walk();
    }

    /**
     * 添加按钮(返回)
     *
     * @param i
     */
    public void addButtons(int i) {
        initPageIndex = i;

        //返回按钮
        int y = 480 - 40;
        // The back button is bound by the method name string "backButtonSelector(float)" with
        // argument 0f, so renaming or changing that method's signature breaks the button.
        SYButton btn_back = SYButton.make(Textures.texMusicBtns, WYRect.make(0, 0, 66, 48),
                                          Textures.texMusicBtns, WYRect.make(73, 0, 66, 48),
                                          new TargetSelector(this, "backButtonSelector(float)", new Object[]{0f})
        );
        btn_back.setPosition(50, y);
        layer4Piano.addChild(btn_back);
    }

    /**
     * 按钮事件:返回
     *
     * @param dt
     */
    public void backButtonSelector(float dt) {
        //停止并释放正在播放的音乐
        if (DataManager.media != null) {
            // The player is released and then dropped, so no later code reuses a released player.
            DataManager.media.release();
            DataManager.media = null;
        }

        //场景跳转
        Scene scene = Scene.make();
        // The new scene holds a WelcomeLayer opened at the stored page index, and autoRelease is
        // set before the scene replaces the current one.
        scene.addChild(new WelcomeLayer(initPageIndex));
        scene.autoRelease(true);
        Director.getInstance().replaceScene(scene);
    }

    /////////////////////////////////Touch Event Handler
    /**
     * 单点触摸开始
     *
     * @param e
     */
    public void setTouchBegin(MotionEvent e) {
        // This fails if addPanda has not run, since panda is still null.
        panda.dance();

        // A single touch discards all earlier points and starts one point with no pointer id set.
        pointIDs.clear();
        points.clear();

        PianoPoint point = new PianoPoint(e.getX(), e.getY());
        points.add(point);

        if (points == null || points.size() == 0) return;
        if (keys == null || keys.size() == 0) return;

        // The loop does not stop at the first hit, so every key containing the point fires, and
        // the point keeps the id of the last one.
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).containsPoint(points.get(0).getPoint())) {
                keys.get(i).runTouch();

                points.get(0).setpKid(keys.get(i).getId());
            }
        }
    }

    /**
     * 多点触摸
     *
     * @param e
     */
    public void setTouchPointersBegin(MotionEvent e) {
        pointIDs.clear();
        points.clear();
        // Pointer index i is valid only within this event, while id m stays stable across events,
        // so each point stores m for setTouchMove.
        for (int i = 0; i < e.getPointerCount(); i++) {
            int m = e.getPointerId(i);
            PianoPoint point = new PianoPoint(e.getX(i), e.getY(i));
            point.setId(m);
            pointIDs.add(m);
            points.add(point);
        }

        if (points == null || points.size() == 0) return;
        if (keys == null || keys.size() == 0) return;

        // Each point is tested against every key, so two fingers on the same key fire it twice.
        for (int i = 0; i < points.size(); i++) {
            for (int j = 0; j < keys.size(); j++) {
                if (keys.get(j).containsPoint(points.get(i).getPoint())) {
                    keys.get(j).runTouch();

                    points.get(i).setpKid(keys.get(j).getId());
                }
            }
        }
    }

    /**
     * 触摸移动
     *
     * @param e
     */
    public void setTouchMove(MotionEvent e) {
        // With one point, the event's primary coordinates are used and ids are ignored, because a
        // point from setTouchBegin has no id.
        if (points.size() == 1) {
            points.get(0).setPosition(e.getX(), e.getY());
        } else {
            for (int i = 0; i < points.size(); i++) {
                int m = points.get(i).getId();
                // 按指针id查找当前事件中的下标
                int index = e.findPointerIndex(m);
                // A pointer missing from this event keeps its last position.
                if (index < 0) continue;
                points.get(i).setPosition(e.getX(index), e.getY(index));
            }
        }

        if (points == null || points.size() == 0) return;
        if (keys == null || keys.size() == 0) return;

        for (int i = 0; i < points.size(); i++) {
            for (int j = 0; j < keys.size(); j++) {
                if (keys.get(j).containsPoint(points.get(i).getPoint())) {
                    // A key fires only when the finger was last on a different key. For example,
                    // sliding from Do onto Re fires Re once and records Re, and moving further
                    // inside Re fires nothing.
                    if (points.get(i).getpKid() != keys.get(j).getId()) {
                        keys.get(j).runTouch();

                        points.get(i).setpKid(keys.get(j).getId());
                    }
                }
            }
        }
    }

    /**
     * 触摸结束
     *
     * @param motionEvent
     */
    public void setTouchEnd(MotionEvent motionEvent) {
        // Only the panda's status changes; points stay as they are until the next begin handler
        // clears them.
        panda.setStatus(false);
    }

}
