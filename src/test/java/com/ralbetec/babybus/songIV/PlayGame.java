package com.ralbetec.babybus.songIV;

import com.wiyun.engine.nodes.Node;

import org.junit.Test;

/**
 * Starts the game in its host, as the README says: Main made, started, resumed and visible, the
 * Director run for a few seconds, then the layers of the running scene printed. Run it with
 * mvn test -Dtest=PlayGame, and -DlaunchFlag=true for the launch extra.
 */
public class PlayGame extends GameDriver {

	@Test
	public void play() {
		boolean launchFlag = Boolean.getBoolean("launchFlag");
		start(launchFlag);
		System.out.println("Main started, launchFlag=" + launchFlag);
		print(scene(), "  ");
		advance(3);
		System.out.println("after 3 s:");
		print(scene(), "  ");
	}

	private static void print(Node node, String indent) {
		System.out.println(indent + node.getClass().getSimpleName() + " at (" + node.getPositionX() + ", "
				+ node.getPositionY() + ")");
		if (indent.length() < 6) {
			for (Node child : node.getChildren()) {
				print(child, indent + "  ");
			}
		}
	}
}
