/*
 * Configures the app's React Native host and runs app-wide setup at startup. The host takes
 * packages from PackageList and loads its bundle from the CodePush path, with Hermes on and both
 * the New Architecture and developer support off. onCreate loads native libraries, starts Flipper,
 * optionally sets up Swrve from resources, and turns off right-to-left layout.
 */
package com.evsanix

import android.app.Application

import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.flipper.ReactNativeFlipper
import com.facebook.react.modules.i18nmanager.I18nUtil
import com.facebook.soloader.SoLoader
import com.microsoft.codepush.react.CodePush
import com.swrve.reactnative.SwrvePlugin
import com.swrve.sdk.config.SwrveConfig

class MainApplication : Application(), ReactApplication {

  /**
   * Created once with the application; reactHost and the Flipper setup in onCreate both use this
   * same host.
   */
  override val reactNativeHost: ReactNativeHost =
      object : DefaultReactNativeHost(this) {
        override fun getPackages(): List<ReactPackage> =
            PackageList(this).packages

        // Using the CodePush asset path
        override fun getJSBundleFile(): String? = CodePush.getJSBundleFile()

        override fun getJSMainModuleName(): String = "index"

        // With developer support off, the app runs the bundle from getJSBundleFile.
        override fun getUseDeveloperSupport(): Boolean = false

        override val isNewArchEnabled: Boolean = false
        override val isHermesEnabled: Boolean = true
      }

  override val reactHost: ReactHost
    get() = DefaultReactHost.getDefaultReactHost(applicationContext, reactNativeHost)

  override fun onCreate() {
    super.onCreate()

    // SoLoader has to be ready before any React Native native code loads, so this runs before
    // Flipper and Swrve.
    SoLoader.init(this, /* native exopackage */ false)

    ReactNativeFlipper.initializeFlipper(this, reactNativeHost.reactInstanceManager)

    // Initialize Swrve SDK only if enabled in the resources
    if (resources.getBoolean(R.bool.swrve_enabled)) {

      // initializeSwrveSDK throws IllegalArgumentException if these resources hold an empty or
      // default API key or an app id of zero or less, so bad values stop startup.
      val swrveAppId = resources.getInteger(R.integer.swrve_app_id)
      val swrveRegion = getString(R.string.swrve_region)
      val swrveApiKey = getString(R.string.swrve_api_key)
      val swrveConfig = SwrveConfig()

      // The adapter fills in the SwrveConfig before the plugin instance is created with it.
      SwrvePlugin.createInstance(
        this,
        swrveAppId,
        swrveApiKey,
        SwrveAdapter(swrveConfig, applicationContext).initializeSwrveSDK(swrveAppId,
          swrveRegion,
          swrveApiKey))
    }

    // I18nUtil is for managing the RTL issue
    val sharedI18nUtilInstance = I18nUtil.getInstance()
    // With RTL disallowed, a right-to-left system locale does not flip the layout.
    sharedI18nUtilInstance.allowRTL(this, false)
    // Keep the layout left-to-right
    sharedI18nUtilInstance.forceRTL(this, false)
  }
}
