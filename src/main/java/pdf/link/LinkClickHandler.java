/*
 * Handles taps on links in a PDFView: a link with a non-empty URI is opened through an ACTION_VIEW
 * intent, otherwise a link with a destination page index moves the view to that page. Links with
 * neither are ignored.
 */
package pdf.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.model.LinkTapEvent;

public class LinkClickHandler implements LinkListener {
    private static final String TAG = "a";

    private PDFView pdfView;

    public LinkClickHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public void onLink(LinkTapEvent linkTarget) {
        String url = linkTarget.getLink().getUri();
        Integer pageIdx = linkTarget.getLink().getDestPageIdx();

        // The URI wins when a link carries both; an empty string counts as no URI, so the page
        // index is checked instead.
        if (url != null && !url.isEmpty()) {
            openUri(url);
        } else if (pageIdx != null) {
            jumpToPage(pageIdx);
        }
    }

    private void jumpToPage(int page) {
        pdfView.jumpTo(page);
    }

    private void openUri(String uri) {
        Uri webpage = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);

        Context context = pdfView.getContext();
        // Checking for a resolving activity first avoids the ActivityNotFoundException
        // startActivity would throw, logging the URI instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Log.w(TAG, "No activity found for URI: " + uri);
        }
    }
}
