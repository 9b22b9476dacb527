// Stand-in for React Native's defaults: the new architecture is not loaded.
package com.facebook.react.defaults

import android.app.Application
import android.content.Context
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost

object DefaultNewArchitectureEntryPoint {
  val fabricEnabled = false
}

/**
 * Ignores fabricEnabled, which React Native's delegate uses to pick the renderer.
 */
class DefaultReactActivityDelegate(activity: ReactActivity, mainComponentName: String, fabricEnabled: Boolean) :
    ReactActivityDelegate(activity, mainComponentName)

abstract class DefaultReactNativeHost(application: Application) : ReactNativeHost(application) {
  abstract val isNewArchEnabled: Boolean
  abstract val isHermesEnabled: Boolean
}

object DefaultReactHost {
  fun getDefaultReactHost(context: Context, reactNativeHost: ReactNativeHost) = object : ReactHost {}
}
