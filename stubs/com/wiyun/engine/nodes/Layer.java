package com.wiyun.engine.nodes;

/**
 * Stand-in for the engine's layer: a node that, when touch-enabled, gets every touch, wherever it
 * begins.
 */
public class Layer extends Node {
}
