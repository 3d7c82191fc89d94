// Stand-in for the Lime engine's GameActivity: hands itself to the extensions when created.
package org.haxe.lime;

import android.app.Activity;
import android.os.Bundle;

import org.haxe.extension.Extension;

public class GameActivity extends Activity {
	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		Extension.mainActivity = this;
	}
}
