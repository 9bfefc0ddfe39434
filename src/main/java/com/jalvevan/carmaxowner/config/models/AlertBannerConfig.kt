/*
 * Banner settings parsed from JSON; a non-empty stores list hides the banner.
 */
package com.jalvevan.carmaxowner.config.models

class AlertBannerConfig(
  val alertGuid: String = "",
  val message: String = "",
  val stores: List<String> = emptyList(),
  val action: AlertAction? = null
)
