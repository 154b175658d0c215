package net.pelvevik.android.core;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import data.StringDecoder;

final class Migration7To8 extends Migration {

    Migration7To8(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL(StringDecoder.decodeString(""));
    }

}
