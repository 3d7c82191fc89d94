/*
 * share launches an ACTION_SEND intent and adds only the extras whose values are non-empty. getId
 * returns the device's ANDROID_ID setting.
 */
package telvolor;

import android.content.Intent;
import android.net.Uri;

import org.haxe.extension.Extension;

public class TelvoLor {

	public static void share(final String text, final String subject, final String html, final String email,final String image) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The intent is started from the application context, not an activity, so it needs a new
		// task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (image.equals("")){
			intent.setType("text/plain");
		} else{
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_STREAM,Uri.parse("file://"+image));
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}

		if (subject != null && !subject.isEmpty())
			intent.putExtra(Intent.EXTRA_SUBJECT, subject);

		if (text != null && !text.isEmpty())
			intent.putExtra(Intent.EXTRA_TEXT, text);

		if (html != null && !html.isEmpty())
			intent.putExtra(Intent.EXTRA_HTML_TEXT, html);

		// EXTRA_EMAIL expects an array of addresses
		if (email != null && !email.isEmpty())
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });


		Extension.mainActivity.getApplicationContext().startActivity(intent);
	}

	public static String getId (){
		return android.provider.Settings.Secure.getString(Extension.mainActivity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
	}
}
