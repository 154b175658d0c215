// Stand-in for the floor-plan SDK's (outside renderer, not served) activity that asks for the
// location permissions: it asks for them and closes.
package com.lannelio.fplan;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

public class PermissionsRequestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        finish();
    }
}
