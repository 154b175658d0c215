/*
 * Wraps the blocking HTTP calls to a back end that serves zones, beacons, device positions,
 * settings and account status, and that receives registrations, access checks and batched sighting
 * and event uploads. Every request goes through getAuthorized or postAuthorized. These take a
 * session token from the DeviceTokenProvider, give up with null when there is none, and retry once
 * with a newly fetched token after HTTP 401. The execute helpers run each call synchronously on
 * one shared OkHttpClient through the Firebase Performance wrapper, then pass a response header
 * and the measured round-trip time to TimeSync. getSettings is the only method that rewrites the
 * three enable flags, and the two report methods read one of them before sending anything. Most
 * public methods log failures and return null or false instead of throwing.
 */
package net.pelvevik.android.core;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import location.SessionRecord;
import location.TimeSync;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.location.data.BeaconType;
import app.location.data.Coordinate;
import app.location.data.GeoPoint;
import app.location.data.Marker;
import app.location.data.Report;
import app.location.data.Sample;
import app.location.data.SignalRecord;

import tracking.Strings;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Holds no per-request state apart from the enable flags, so a caller that needs the flags to be
 * current must run getSettings before reportSightings or reportEvents.
 */
public final class RemoteApi {
    private final Context context;
    private final TimeSync metrics;
    private final DeviceTokenProvider tokenStore;
    private final String apiKey;
    private final SdkPreferences deviceIdProvider;
    /**
     * Starts true so that scanning counts as enabled until a getSettings call says otherwise.
     */
    private boolean enableScan = true;
    private boolean enableUpload = true;
    /**
     * Gates both report methods; only getSettings can turn it off, and a later getSettings can
     * turn it back on.
     */
    private boolean enableReporting = true;
    /**
     * Static, so it is built once per class load and used for every POST body.
     */
    private static final MediaType jsonMediaType = MediaType.get(Sample.decodeString(""));
    /**
     * One static client for all instances, so they share its connection pool; its default timeouts
     * apply because the builder sets none.
     */
    private static final OkHttpClient httpClient = new OkHttpClient.Builder().build();

    /**
     * Package-private, so only code in this package creates instances; the apiKey given here is
     * sent in requests and copied into every parsed zone, device and settings object.
     */
    RemoteApi(Context context, DeviceTokenProvider deviceTokenProvider, String apiKey,
              TimeSync metrics, SdkPreferences deviceIdProvider) {
        this.context = context;
        this.apiKey = apiKey;
        this.metrics = metrics;
        this.deviceIdProvider = deviceIdProvider;
        tokenStore = deviceTokenProvider;
    }

    private String getBssid() {
        try {
            // Any failure here, such as a missing service or connection info, is caught below, and
            // the method then returns null.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Strings.decode(""));
            return wifiManager.getConnectionInfo().getBSSID();
        } catch (Exception e) {
            Log.e(Sample.decodeString(""), Strings.decode(""), e);
        }
        // Null makes getAccountStatus leave the BSSID field out of its request body.
        return null;
    }

    /**
     * Returns null without any network call when the token store has no token, so every caller
     * must check for a null response before reading its code.
     */
    private Response getAuthorized(String pathUrl) throws IOException {
        String sessionId = tokenStore.getToken();
        if (sessionId == null) {
            return null;
        }
        // The first attempt uses the cached token; the 401 check below re-fetches the token only
        // when the server rejects it.
        Response response = executeGet(pathUrl, sessionId);
        // token rejected: fetch a fresh one and retry once
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Log.e(Sample.decodeString(""), Strings.decode(""));
            // A second 401 is returned to the caller as it is, so there is at most one retry per
            // call.
            response = executeGet(pathUrl, tokenStore.fetchToken());
        }
        return response;
    }

    /**
     * Blocks the calling thread for the whole exchange, so callers must stay off the Android main
     * thread or the platform throws NetworkOnMainThreadException.
     */
    private Response executeGet(String pathUrl, String sessionId) throws IOException {
        Request request = new Request.Builder()
                .url(Sample.decodeString("") + pathUrl).header(Strings.decode(""), sessionId).build();
        // SystemClock.elapsedRealtime counts milliseconds since boot and is not affected by
        // wall-clock changes, so the difference below is the round-trip in milliseconds; for
        // example, 1500 before and 1740 after gives 240.
        long requestStartedNs = SystemClock.elapsedRealtime();
        Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request));
        long requestElapsedMs = SystemClock.elapsedRealtime() - requestStartedNs;
        // The header is read before the response reaches the caller, so the clock sample is taken
        // on every call, including failed ones.
        metrics.applyServerTime(response.header(Sample.decodeString("")), requestElapsedMs);
        return response;
    }

    /**
     * Same token and single-retry flow as getAuthorized; the same JSONObject is serialized again
     * for the retry, so the second request carries an identical body.
     */
    private Response postAuthorized(String pathUrl, JSONObject json) throws IOException {
        String sessionId = tokenStore.getToken();
        if (sessionId == null) {
            return null;
        }
        Response response = executePost(pathUrl, json, sessionId);
        // token rejected: fetch a fresh one and retry once
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Log.e(Strings.decode(""),
                    Sample.decodeString(""));
            response = executePost(pathUrl, json, tokenStore.fetchToken());
        }
        return response;
    }

    /**
     * The JSON body is turned into a string once per attempt and sent with the shared JSON media
     * type.
     */
    private Response executePost(String pathUrl, JSONObject requestBody, String sessionId) throws IOException {
        Request postRequest = new Request.Builder()
                .url(Strings.decode("") + pathUrl)
                .header(Sample.decodeString(""), sessionId)
                .post(RequestBody.create(requestBody.toString(), jsonMediaType)).build();
        long requestStartedNs = SystemClock.elapsedRealtime();
        Response response = FirebasePerfOkHttpClient.execute(httpClient.newCall(postRequest));
        long requestElapsedMs = SystemClock.elapsedRealtime() - requestStartedNs;
        // Fed to TimeSync exactly as in executeGet, so server time is tracked from POSTs as well
        // as GETs.
        metrics.applyServerTime(response.header(Strings.decode("")), requestElapsedMs);
        return response;
    }

    /**
     * Returns true only for HTTP 200 with a non-null body; a missing token, any other status, or
     * an exception gives false. Both report methods ignore this result, so a failed batch is
     * logged and not sent again.
     */
    private boolean uploadBatch(String path, JSONArray payload) {
        Response resp = null;

        try {
            JSONObject body = new JSONObject();
            // The array is wrapped as one named field of an object, because postAuthorized only
            // takes a JSONObject.
            body.put((Sample.decodeString("")), payload);

            resp = postAuthorized(path, body);

            if (resp == null || resp.code() != HttpURLConnection.HTTP_OK || resp.body() == null) {
                Log.e(Strings.decode(""), Sample.decodeString("") + path);
                return false;
            }
            return true;
        } catch (Exception e) {
            Log.e(Strings.decode(""), Sample.decodeString("") + path, e);
            return false;
        } finally {
            // Closes the response on every exit path, including the early false return, so the
            // connection goes back to the pool.
            if (resp != null) {
                resp.close();
            }
        }
    }

    /**
     * The body must be an object holding an array; each element becomes a GeoPoint with two
     * doubles and two ints, and this instance's apiKey is passed as the second argument.
     */
    public List getZones() {
        try {
            Response resp = getAuthorized(Sample.decodeString(""));
            if (resp == null || resp.code() != HttpURLConnection.HTTP_OK || resp.body() == null) {
                Log.e(Strings.decode(""),
                        Sample.decodeString(""));
                if (resp != null) {
                    resp.close();
                }
                // Error responses are closed here because this path returns before the body is
                // read.
                return null;
            }
            // Reading the body with string() consumes it, so the response can be closed right
            // after parsing.
            JSONArray data = new JSONObject(resp.body().string()).getJSONArray(Strings.decode(""));
            resp.close();

            List zones = new ArrayList();
            // A single malformed element throws, and the outer catch then returns null for the
            // whole list, not a partial one.
            for (int d = 0; d < data.length(); d++) {
                JSONObject zone = data.getJSONObject(d);
                zones.add(new GeoPoint(zone.getString(Sample.decodeString("")), apiKey,
                        zone.getDouble(Strings.decode("")), zone.getDouble(Sample.decodeString("")),
                        zone.getInt(Strings.decode("")), zone.getInt(Sample.decodeString(""))));
            }
            return zones;
        } catch (Exception e) {
            Log.e(Sample.decodeString(""), Strings.decode(""), e);
        }
        return null;
    }

    /**
     * Unlike getZones, the body here is a bare JSON array with one beacon per element.
     */
    public List getBeacons() {
        try {
            Response resp = getAuthorized(Sample.decodeString(""));
            if (resp == null || resp.code() != HttpURLConnection.HTTP_OK || resp.body() == null) {
                Log.e(Strings.decode(""),
                        Sample.decodeString(""));
                if (resp != null) {
                    resp.close();
                }
                return null;
            }
            JSONArray data = new JSONArray(resp.body().string());
            resp.close();

            List beacons = new ArrayList();
            for (int d = 0; d < data.length(); d++) {
                JSONObject beacon = data.getJSONObject(d);
                // Stays null when the element has no type object, and that case is handled by the
                // NullPointerException branch below.
                String beaconTypeString = null;
                if (beacon.has(Strings.decode(""))) {
                    beaconTypeString = beacon.getJSONObject(Sample.decodeString("")).getString(Strings.decode(""));
                }
                BeaconType beaconType;
                try {
                    // Enum.valueOf throws IllegalArgumentException for an unknown name and
                    // NullPointerException for null, and the two catches below treat these cases
                    // differently.
                    beaconType = BeaconType.valueOf(beaconTypeString);
                } catch (IllegalArgumentException e) {
                    Log.w(Sample.decodeString(""),
                            Strings.decode(""));
                    // A beacon with an unrecognised type is skipped, so the returned list can be
                    // shorter than the array.
                    continue;
                } catch (NullPointerException e) {
                    Log.w(Sample.decodeString(""),
                            Strings.decode(""));
                    // A beacon with no type at all is still kept and treated as IBEACON.
                    beaconType = BeaconType.IBEACON;
                }

                try {
                    // The fourth argument is parsed from a string; a non-numeric value throws
                    // NumberFormatException, which this catch does not handle, so it reaches the
                    // outer handler and the method returns null.
                    beacons.add(new SignalRecord(
                            beacon.getJSONObject(Sample.decodeString("")).getString(Strings.decode("")),
                            beacon.getJSONObject(Sample.decodeString("")).getString(Strings.decode("")),
                            beacon.getJSONObject(Sample.decodeString("")).getString(Strings.decode("")),
                            Integer.parseInt(beacon.getJSONObject(Sample.decodeString("")).getString(Strings.decode(""))),
                            beacon.getJSONObject(Sample.decodeString("")).getString(Strings.decode("")),
                            beaconType));
                } catch (JSONException iae) {
                    // Only a missing JSON field skips a single beacon here; the loop then goes on
                    // with the next element.
                    Log.w(Sample.decodeString(""),
                            Strings.decode(""));
                }
            }
            return beacons;
        } catch (Exception e) {
            Log.e(Strings.decode(""),
                    Sample.decodeString(""), e);
        }
        return null;
    }

    /**
     * Nothing is sent when reporting is disabled. Otherwise each marker becomes one string built
     * from the device id, the marker's toString, the apiKey and two fixed separators, and the
     * strings are sent in batches of at most 500.
     */
    public void reportSightings(List<Marker> markers) {
        if (!enableReporting) {
            return;
        }

        // Read once per call, so every entry in every batch carries the same device id.
        String deviceId = deviceIdProvider.getAppKey(context);
        JSONArray payload = new JSONArray();
        int count = 0;
        for (Marker marker : markers) {
            payload.put(deviceId + Sample.decodeString("") + marker + Strings.decode("") + apiKey);
            count++;
            // Flushes and resets at 500; for example, 1200 markers give posts of 500, 500 and then
            // 200 from the final call.
            if (count == 500) {
                uploadBatch(Sample.decodeString(""), payload);
                payload = new JSONArray();
                count = 0;
            }
        }
        // Runs even when the remaining array is empty, so an empty list, or a count that is an
        // exact multiple of 500, still ends with a post of an empty array.
        uploadBatch(Strings.decode(""), payload);
    }

    /**
     * Sends a fixed field plus the three arguments, and returns one string field of the reply; any
     * failure, including a missing token, gives null.
     */
    public String registerDevice(String appVersion, String deviceName, String appName) {
        try {
            JSONObject body = new JSONObject();
            body.put((Sample.decodeString("")), Strings.decode(""));
            body.put((Sample.decodeString("")), appVersion);
            body.put((Strings.decode("")), deviceName);
            body.put((Sample.decodeString("")), appName);

            Response resp = postAuthorized(Strings.decode(""), body);
            if (resp == null || resp.code() != HttpURLConnection.HTTP_OK || resp.body() == null) {
                Log.e(Sample.decodeString(""),
                        "");
                if (resp != null) {
                    resp.close();
                }
                return null;
            }
            // The reply must be an object that holds this field; if it is absent, JSONException is
            // thrown and the method returns null.
            String result = new JSONObject(resp.body().string()).getString(Strings.decode(""));
            resp.close();
            return result;
        } catch (Exception e) {
            Log.e(Sample.decodeString(""), "", e);
            return null;
        }
    }

    /**
     * Each element needs two strings inside nested objects; the other fields are optional and fall
     * back to 0 for lat and lng, 1 for accuracy and altitude, false for indoor, a fixed string for
     * the timestamp, and null for the rest.
     */
    public List getDevices() {
        try {
            Response resp = getAuthorized(Strings.decode(""));
            if (resp == null || resp.code() != HttpURLConnection.HTTP_OK || resp.body() == null) {
                Log.e(Sample.decodeString(""), Strings.decode(""));
                if (resp != null) {
                    resp.close();
                }
                return null;
            }
            String content = resp.body().string();
            JSONArray array = new JSONArray(content);
            resp.close();

            List devices = new ArrayList();
            for (int j = 0; j < array.length(); j++) {
                JSONObject deviceInfo = array.getJSONObject(j);
                String deviceId = deviceInfo.getJSONObject(Sample.decodeString("")).getString(Strings.decode(""));
                String lastUpstream = deviceInfo.getJSONObject(Sample.decodeString("")).getString(Strings.decode(""));

                // The optional numbers arrive as strings and are parsed with parseDouble or
                // parseInt, so a malformed value throws, and the outer catch returns null for the
                // whole list.
                double lat = 0;
                if (deviceInfo.has(Sample.decodeString(""))) {
                    lat = Double.parseDouble(deviceInfo.getJSONObject(Strings.decode("")).getString(Sample.decodeString("")));
                }
                double lng = 0;
                if (deviceInfo.has(Strings.decode(""))) {
                    lng = Double.parseDouble(deviceInfo.getJSONObject(Sample.decodeString("")).getString(Strings.decode("")));
                }
                String appKey = apiKey;
                Integer floor = null;
                if (deviceInfo.has(Sample.decodeString(""))) {
                    floor = Integer.parseInt(deviceInfo.getJSONObject(Strings.decode("")).getString(Sample.decodeString("")));
                }
                boolean indoor = false;
                if (deviceInfo.has(Strings.decode(""))) {
                    indoor = deviceInfo.getJSONObject(Sample.decodeString("")).getBoolean(Strings.decode(""));
                }
                double accuracy = 1;
                if (deviceInfo.has(Sample.decodeString(""))) {
                    accuracy = Double.parseDouble(deviceInfo.getJSONObject(Strings.decode("")).getString(Sample.decodeString("")));
                }
                double altitude = 1;
                if (deviceInfo.has(Strings.decode(""))) {
                    altitude = Double.parseDouble(deviceInfo.getJSONObject(Sample.decodeString("")).getString(Strings.decode("")));
                }
                String timestamp = Strings.decode("");
                if (deviceInfo.has(Sample.decodeString(""))) {
                    timestamp = deviceInfo.getJSONObject(Strings.decode("")).getString(Sample.decodeString(""));
                }
                Integer reachable = null;
                if (deviceInfo.has(Sample.decodeString(""))) {
                    reachable = Integer.parseInt(deviceInfo.getJSONObject(Strings.decode("")).getString(Sample.decodeString("")));
                }
                Integer reservedFloor = null;
                if (deviceInfo.has(Strings.decode(""))) {
                    reservedFloor = Integer.parseInt(deviceInfo.getJSONObject(Sample.decodeString("")).getString(Strings.decode("")));
                }
                Double previousLatitude = null;
                if (deviceInfo.has(Sample.decodeString(""))) {
                    previousLatitude =
                            Double.parseDouble(deviceInfo.getJSONObject(Strings.decode("")).getString(Sample.decodeString("")));
                }
                Double previousLongitude = null;
                if (deviceInfo.has(Strings.decode(""))) {
                    previousLongitude = Double.parseDouble(deviceInfo.getJSONObject(Sample.decodeString("")).getString(Strings.decode("")));
                }

                Double previousAltitude = null;
                if (deviceInfo.has(Sample.decodeString(""))) {
                    previousAltitude = Double.parseDouble(deviceInfo.getJSONObject(Strings.decode("")).getString(Sample.decodeString("")));
                }

                Double previousTimestamp = null;
                if (deviceInfo.has(Strings.decode(""))) {
                    previousTimestamp = Double.parseDouble(deviceInfo.getJSONObject(Sample.decodeString("")).getString(Strings.decode("")));
                }

                // apiKey is copied into every Coordinate, whatever the device reported.
                devices.add(new Coordinate(deviceId, lastUpstream, lat, lng, appKey, floor, indoor, accuracy, altitude, timestamp, reachable,
                        reservedFloor, previousLatitude, previousLongitude, previousAltitude, previousTimestamp));
            }
            return devices;
        } catch (Exception e) {
            Log.e(Sample.decodeString(""), Strings.decode(""), e);
        }
        return null;
    }

    /**
     * Posts the device id, and the Wi-Fi BSSID when one can be read, then builds a SessionRecord
     * from one int and two booleans in the reply, plus TimeSync's current time at parse time.
     */
    public SessionRecord getAccountStatus() {
        try {
            String deviceId = deviceIdProvider.getAppKey(context);
            JSONObject body = new JSONObject();
            body.put((Sample.decodeString("")), deviceId);
            final String currentBssid = getBssid();
            if (currentBssid != null) {
                body.put((Strings.decode("")), currentBssid);
            }

            Response resp = postAuthorized(Sample.decodeString(""), body);
            if (resp == null || resp.code() != HttpURLConnection.HTTP_OK || resp.body() == null) {
                Log.e(Strings.decode(""),
                        Sample.decodeString(""));
                if (resp != null) {
                    resp.close();
                }
                return null;
            }
            JSONObject data = new JSONObject(resp.body().string());
            boolean isPayingApp = data.getBoolean(Strings.decode(""));
            boolean authorized = data.getBoolean(Sample.decodeString(""));
            // All three fields are required; a missing one throws JSONException and the method
            // returns null.
            return new SessionRecord(data.getInt(Strings.decode("")), isPayingApp, authorized, metrics.currentTime());
        } catch (IOException | JSONException e) {
            Log.e(Sample.decodeString(""), Strings.decode(""), e);
        }
        return null;
    }

    /**
     * Parses an optional options object and a required log-level object into a Report, then
     * updates this instance's enable flags from it.
     */
    public Report getSettings() {
        try {
            Response resp = getAuthorized(Strings.decode(""));
            if (resp == null || resp.code() != HttpURLConnection.HTTP_OK || resp.body() == null) {
                Log.e(Sample.decodeString(""), Strings.decode(""));
                if (resp != null) {
                    resp.close();
                }
                return null;
            }

            String content = resp.body().string();
            JSONObject data = new JSONObject(content);
            resp.close();

            // When the options object is absent, every value taken from it below becomes null or
            // an empty list, and no exception is thrown.
            JSONObject gridOptions;
            if (data.has(Sample.decodeString(""))) {
                gridOptions = data.getJSONObject(Strings.decode(""));
            } else {
                gridOptions = null;
            }

            JSONArray successfulReportPeriods;
            if (gridOptions != null && gridOptions.has(Sample.decodeString(""))) {
                successfulReportPeriods = gridOptions.getJSONArray(Strings.decode(""));
            } else {
                successfulReportPeriods = null;
            }

            // Always a list, never null, so Report gets an empty list when the periods are
            // missing.
            List<String> successfulReportPeriodsList = new ArrayList<>();
            if (successfulReportPeriods != null) {
                for (int m = 0; m < successfulReportPeriods.length(); m++) {
                    successfulReportPeriodsList.add(successfulReportPeriods.getString(m));
                }
            }

            JSONArray failureReportPeriod;
            if (gridOptions != null && gridOptions.has(Sample.decodeString(""))) {
                failureReportPeriod = gridOptions.getJSONArray(Strings.decode(""));
            } else {
                failureReportPeriod = null;
            }
            List<String> failureReportPeriodsList = new ArrayList<>();
            if (failureReportPeriod != null) {
                for (int m = 0; m < failureReportPeriod.length(); m++) {
                    failureReportPeriodsList.add(failureReportPeriod.getString(m));
                }
            }

            // Required: if it is absent, JSONException is thrown, the flags keep their old values,
            // and the method returns null.
            JSONObject logLevel = data.getJSONObject(Sample.decodeString(""));
            boolean logOn = logLevel.getBoolean(Strings.decode(""));
            String appKey = apiKey;
            Long logRefreshPeriod;
            if (gridOptions == null) {
                logRefreshPeriod = null;
            } else {
                // With the options object present, this key is required, because getLong on a
                // missing key throws instead of returning null.
                logRefreshPeriod = gridOptions.getLong((Sample.decodeString("")));
            }
            Long logRetentionPeriod;
            if (gridOptions == null) {
                logRetentionPeriod = null;
            } else {
                logRetentionPeriod = gridOptions.getLong(Strings.decode(""));
            }
            // Local Boolean variables shadow the instance fields of the same names; null means the
            // server sent no value.
            Boolean enableScan;
            if (data.has(Sample.decodeString(""))) {
                enableScan = data.getBoolean((Strings.decode("")));
            } else {
                enableScan = null;
            }
            Boolean enableUpload;
            if (data.has(Sample.decodeString(""))) {
                enableUpload = data.getBoolean((Strings.decode("")));
            } else {
                enableUpload = null;
            }
            Boolean enableReport;
            if (data.has(Sample.decodeString(""))) {
                enableReport = data.getBoolean((Strings.decode("")));
            } else {
                enableReport = null;
            }
            Double maxRecordAge;
            if (gridOptions != null && gridOptions.has(Sample.decodeString(""))) {
                maxRecordAge = gridOptions.getDouble(Strings.decode(""));
            } else {
                maxRecordAge = null;
            }
            // Required as well; if it is absent, the whole settings fetch fails and returns null.
            Boolean loggingEnabled = data.getBoolean(Sample.decodeString(""));

            Integer locationUpdatePeriod = null;
            Integer bluetoothRssiOffThreshold = null;
            // The nested values are read only when the log-level flag is true, so with logging off
            // both stay null even if the server sent them.
            if (logOn) {
                locationUpdatePeriod = logLevel.getJSONObject(Strings.decode("")).getInt(Sample.decodeString(""));
                bluetoothRssiOffThreshold = logLevel.getJSONObject(Strings.decode("")).getInt(Sample.decodeString(""));
            }

            Integer bluetoothRssiThreshold = null;
            if (gridOptions != null && gridOptions.has(Strings.decode(""))) {
                bluetoothRssiThreshold = gridOptions.getInt(Sample.decodeString(""));
            }

            Integer wifiRssiThreshold = null;
            if (gridOptions != null && gridOptions.has(Strings.decode(""))) {
                wifiRssiThreshold = gridOptions.getInt(Sample.decodeString(""));
            }

            Report settings = new Report(appKey, successfulReportPeriodsList, failureReportPeriodsList, logRefreshPeriod, logRetentionPeriod,
                    enableScan, enableUpload, enableReport, maxRecordAge, loggingEnabled, logOn,
                    locationUpdatePeriod, bluetoothRssiOffThreshold, bluetoothRssiThreshold, wifiRssiThreshold);

            // A flag becomes false only when the getter returns Boolean.FALSE; null or true sets
            // it to true, so a reply without the field re-enables the feature.
            this.enableScan = settings.getEnabled() == null || settings.getEnabled();
            this.enableUpload = settings.getVisible() == null || settings.getVisible();
            this.enableReporting = settings.getPinned() == null || settings.getPinned();
            return settings;
        } catch (Exception e) {
            Log.e(Sample.decodeString(""), Strings.decode(""), e);
        }
        return null;
    }

    /**
     * Same batching as reportSightings, at most 500 per post, with the same gate; each entry uses
     * the event's toString.
     */
    public void reportEvents(List<Sample> events) {
        if (!enableReporting) {
            return;
        }

        String deviceId = deviceIdProvider.getAppKey(context);
        JSONArray payload = new JSONArray();
        int count = 0;
        for (Sample event : events) {
            payload.put(deviceId + Sample.decodeString("") + event + Strings.decode("") + apiKey);
            count++;
            if (count == 500) {
                uploadBatch(Sample.decodeString(""), payload);
                payload = new JSONArray();
                count = 0;
            }
        }
        uploadBatch(Strings.decode(""), payload);
    }

    /**
     * Makes two separate authorized posts and returns true only when both return HTTP 200; the
     * second is sent even when the first fails.
     */
    public boolean verifyAccess(String appId, String appName) {
        boolean succeeded = false;

        String deviceId = deviceIdProvider.getAppKey(context);

        // Without a device id no request is sent and the result is false.
        if (deviceId == null || deviceId.equalsIgnoreCase("")) {
            Log.e(Sample.decodeString(""), Strings.decode(""));
            return false;
        }

        try {
            JSONObject json = new JSONObject();
            json.put((Sample.decodeString("")), apiKey);
            json.put((Strings.decode("")), deviceId);
            json.put((Sample.decodeString("")), appId);
            json.put((Strings.decode("")), appName);

            Response response = postAuthorized(Sample.decodeString(""), json);

            if (response != null
                    && response.code() == HttpURLConnection.HTTP_OK) {
                succeeded = true;
            } else {
                // A null response here means there was no token.
                Log.e(Strings.decode(""), Sample.decodeString("") + response);
            }
            // Closed before the second request so that its connection can be reused.
            if (response != null) {
                response.close();
            }

            // The second body holds a single string made by joining the device id, app id, app
            // name and apiKey with fixed separators.
            json = new JSONObject();
            json.put((Strings.decode("")),
                    deviceId + Sample.decodeString("") + appId + Strings.decode("") + appName
                            + Sample.decodeString("") + apiKey);

            response = postAuthorized(Strings.decode(""), json);
            boolean succeeded2 = false;
            if (response != null && response.code() == HttpURLConnection.HTTP_OK) {
                succeeded2 = true;
            } else {
                Log.e(Sample.decodeString(""),
                        Strings.decode("") + response);
            }
            if (response != null) {
                response.close();
            }
            if (succeeded && succeeded2) {
                return true;
            }
        } catch (JSONException e) {
            Log.e(Sample.decodeString(""),
                    Strings.decode(""), e);
        } catch (IOException e) {
            Log.e(Sample.decodeString(""), Strings.decode(""), e);
        }
        return false;
    }
}
