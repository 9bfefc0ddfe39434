/*
 * Persists dismissed alert guids as boolean flags in a private preferences file keyed by the guid
 * itself; unknown guids read as not dismissed.
 */
package com.jalvevan.carmaxowner.alert

import android.content.Context

class AlertDismissRepository(private val context: Context) {

  private val prefs = context.getSharedPreferences("alertBannerDismissed", Context.MODE_PRIVATE)

  private fun key(alertGuid: String): String = alertGuid

  fun setDismissed(alertGuid: String) {
    prefs.edit().putBoolean(key(alertGuid), true).apply()
  }

  fun hasBeenDismissed(alertGuid: String): Boolean {
    return prefs.getBoolean(key(alertGuid), false)
  }
}
