/*
 * Runs each registered Migrator whose class name is not yet recorded as complete, in list order,
 * passing it the context and recording it once it returns true.
 */
package com.jalvevan.carmaxowner.migration;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class Migration {

    private static final List<Migrator> MIGRATORS = Collections.unmodifiableList(new LinkedList<>());

    public static void migrate(Context context) {
        List<String> completedMigrations = MigrationUtils.getCompletedMigrations();
        for (Migrator migrator : MIGRATORS) {
            // Completion is keyed by the fully qualified class name, so renaming or moving a
            // migrator class makes it run again; a false return leaves it unrecorded, so the next
            // call retries it.
            if (!completedMigrations.contains(migrator.getClass().getName())) {
                if (migrator.migrate(context)) {
                    MigrationUtils.markComplete(migrator.getClass().getName());
                }
            }
        }
    }
}
