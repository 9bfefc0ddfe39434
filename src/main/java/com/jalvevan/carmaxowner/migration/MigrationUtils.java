/*
 * Keeps the names of completed migrations as a JSON array string under the "completedMigrations"
 * key of the private "userData" preferences, using Gson to read and write that string.
 */
package com.jalvevan.carmaxowner.migration;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalvevan.carmaxowner.controller.application.CarMaxOwnerApplication;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MigrationUtils {

    public static List<String> getCompletedMigrations() {
        SharedPreferences preferences = CarMaxOwnerApplication.getContext().getSharedPreferences("userData", Context.MODE_PRIVATE);
        String json = preferences.getString("completedMigrations", "");
        // A missing or empty value means no migration has been recorded yet, so a new mutable list
        // is returned.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        } else {
            return new Gson().fromJson(json, ArrayList.class);
        }
    }

    public static void markComplete(String migrationName) {
        SharedPreferences preferences = CarMaxOwnerApplication.getContext().getSharedPreferences("userData", Context.MODE_PRIVATE);
        // Re-reads the stored list on every call, so several marks made during one migrate pass
        // build on each other; the name is appended without checking for a duplicate.
        List<String> migrations = getCompletedMigrations();
        migrations.add(migrationName);
        String json = new Gson().toJson(migrations);
        preferences.edit().putString("completedMigrations", json).apply();
    }
}
