// Stand-in for the Lime engine's HaxeObject: prints each call that reaches the Haxe side.
package org.haxe.lime;

import java.util.Arrays;

public class HaxeObject {
	public void call(String function, Object[] args) {
		System.out.println(function + " " + Arrays.toString(args));
	}
}
