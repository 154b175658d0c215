/*
 * Sends a plan page's events through FplanJsBridge. The test builds an FplanView whose listener
 * records only bookmark and direction events, each counting down a latch. It creates the bridge
 * over the view's WebView and passes one JSON payload to each bridge method. Then it waits up to
 * five seconds for both events and checks the parsed fields. One-element arrays hold the results
 * because the anonymous listener can only capture effectively final locals.
 */
package com.lannelio.fplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import config.ConsentSettings;
import f4.FplanEventListener;
import h4.Bookmark;
import h4.Booth;
import h4.Details;
import h4.Direction;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The plan page's bookmark and direction events reach the settings' listener through the bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FplanJsBridgeTest {

    @Test
    public void bookmarkAndDirectionReachTheListener() throws Exception {
        // A count of 2, one per expected event; await returns true only once both have arrived.
        CountDownLatch done = new CountDownLatch(2);
        Bookmark[] bookmark = new Bookmark[1];
        Direction[] direction = new Direction[1];
        FplanView view = new FplanView(RuntimeEnvironment.getApplication());
        // The listener is attached through the consent settings given to init; the bridge reaches
        // it through the view.
        view.init("https://plan.example/expo", new ConsentSettings(false, true).withGlobalLocationProvider().withEventsListener(new FplanEventListener() {
            public void onExhibitorCustomButtonClick(String externalId, int buttonNumber, String buttonUrl) {}
            public void onMessage(String message) {}
            public void onBooth(Booth booth) {}
            public void onBookmark(Bookmark b) { bookmark[0] = b; done.countDown(); }
            public void onDetails(Details details) {}
            public void onConfigured() {}
            public void onDirection(Direction d) { direction[0] = d; done.countDown(); }
            public void onError(int errorCode, String description) {}
        }));
        WebView webView = view.getWebView();
        FplanJsBridge bridge = new FplanJsBridge(webView, view);

        bridge.callOnBookmarkClick("{\"name\":\"Booth 12\",\"bookmarked\":true}");
        // from and to are objects with a name, yet getFrom and getTo give the names as plain
        // strings.
        bridge.callOnDirection("{\"from\":{\"name\":\"Entrance\"},\"to\":{\"name\":\"Booth 12\"},\"distance\":\"40 m\"}");

        // await returns false after the timeout, which fails the test rather than leaving it
        // hanging.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("Booth 12", bookmark[0].getName());
        assertTrue(bookmark[0].isBookmarked());
        assertEquals("Entrance", direction[0].getFrom());
        assertEquals("Booth 12", direction[0].getTo());
    }
}
