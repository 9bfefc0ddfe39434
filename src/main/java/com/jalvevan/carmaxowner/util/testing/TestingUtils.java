package com.jalvevan.carmaxowner.util.testing;

import android.content.Context;

/**
 * Hooks for test automation builds; a release build has no testing user, so both do nothing.
 */
public class TestingUtils {

    /**
     * Takes any context; keeps nothing and starts nothing.
     */
    public static void initialize(Context context) {
    }

    public static void resetTestingUser() {
    }
}
