/*
 * Decides at construction whether a remote alert banner is shown and with what text: a config that
 * is null, already dismissed, limited to stores or left with a blank message yields no Info.
 * dismiss() saves the guid as dismissed and clears the Info, so new instances with the same guid
 * stay hidden.
 */
package com.jalvevan.carmaxowner.alert

import android.content.Context
import android.net.Uri
import com.jalvevan.carmaxowner.config.models.AlertBannerConfig

class AlertBanner(private val context: Context, private val config: AlertBannerConfig?) {

  private val dismissRepository = AlertDismissRepository(context)

  var alertBannerInfo: Info?
    private set

  init {
    alertBannerInfo =
      if (config != null && !dismissRepository.hasBeenDismissed(config.alertGuid)) {
        buildBanner(config)
      } else {
        null
      }
  }

  private fun buildBanner(config: AlertBannerConfig): Info? {
    // Banners restricted to specific stores are not shown
    if (config.stores.isNotEmpty()) {
      return null
    }

    val uri =
      config.action
        ?.url
        ?.let {
          try {
            Uri.parse(it)
          } catch (e: Exception) {
            null
          }
        }

    val actionableMessage = config.action?.message

    // The action message wins only when the URL parsed too; otherwise config.message is used.
    val message = if (uri != null && actionableMessage != null) actionableMessage else config.message

    return if (message.isNotBlank()) {
      Info(message = message, actionUri = uri, title = config.message)
    } else {
      null
    }
  }

  fun dismiss() {
    config?.let {
      dismissRepository.setDismissed(it.alertGuid)
      alertBannerInfo = null
    }
  }

  class Info(
    val message: String,
    val actionUri: Uri?,
    val title: String?,
  )
}
