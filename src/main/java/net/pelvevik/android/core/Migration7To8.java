package net.pelvevik.android.core;

import data.StringDecoder;

final class Migration7To8 extends I2.b_2 {

    Migration7To8(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void a(N2.g_2 database) {
        database.C(StringDecoder.decodeString(""));
    }

}
