/*
 * Receives callbacks that the floor-plan page's JavaScript makes through the WebView and turns
 * them into calls on the listeners held by the controller's ConsentSettings. The first configured
 * callback moves the controller's load state from Initializing to Inited, starts the pending zip
 * download thread and applies the configuration handlers on the UI thread. Each event callback
 * returns at once and hands parsing and delivery to a new thread, where any exception is printed
 * instead of reaching the page. readFile serves files from the downloaded zip directory and
 * refuses any path that resolves outside it.
 */
package com.lannelio.fplan;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.util2.AppUtils;
import h4.Booth;
import h4.Bookmark;
import config.Configuration;
import config.ConsentSettings;
import h4.Details;
import h4.Direction;
import h4.ExhibitorButton;

import java.io.File;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FplanJsBridge {
    private final WebView webView;
    private final FplanController controller;

    public FplanJsBridge(WebView webView, FplanController controller) {
        this.webView = webView;
        this.controller = controller;
    }

    @JavascriptInterface
    public void callOnFpConfigured(String args_json_string) {
        // Only the first call made while Initializing proceeds. Setting Inited before anything
        // else makes repeated calls return here, as do late calls after the WebView client has set
        // Error.
        if (controller.getState() != LoadState.Initializing) {
            return;
        }
        controller.setState(LoadState.Inited);
        Configuration configuration = controller.getConfiguration();
        ConsentSettings settings = controller.getSettings();

        Thread thread = controller.getDownloadZipFileThread();
        // A thread may be started only once, so the NEW check skips a download thread that is
        // already running or finished.
        if (thread != null && thread.getState() == Thread.State.NEW) {
            thread.start();
        }

        // JavascriptInterface methods run on a WebView background thread, so applying the
        // configuration is posted to the WebView's UI thread.
        webView.post(() -> applyConfiguration(configuration, settings));
        if (settings != null && settings.getListener() != null) {
            new Thread(() -> notifyConfigured(settings)).start();
        }
    }

    // Uses the handlers unless the configuration's end date has not passed or its start date has been reached.
    private void applyConfiguration(Configuration configuration, ConsentSettings settings) {
        // Worked case: an end date of yesterday and no start date make both clauses false, so
        // useFallback is true. A start date of yesterday makes the second clause true, and no
        // handler runs. A null configuration always falls back.
        boolean useFallback =
                !(configuration != null &&
                        ((configuration.getEndDate() != null && !new Date().after(configuration.getEndDate()))
                        || (configuration.getStartDate() != null && !new Date().before(configuration.getStartDate()))));

        // The config handler takes precedence, and the fallback handler runs only when there is
        // none. With null settings, nothing runs.
        if (useFallback && settings != null && settings.getConfigHandler() != null) {
            settings.getConfigHandler().apply(controller);
            settings.getConfigHandler().setLoaded(false);
        }
        else if (useFallback && settings != null && settings.getFallbackHandler() != null) {
            settings.getFallbackHandler().apply(controller);
        }
    }

    private static void notifyConfigured(ConsentSettings settings) {
        try {
            settings.getListener().onConfigured();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same shape holds for each event callback. With no settings or no listener, the event is
     * dropped. Otherwise parsing and delivery happen on a fresh thread, so the JavaScript call
     * returns immediately.
     */
    @JavascriptInterface
    public void callOnExhibitorCustomButtonClick(String args_json_string) {
        ConsentSettings settings = controller.getSettings();
        if (settings == null)
            return;

        if (settings.getListener() != null) {
            new Thread(() -> notifyExhibitorButton(args_json_string, settings)).start();
        }
    }

    @JavascriptInterface
    public void callOnFestDirectionsClick(String args_json_string) {
        ConsentSettings settings = controller.getSettings();
        if (settings == null)
            return;

        // Fest events go to a separate listener from the one the other events use.
        if (settings.getFestListener() != null) {
            new Thread(() -> notifyFestDirections(args_json_string, settings)).start();
        }
    }

    @JavascriptInterface
    public void callOnFestMoreDetailsClick(String args_json_string) {
        ConsentSettings settings = controller.getSettings();
        if (settings == null)
            return;

        if (settings.getFestListener() != null) {
            new Thread(() -> notifyFestMoreDetails(args_json_string, settings)).start();
        }
    }

    @JavascriptInterface
    public void callOnBoothClick(String args_json_string) {
        ConsentSettings settings = controller.getSettings();
        if (settings == null)
            return;

        Booth booth = null;
        try {
            // Unlike the other callbacks, this one parses on the calling thread. Malformed JSON is
            // printed, booth stays null, and no listener is called.
            booth = Booth.fromJson(args_json_string);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (settings.getListener() != null && booth != null) {
            // The lambda needs an effectively final variable, and booth is reassigned above.
            Booth to = booth;
            new Thread(() -> notifyBooth(settings, to)).start();
        }
    }

    @JavascriptInterface
    public void callOnBookmarkClick(String args_json_string) {
        ConsentSettings settings = controller.getSettings();
        if (settings == null)
            return;

        if (settings.getListener() != null) {
            new Thread(() -> notifyBookmark(args_json_string, settings)).start();
        }
    }

    @JavascriptInterface
    public void callOnDetails(String args_json_string) {
        ConsentSettings settings = controller.getSettings();
        if (settings == null)
            return;

        if (settings.getListener() != null) {
            new Thread(() -> notifyDetails(args_json_string, settings)).start();
        }
    }

    @JavascriptInterface
    public void callOnDirection(String args_json_string) {
        ConsentSettings settings = controller.getSettings();
        if (settings == null)
            return;

        if (settings.getListener() != null) {
            new Thread(() -> notifyDirection(args_json_string, settings)).start();
        }
    }

    private static void notifyExhibitorButton(String args_json_string, ConsentSettings to) {
        try {
            // A null or empty argument yields no button and no callback. Bookmark, details and
            // direction instead pass null on to their listeners.
            ExhibitorButton exhBtn = args_json_string != null && !args_json_string.isEmpty() ?
                    ExhibitorButton.fromJson(args_json_string) : null;
            if (exhBtn != null) {
                to.getListener().onExhibitorCustomButtonClick(exhBtn.getExternalId(), exhBtn.getButtonNumber(), exhBtn.getButtonUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void notifyFestDirections(String args_json_string, ConsentSettings settings) {
        try {
            // An argument that is not a JSON object throws here and is printed, and the listener
            // is not called.
            JSONObject json = new JSONObject(args_json_string);
            // The isNull check keeps a JSON null as a Java null, whereas getString alone would
            // return the text "null".
            String id = json.has("id") && !json.isNull("id") ? json.getString("id") : null;
            String url = json.has("url") && !json.isNull("url") ? json.getString("url") : null;
            settings.getFestListener().onDirections(id, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void notifyFestMoreDetails(String args_json_string, ConsentSettings settings) {
        try {
            JSONObject json = new JSONObject(args_json_string);
            String id = json.has("id") && !json.isNull("id") ? json.getString("id") : null;
            settings.getFestListener().onMoreDetails(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void notifyBooth(ConsentSettings settings, Booth booth) {
        try {
            settings.getListener().onBooth(booth);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void notifyBookmark(String args_json_string, ConsentSettings settings) {
        try {
            Bookmark bookmark = args_json_string != null && !args_json_string.isEmpty() ? Bookmark.fromJson(args_json_string) : null;
            settings.getListener().onBookmark(bookmark);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void notifyDetails(String args_json_string, ConsentSettings settings) {
        try {
            Details details = args_json_string != null && !args_json_string.isEmpty() ? Details.fromJson(args_json_string) : null;
            settings.getListener().onDetails(details);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void notifyDirection(String args_json_string, ConsentSettings settings) {
        try {
            Direction direction = args_json_string != null && !args_json_string.isEmpty()?
                    Direction.parse(args_json_string) : null;
            settings.getListener().onDirection(direction);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private static void notifyMessage(ConsentSettings settings, String message) {
        try {
            settings.getListener().onMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public String readFile(String path) {
        String directoryPath = controller.getZipDirectoryPath();
        if (directoryPath == null) return null;

        if (path.startsWith("/")) {
            path = directoryPath + path;
        }
        else {
            path = directoryPath + "/" + path;
        }
        try {
            // Canonicalising both sides resolves ".." segments and symbolic links before the
            // containment test. For example, /d/zip/../secret becomes /d/secret and is refused.
            File base = new File(directoryPath).getCanonicalFile();
            File file = new File(path).getCanonicalFile();
            if (isWithin(base, file) && file.exists()) {
                return AppUtils.readFileToString(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null covers four cases: no zip directory, a path outside it, a missing file, or a read
        // failure.
        return null;
    }

    private static boolean isWithin(File base, File file) {
        String basePath = base.getPath();
        // The trailing separator stops a sibling such as /d/zip2/x from matching base /d/zip. The
        // base directory itself never counts as within.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return file.getPath().startsWith(prefix);
    }

    /**
     * Passes free-form text from the page to the listener's onMessage on its own thread.
     */
    @JavascriptInterface
    public void sendMessage(String message) {
        ConsentSettings settings = controller.getSettings();
        if (settings == null)
            return;

        if (settings.getListener() != null) {
            new Thread(() -> notifyMessage(settings, message)).start();
        }
    }
}
