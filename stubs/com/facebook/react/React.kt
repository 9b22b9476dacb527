// Stand-in for React Native's host classes: no JavaScript runs.
package com.facebook.react

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ReactPackage

interface ReactHost

interface ReactApplication {
  val reactNativeHost: ReactNativeHost
  val reactHost: ReactHost
}

class ReactInstanceManager(
    val packages: List<ReactPackage>,
    val jsBundleFile: String?,
    val jsMainModuleName: String,
    val useDeveloperSupport: Boolean) {
  var mainComponentName: String? = null
}

abstract class ReactNativeHost(val application: Application) {
  abstract fun getPackages(): List<ReactPackage>
  abstract fun getJSBundleFile(): String?
  abstract fun getJSMainModuleName(): String
  abstract fun getUseDeveloperSupport(): Boolean

  val reactInstanceManager by lazy {
    ReactInstanceManager(getPackages(), getJSBundleFile(), getJSMainModuleName(), getUseDeveloperSupport())
  }
}

open class ReactActivityDelegate(val activity: Activity, val mainComponentName: String) {
  /**
   * React Native's delegate starts the app's root view here; this stub only records the component
   * name.
   */
  fun onCreate(savedInstanceState: Bundle?) {
    (activity.application as ReactApplication).reactNativeHost.reactInstanceManager.mainComponentName =
        mainComponentName
  }
}
