// Stand-in for the Swrve SDK's notification config.
package com.swrve.sdk

import android.app.NotificationChannel

/**
 * Drops the icons and channel, which the Swrve SDK's config keeps.
 */
class SwrveNotificationConfig(iconDrawableId: Int, iconMaterialDrawableId: Int, channel: NotificationChannel?) {
  var activityClass: Class<*>? = null
  var largeIconDrawableId = 0
  var accentColorHex: String? = null

  class Builder(iconDrawableId: Int, iconMaterialDrawableId: Int, channel: NotificationChannel?) {
    private val config = SwrveNotificationConfig(iconDrawableId, iconMaterialDrawableId, channel)

    fun activityClass(activityClass: Class<*>) = apply { config.activityClass = activityClass }
    fun largeIconDrawableId(drawableId: Int) = apply { config.largeIconDrawableId = drawableId }
    fun accentColorHex(colorHex: String) = apply { config.accentColorHex = colorHex }
    fun build() = config
  }
}
