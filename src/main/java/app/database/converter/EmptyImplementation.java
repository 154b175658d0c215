/*
 * Room auto-migration spec with no overrides, adding no custom migration steps.
 */
package app.database.converter;

import androidx.room.migration.AutoMigrationSpec;

public final class EmptyImplementation implements AutoMigrationSpec
{
}
