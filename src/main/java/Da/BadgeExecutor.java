/*
 * Contract for applying a badge count to a given component, which may fail with BadgeException,
 * and for listing the supported launchers as strings.
 */
package Da;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface BadgeExecutor {
    void executeBadge(Context context, ComponentName componentName, int badgeCount)
            throws BadgeException;

    List<String> getSupportLaunchers();
}
