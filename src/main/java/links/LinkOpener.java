/*
 * Parses the URL and starts a view intent with it; if no installed app handles it, startActivity
 * throws ActivityNotFoundException to the caller.
 */
package links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a link outside the app, in the app the system picks for it. */
public final class LinkOpener {

    private LinkOpener() {
    }

    public static void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
