/*
 * Room migration that runs one SQL statement when upgrading between the given versions;
 * LocationSdk registers it for 7 to 8.
 */
package net.pelvevik.android.core;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.location.data.Marker;

final class Migration7To8 extends Migration {

    Migration7To8(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL(Marker.decodeString(""));
    }

}
