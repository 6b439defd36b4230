package com.wiyun.engine.nodes;

/**
 * Stand-in for the engine's text label: keeps its text, draws nothing.
 */
public class Label extends Node {
	private String text;

	public void setText(String text) {
		this.text = text;
	}
}
