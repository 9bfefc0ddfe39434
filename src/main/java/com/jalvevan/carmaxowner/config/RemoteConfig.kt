/*
 * Exposes remote banner configs as typed objects. Each property delegates to RemoteConfigJson,
 * which reads the Firebase string on every access, skips blank values and parses the JSON with
 * Gson, logging and returning null on failure.
 */
package com.jalvevan.carmaxowner.config

import com.jalvevan.carmaxowner.config.models.AlertBannerConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KProperty
import timber.log.Timber

object RemoteConfig {

  /**
   * Resolved on each access rather than cached.
   */
  private val config: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

  // Config
  val cafAccountAlertBannerConfig: AlertBannerConfig? by RemoteConfigJson(
    "caf_account_alert_banner_json",
    object : TypeToken<AlertBannerConfig>() {}.type
  )

  val homeScreenRetirementBannerConfig: AlertBannerConfig? by RemoteConfigJson(
    "retirement_banner_json",
    object : TypeToken<AlertBannerConfig>() {}.type
  )


  private fun logParseError(e: Exception, key: String) {
    Timber.e(e, "Failed to parse remote config value for key \"%s\"", key)
  }

  private class RemoteConfigJson<T>(private val key: String, private val type: Type) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
      return config.getString(key)
        .takeIf { it.isNotBlank() }
        ?.let { json ->
          try {
            GsonBuilder().create().fromJson<T>(json, type)
          } catch (e: Exception) {
            logParseError(e, key)
            null
          }
        }
    }
  }
}
