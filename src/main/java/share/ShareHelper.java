package share;

import android.app.Activity;
import android.content.Intent;

/** Shares a text through the system's send chooser, from the screen last given to it. */
public final class ShareHelper {
    public static Activity activity;

    public ShareHelper(Activity activity) {
        ShareHelper.activity = activity;
    }

    public static void shareText(String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, null));
    }
}
