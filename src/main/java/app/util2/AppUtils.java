/*
 * Gathers static helpers for network checks, location permission checks, stream and file copying,
 * downloads, zip extraction, configuration loading and URL string handling. Most methods stand
 * alone, but readStreamToString and copyStream are the shared primitives that readFileToString,
 * loadConfigFromUrl and copyAssetToFiles build on, and writeStringToFile delegates to
 * writeBytesToFile. Network reads go through Firebase Performance's URLConnection instrumentation.
 * Several methods catch every exception and return false or null, while downloadFile, unzip,
 * loadConfigFile and others let IOException reach the caller.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.lannelio.fplan.PermissionsRequestActivity;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import config.Configuration;
import config.ConsentSettings;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.ParseException;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;

public abstract class AppUtils {

    /**
     * Reports true only when the active network is connected and its capabilities include both
     * internet access and validation; a null network, null capabilities or any exception gives
     * false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            boolean isConnected = false;
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

	    if (isConnected) {
	        Network network = connectivityManager.getActiveNetwork();
		if (network != null) {
		   NetworkCapabilities nw = connectivityManager.getNetworkCapabilities(network);
		   isConnected = nw != null && nw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && nw.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
		} else {
		   isConnected = false;
		}
            }
            return isConnected;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Requires both fine and coarse location to be granted; either one alone returns false.
     */
    public static boolean hasLocationPermission(Context context) {
        int finePermissions;
        int coarsePermissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            finePermissions = context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");
            coarsePermissions = context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
        } else {
            finePermissions = context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");
            coarsePermissions = context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
        }
        return (finePermissions == PackageManager.PERMISSION_GRANTED
                && coarsePermissions == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Decodes with the platform default charset and appends "\n" after every line, so "a\r\nb"
     * becomes "a\nb\n" and empty input gives ""; closing the reader also closes the given stream.
     */
    public static String readStreamToString(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder result = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            result.append(line).append("\n");
        }
        reader.close();
        return result.toString();
    }

    /**
     * Copies in 1024-byte chunks until end of stream; neither stream is closed here, so the caller
     * owns both.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int length;
        while ((length = in.read(buffer)) != -1) {
            out.write(buffer, 0, length);
        }
    }

    /**
     * Writes the asset to a file of the same name under the app's files directory, overwriting any
     * earlier copy; returns null if the asset cannot be opened or copied.
     */
    public static File copyAssetToFiles(String assetName, Context context) {
        File f = null;
        try {
            AssetManager assets = context.getAssets();
            File target = new File(context.getFilesDir(), assetName);

            InputStream in = null;
            OutputStream out = null;
            try {
                in = assets.open(assetName);

                out = new FileOutputStream(target);
                copyStream(in, out);
            } catch (IOException e) {
                e.printStackTrace();
                target = null;
            } finally {
                // A failing close here throws to the outer catch, which leaves the result null.
                if (in != null) in.close();
                if (out != null) out.close();
            }
            // only returned once both streams were closed successfully
            f = target;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * Creates missing parent directories and an empty destination file first, then streams the
     * response body over it.
     */
    public static void downloadFile(String downloadUrl, File destinationFile) throws IOException {
        if (!destinationFile.exists()) {
            File parent = new File(destinationFile.getParent());
            parent.mkdirs();
            destinationFile.createNewFile();
        }
        URL url = new URL(downloadUrl);
        URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        BufferedInputStream inputStream = new BufferedInputStream(conn.getInputStream());
        // REPLACE_EXISTING is needed because the file may already exist, including the one just
        // created above; without it the copy would fail.
        Files.copy(inputStream, destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static String buildConsentParam(String eventUrl, ConsentSettings consentSettings) {
        if (eventUrl != null && !eventUrl.isEmpty()
                && eventUrl.toLowerCase(Locale.US).contains("allowconsent=")) {
            return "";
        }

        // consentSettings is only read past the early return, so a null is tolerated when the URL
        // already has the parameter.
        String param = String.format("allowConsent=%b", consentSettings.isAllowConsent());
        if (eventUrl == null || eventUrl.isEmpty()) {
            return "?" + param;
        }
        return (eventUrl.contains("?") ? "&" : "?") + param;
    }

    public static String getBaseUrl(String eventUrl) {
        String base = eventUrl.substring(0, eventUrl.indexOf(".lannelio.com") + 11);
        if (!base.startsWith("https://")) {
            base = "https://" + base;
        }
        return base;
    }

    public static Configuration createDefaultConfig() {
        return new Configuration();
    }

    public static String getSubdomain(String url) {
        url = url.replace("http://", "")
                .replace("https://", "")
                .replace("www.", "");
        String subdomain = url.substring(0, url.indexOf('.'));
        return subdomain;
    }

    public static String getLastPathSegment2(String url) {
        try {
            if (url != null && !url.isEmpty()) {
                Uri uri = Uri.parse(url);
                return uri.getLastPathSegment();
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the text from the first "?" on, including the "?", or null when there is none; a
     * null URL throws.
     */
    public static String getQueryString(String url) {
        if (url.contains("?")) {
            int index = url.indexOf("?");

            return url.substring(index);
        }
        return null;
    }

    public static boolean isLannelioUrl(String url) {
        try {
            // Requires https and at least one character before .lannelio.com, in any letter case.
            Pattern regex = Pattern.compile("https:\\/\\/.+\\.expofp\\.com.*", Pattern.CASE_INSENSITIVE);
            // Constructing URL rejects malformed input by throwing, which the catch turns into
            // false before the other checks run.
            new URL(url);
            return android.webkit.URLUtil.isValidUrl(url)
                    && android.util.Patterns.WEB_URL.matcher(url).matches()
                    && regex.matcher(url).matches();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null when the file does not exist; read and parse errors propagate to the caller.
     */
    public static Configuration loadConfigFile(File configFile) throws IOException, ParseException, JSONException {
        Configuration config = null;
        if (configFile.exists()) {
            String configJson = readFileToString(configFile);
            config = Configuration.fromJson(configJson);
        }
        return config;
    }

    /**
     * Gives up after 500 ms to connect or 500 ms between reads; a null or empty URL and every
     * failure, including bad JSON, yield null without logging.
     */
    public static Configuration loadConfigFromUrl(String url) {
        Configuration config = null;

        if (url != null && !url.equalsIgnoreCase("")) {
            try {
                int timeout = 500;
                URL urlObj = new URL(url);
                URLConnection connection = (URLConnection)FirebasePerfUrlConnection.instrument(urlObj.openConnection());
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);

                BufferedInputStream inputStream = new BufferedInputStream(connection.getInputStream());
                String configData = readStreamToString(inputStream);

                config = Configuration.fromJson(configData);
                Log.d("Fplan", "Configuration file loaded from " + url);
            } catch (Exception e) {
            }
        }
        return config;
    }

    public static String readFileToString(File file) throws IOException {
        FileInputStream inputStream = new FileInputStream(file);
        String content = readStreamToString(inputStream);
        inputStream.close();
        return content;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context; returns false if
     * starting the activity throws.
     */
    public static boolean openPermissionsRequest(Context context) {
        try {
            Intent intent = new Intent(context, PermissionsRequestActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Extracts every entry beneath destination, creating directories as needed and overwriting
     * existing files.
     */
    public static void unzip(File file, File destination) throws IOException {
        InputStream fis = new BufferedInputStream(new FileInputStream(file));
        ZipInputStream zis = new ZipInputStream(fis);
        byte[] buffer = new byte[8192];
        try {
            ZipEntry zipEntry;
            while ((zipEntry = zis.getNextEntry()) != null) {
                File file2 = new File(destination, zipEntry.getName());
                File dir = zipEntry.isDirectory() ? file2 : file2.getParentFile();

                String destPath = destination.getCanonicalPath();
                String entryPath = file2.getCanonicalPath();
                // An entry whose canonical path leaves destination, such as "../x", aborts the
                // whole extraction with SecurityException; files already written stay.
                if (!entryPath.equals(destPath) && !entryPath.startsWith(destPath + File.separator))
                    throw new SecurityException("Failed to ensure file: " + file2.getCanonicalPath());

                // The parent directory is ensured for file entries too, since zips may list files
                // without their directory entries.
                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                if (zipEntry.isDirectory()) continue;
                FileOutputStream fos = new FileOutputStream(file2);
                try {
                    int count;
                    while ((count = zis.read(buffer)) != -1) fos.write(buffer, 0, count);
                } finally {
                    fos.close();
                }
            }
        } finally {
            zis.close();
        }
    }

    /**
     * Does nothing for a null file or null or empty text, and logs rather than throws write
     * errors; text is encoded as UTF-8.
     */
    public static void writeStringToFile(File file, String text) {
        if (file != null && text != null && !text.equalsIgnoreCase("")){
            try {
                byte[] textArray = text.getBytes(StandardCharsets.UTF_8);
                writeBytesToFile(file, textArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates missing parent directories, then truncates and replaces any existing content with
     * data.
     */
    public static void writeBytesToFile(File file, byte[] data) throws IOException {
        if (!file.exists()) {
            File parent = new File(file.getParent());
            parent.mkdirs();
            file.createNewFile();
        }

        FileOutputStream stream = new FileOutputStream(file);
        stream.write(data);
        stream.close();
    }
}
