package com.jalvevan.carmaxowner.migration;

import android.content.Context;

/**
 * A migration to run once, tracked by its implementing class name.
 */
public interface Migrator {

    /**
     * Return true if the migration finished and should be marked complete
     */
    boolean migrate(Context context);
}
