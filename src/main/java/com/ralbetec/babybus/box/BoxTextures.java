package com.ralbetec.babybus.box;

/**
 * Base of the game's Textures. The box screen loads no textures of its own: its play button uses
 * drawable resources.
 */
public class BoxTextures {
}
