/*
 * Upgrades the `Thing` table in place from schema 53 to 54. It first adds the `active` column,
 * then builds `_new_Thing` with the full column list, copies every old column except `active`
 * across, drops the original, renames the copy and recreates the `id` index. The copy pairs
 * columns by position, so the INSERT list and the SELECT list must stay in the same order. Because
 * `active` is left out of the copy, every migrated row takes the new table's default of 0.
 * `click2connect_id` is NOT NULL in the new table, so the copy needs a non-null value there in
 * every existing row, or the INSERT throws and the migration fails.
 */
package com.zenredor.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.database.converter.EmptyImplementation;

import androidx.sqlite.db.SupportSQLiteDatabase;

// Schema 53 -> 54: adds the `active` column to `Thing` and rebuilds the table.
final class ThingActiveMigration extends Migration
{
    /**
     * This hook runs at the very end of migrate, after all schema changes, on the same database
     * handle.
     */
    private final AutoMigrationSpec delegate = new EmptyImplementation( );

    public ThingActiveMigration( )
    {
        // Room picks this migration only for an upgrade whose start version is 53 and whose end
        // version is 54.
        super( 53, 54 );
    }

    @Override
    public void migrate( SupportSQLiteDatabase db )
    {
        // Once this column exists, the old table has `active` too, but the rebuild below does not
        // read it back.
        db.execSQL( "ALTER TABLE `Thing` ADD COLUMN `active` INTEGER DEFAULT 0" );

        //Create a new table with the new schema.
        db.execSQL( "CREATE TABLE IF NOT EXISTS `_new_Thing` ("+
                "`id` INTEGER, " +
                "`active` INTEGER DEFAULT 0, " +
                "`action_needed_meetings` INTEGER, " +
                "`can_meet` INTEGER, " +
                "`can_swipe` INTEGER, " +
                "`company_name` TEXT, " +
                "`current_container_id` INTEGER, " +
                "`email` TEXT, " +
                "`first_name` TEXT, " +
                "`headline` TEXT, " +
                "`hero_picture_url` TEXT, " +
                "`job_industry` TEXT, " +
                "`job_title` TEXT, " +
                "`last_name` TEXT, " +
                "`location` TEXT, " +
                "`name` TEXT, " +
                "`phone_number` TEXT, " +
                "`picture_url` TEXT, " +
                "`positions` TEXT, " +
                "`summary` TEXT, " +
                "`type_id` INTEGER, " +
                "`unread_mesages_count` INTEGER, " +
                "`click2connect_id` TEXT NOT NULL, " +
                "`qr_code_id` TEXT, " +
                "`default_meeting_external_location_id` TEXT, " +
                "`default_meeting_location_name` TEXT, " +
                "`did_answer_yes` INTEGER, " +
                "`facebook` TEXT, " +
                "`groups` TEXT, " +
                "`linkedin` TEXT, " +
                "`onboarding_seen` INTEGER, " +
                "`promoted` INTEGER, " +
                "`relationships` TEXT, " +
                "`rtm` TEXT, " +
                "`sessions` TEXT, " +
                "`twitter` TEXT, " +
                "`type_category` TEXT, " +
                "`type_key` TEXT, " +
                "`type_key_translation` TEXT, " +
                "`website` TEXT, " +
                "PRIMARY KEY(`id`))" );

        //Copy data from the old table to the new table.
        db.execSQL( "INSERT INTO `_new_Thing` (" +
                "`id`," +
                "`action_needed_meetings`," +
                "`can_meet`," +
                "`can_swipe`," +
                "`company_name`," +
                "`current_container_id`," +
                "`email`," +
                "`first_name`," +
                "`headline`," +
                "`hero_picture_url`," +
                "`job_industry`," +
                "`job_title`," +
                "`last_name`," +
                "`location`," +
                "`name`," +
                "`phone_number`," +
                "`picture_url`," +
                "`positions`," +
                "`summary`," +
                "`type_id`," +
                "`unread_mesages_count`," +
                "`click2connect_id`," +
                "`qr_code_id`," +
                "`default_meeting_external_location_id`," +
                "`default_meeting_location_name`," +
                "`did_answer_yes`," +
                "`facebook`," +
                "`groups`," +
                "`linkedin`," +
                "`onboarding_seen`," +
                "`promoted`," +
                "`relationships`," +
                "`rtm`," +
                "`sessions`," +
                "`twitter`," +
                "`type_category`," +
                "`type_key`," +
                "`type_key_translation`," +
                "`website`" +
                ") SELECT " +
                "`id`," +
                "`action_needed_meetings`," +
                "`can_meet`," +
                "`can_swipe`," +
                "`company_name`," +
                "`current_container_id`," +
                "`email`," +
                "`first_name`," +
                "`headline`," +
                "`hero_picture_url`," +
                "`job_industry`," +
                "`job_title`," +
                "`last_name`," +
                "`location`," +
                "`name`," +
                "`phone_number`," +
                "`picture_url`," +
                "`positions`," +
                "`summary`," +
                "`type_id`," +
                "`unread_mesages_count`," +
                "`click2connect_id`," +
                "`qr_code_id`," +
                "`default_meeting_external_location_id`," +
                "`default_meeting_location_name`," +
                "`did_answer_yes`," +
                "`facebook`," +
                "`groups`," +
                "`linkedin`," +
                "`onboarding_seen`," +
                "`promoted`," +
                "`relationships`," +
                "`rtm`," +
                "`sessions`," +
                "`twitter`," +
                "`type_category`," +
                "`type_key`," +
                "`type_key_translation`," +
                "`website`" +
                " FROM `Thing`" );

        // The old table may be dropped only after the copy has finished. If these two statements
        // swapped, every row would be lost.
        db.execSQL( "DROP TABLE `Thing`" );

        // The rebuilt table takes the original name, so the entity and the DAOs keep finding it
        // under `Thing`.
        db.execSQL( "ALTER TABLE `_new_Thing` RENAME TO `Thing`" );

        // Dropping `Thing` also dropped its indexes, so the `id` index has to be created again on
        // the renamed table.
        db.execSQL( "CREATE INDEX IF NOT EXISTS `index_Thing_id` ON `Thing` (`id`)" );

        // The hook is called on the delegate spec, not on this Migration.
        delegate.onPostMigrate( db );
    }

}
