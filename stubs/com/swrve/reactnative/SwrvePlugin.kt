// Stand-in for Swrve's React Native plugin: keeps the instance it creates; no Swrve service.
package com.swrve.reactnative

import android.app.Application
import com.swrve.sdk.config.SwrveConfig

class SwrvePlugin(val application: Application, val appId: Int, val apiKey: String, val config: SwrveConfig) {
  companion object {
    var instance: SwrvePlugin? = null

    fun createInstance(application: Application, appId: Int, apiKey: String, config: SwrveConfig) {
      instance = SwrvePlugin(application, appId, apiKey, config)
    }
  }
}
