package com.wiyun.engine.utils;

import java.util.Random;

/**
 * Stand-in for the engine's utilities.
 */
public class Utilities {
	private static final Random RANDOM = new Random();

	/** A random whole number from 0 to n, both included. */
	public static int rand(int n) {
		return RANDOM.nextInt(n + 1);
	}
}
