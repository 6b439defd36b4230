package com.wiyun.engine.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.wiyun.engine.nodes.Director;

/**
 * Stand-in for the engine's audio: effects go to an Android SoundPool, background music to an
 * Android MediaPlayer, both made with the Director's context.
 */
public class AudioManager {
	private static Context context;
	private static SoundPool soundPool;
	private static final SparseIntArray sounds = new SparseIntArray();
	private static final SparseIntArray streams = new SparseIntArray();
	private static MediaPlayer music;

	private static SoundPool pool() {
		Context current = Director.getInstance().getContext();
		if (soundPool == null || context != current) {
			context = current;
			soundPool = new SoundPool.Builder().setMaxStreams(8).build();
			sounds.clear();
			streams.clear();
		}
		return soundPool;
	}

	public static void preloadEffect(int resId) {
		SoundPool pool = pool();
		if (sounds.get(resId) == 0) {
			sounds.put(resId, pool.load(context, resId, 1));
		}
	}

	/** The format is the real engine's hint for decoding; Android finds it by itself. */
	public static void preloadEffect(int resId, int format) {
		preloadEffect(resId);
	}

	public static void playEffect(int resId) {
		preloadEffect(resId);
		streams.put(resId, soundPool.play(sounds.get(resId), 1, 1, 1, 0, 1));
	}

	public static void stopEffect(int resId) {
		if (soundPool != null && streams.get(resId) != 0) {
			soundPool.stop(streams.get(resId));
		}
	}

	/** Plays the music in place of any before it; a loop count of -1 repeats it forever. */
	public static void playBackgroundMusic(int resId, int format, int loopCount) {
		if (music != null) {
			music.release();
		}
		music = MediaPlayer.create(Director.getInstance().getContext(), resId);
		if (music != null) {
			music.setLooping(loopCount == -1);
			music.start();
		}
	}
}
