// Stand-in for a start-up library initialiser that the app calls as tc.AppInitializer.init(app)
// before it loads its own settings. The library behind the obfuscated name can't be identified
// from the code, so this initialises nothing.
package tc;

import android.app.Application;

public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Application application) {
    }
}
