/*
 * Optional banner action pairing an alternative message with a URL.
 */
package com.jalvevan.carmaxowner.config.models

class AlertAction(
  val message: String? = null,
  val url: String? = null,
)
