package net.pelvevik.android.core;

import android.content.Context;
import android.content.SharedPreferences;

import app.location.data.SignalRecord;
import tracking.Strings;
import location.SessionRecord;

final class SdkPreferences {

    private Long lastUpdateTime, lastRequestTime, lastReportTime, lastSyncTime;
    private String appKey, sessionKey, deviceKey, configJson;

    private void removePref(Context context, String key) {
        SharedPreferences editor = context.getSharedPreferences(
                Strings.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = editor.edit();
        editor2.remove(key);
        editor2.apply();
    }

    private Long readLong(Context context, String key) {
        Long long2 = context.getSharedPreferences(
                SignalRecord.decodeString(""), Context.MODE_PRIVATE).getLong(key, 0);
        return long2 == 0 ? null : long2;
    }

    private String readString(Context context, String key) {
        return context.getSharedPreferences(
                Strings.decode(""), Context.MODE_PRIVATE).getString(key, null);
    }

    private void writeLong(Context context, String key, long value) {
        SharedPreferences editor = context.getSharedPreferences(
                SignalRecord.decodeString(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = editor.edit();
        editor2.putLong(key, value);
        editor2.apply();
    }

    private void writeString(Context context, String key, String value) {
        SharedPreferences editor = context.getSharedPreferences(
                Strings.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = editor.edit();
        editor2.putString(key, value);
        editor2.apply();
    }

    public Long getLastUpdateTime(Context c) {
        if (lastUpdateTime == null) {
            lastUpdateTime = readLong(c, SignalRecord.decodeString(""));
        }
        return lastUpdateTime;
    }

    public String getAppKey(Context c) {
        if (appKey == null) {
            appKey = readString(c, Strings.decode(""));
        }
        return appKey;
    }

    public void clearSessionKey(Context context) {
        sessionKey = null;
        removePref(context, SignalRecord.decodeString(""));
    }

    public void setLastRequestTime(Context context, long time) {
        lastRequestTime =  time;
        writeLong(context, Strings.decode(""), time);
    }

    public void setDeviceKey(Context c, String key) {
       deviceKey = key;
       writeString(c, SignalRecord.decodeString(""), deviceKey);
    }

    public Long getLastReportTime(Context c) {
        if (lastReportTime == null) {
            lastReportTime = readLong(c, SignalRecord.decodeString(""));
        }
        return lastReportTime;
    }

    public String getDeviceKey(Context c) {
        if (deviceKey == null) {
            deviceKey = readString(c, Strings.decode(""));
        }
        return deviceKey;
    }

    public void setLastSyncTime(Context context, long messageTime) {
        lastSyncTime = messageTime;
        writeLong(context, Strings.decode(""), messageTime);
    }

    public Long getLastRequestTime(Context c) {
        if (lastRequestTime == null) {
            lastRequestTime = readLong(c, SignalRecord.decodeString(""));
        }
        return lastRequestTime;
    }

    public String getStoredAppKey(Context c) {
        return readString(c, SignalRecord.decodeString(""));
    }

    public void clearAppKey(Context context) {
        removePref(context, Strings.decode(""));
    }

    public void setLastReportTime(Context context, long time) {
        lastReportTime = time;
        writeLong(context, Strings.decode(""), time);
    }

    public void setAppKey(Context c, String key) {
        appKey = key;
        writeString(c, SignalRecord.decodeString(""), appKey);
    }

    public void appendEntry(Context context, String vendorId, String appId) {
        String key = getStoredAppKey(context);
        if (key == null) key = "";
        String newKey = vendorId + Strings.decode("") + appId + SignalRecord.decodeString("");
        if (!key.contains(newKey)) {
            key += newKey;
            writeString(context, Strings.decode(""), key);
        }
    }

    public Long getLastSyncTime(Context c) {
        if (lastSyncTime == null) {
            lastSyncTime = readLong(c, SignalRecord.decodeString(""));
        }
        return lastSyncTime;
    }

    public String getSessionKey(Context c) {
        if (sessionKey == null) {
            sessionKey = readString(c, Strings.decode(""));
        }
        return sessionKey;
    }

    public SessionRecord getConfig(Context c) {
        if (configJson == null) {
            configJson = readString(c, Strings.decode(""));
        }
        return SessionRecord.parse(configJson);
    }

    public void resetAppKey(Context context) {
        appKey = null;
        removePref(context, SignalRecord.decodeString(""));
    }

    public void setLastUpdateTime(Context context, long time) {
        lastUpdateTime = time;
        writeLong(context, Strings.decode(""), time);
    }

    public void setSessionKey(Context c, String key) {
       sessionKey = key;
       writeString(c, SignalRecord.decodeString(""), sessionKey);
    }

    public void setConfig(Context c, SessionRecord config) {
       configJson = config.toString();
       writeString(c, SignalRecord.decodeString(""), configJson);
    }
}
