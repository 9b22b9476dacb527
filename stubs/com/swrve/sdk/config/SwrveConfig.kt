// Stand-in for the Swrve SDK's configuration.
package com.swrve.sdk.config

import com.swrve.sdk.SwrveNotificationConfig

enum class SwrveStack { US, EU }

class SwrveConfig {
  var autoStartLastUser = false
  var selectedStack = SwrveStack.US
  var notificationConfig: SwrveNotificationConfig? = null
}
