// Stand-in for the Lime engine's Extension: holds the running activity.
package org.haxe.extension;

import android.app.Activity;

public class Extension {
	public static Activity mainActivity;
}
