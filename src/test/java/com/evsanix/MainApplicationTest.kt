/*
 * Checks, under Robolectric, what MainApplication does on start and what MainActivity sets up.
 * Robolectric starts a fresh application before each test, so startResetsStoredRtlFlags calls
 * onCreate a second time after storing its flags. The Swrve tests read the SwrveConfig that
 * SwrveAdapter fills in and the order of its errors. The screen tests read the React instance
 * manager, which the host builds on first access and then keeps.
 */
package com.evsanix

import android.app.Fragment
import android.app.NotificationManager
import android.content.Context
import com.evsanix.SwrveAdapter.Companion.SWRVE_ERROR
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.microsoft.codepush.react.CodePush
import com.swrve.reactnative.R
import com.swrve.reactnative.SwrvePlugin
import com.swrve.sdk.config.SwrveConfig
import com.swrve.sdk.config.SwrveStack
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
  private val app get() = RuntimeEnvironment.getApplication() as MainApplication

  @Test
  fun startResetsStoredRtlFlags() {
    val flags = app.getSharedPreferences("I18nUtil", Context.MODE_PRIVATE)
    // commit writes at once, so both flags read true before the second start.
    flags.edit().putBoolean("allowRTL", true).putBoolean("forceRTL", true).commit()
    app.onCreate()
    // Reads default to true, so only a stored false passes.
    assertFalse(flags.getBoolean("allowRTL", true))
    assertFalse(flags.getBoolean("forceRTL", true))
  }

  @Test
  @Config(qualifiers = "mcc999")
  fun startCreatesSwrveWhenEnabled() {
    val swrve = SwrvePlugin.instance!!
    assertSame(app, swrve.application)
    assertEquals(4321, swrve.appId)
    assertEquals("test-key", swrve.apiKey)
    assertEquals(SwrveStack.EU, swrve.config.selectedStack)
    assertEquals(MainActivity::class.java, swrve.config.notificationConfig!!.activityClass)
  }

  @Test
  fun swrveConfigGetsStackChannelAndNotification() {
    val config = SwrveAdapter(SwrveConfig(), app).initializeSwrveSDK(1, "EU", "key")
    assertTrue(config.autoStartLastUser)
    assertEquals(SwrveStack.EU, config.selectedStack)
    val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("1")
    assertEquals("Example App", channel.name)
    val notification = config.notificationConfig!!
    assertEquals(MainActivity::class.java, notification.activityClass)
    assertEquals(R.drawable.default_swrve_notification_icon_large, notification.largeIconDrawableId)
    assertEquals("#3949AB", notification.accentColorHex)
    // Lowercase "eu" is expected to leave US, the stack a new SwrveConfig starts with.
    assertEquals(SwrveStack.US, SwrveAdapter(SwrveConfig(), app).initializeSwrveSDK(1, "eu", "key").selectedStack)
  }

  @Test
  fun swrveKeyIsRefusedBeforeAppId() {
    val adapter = SwrveAdapter(SwrveConfig(), app)
    // With both a zero app id and the placeholder key, the key error wins, so the key is checked
    // first.
    val keyError = assertThrows(Exception::class.java) { adapter.initializeSwrveSDK(0, "EU", "{{SWRVE_APIKEY}}") }
    assertEquals(SWRVE_ERROR + SwrveAdapter.SWRVE_ERROR_API_KEY, keyError.message)
    val appIdError = assertThrows(Exception::class.java) { adapter.initializeSwrveSDK(0, "EU", "key") }
    assertEquals(SWRVE_ERROR + SwrveAdapter.SWRVE_ERROR_APP_ID, appIdError.message)
  }

  @Test
  fun mainScreenRunsArizonaFromTheBundleWithoutSavedState() {
    val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
    assertTrue(screen.get().delegate is DefaultReactActivityDelegate)
    val instance = app.reactNativeHost.reactInstanceManager
    assertEquals("Arizona", instance.mainComponentName)
    assertTrue(instance.packages.single() is CodePush)
    assertEquals("assets://index.android.bundle", instance.jsBundleFile)
    assertEquals("index", instance.jsMainModuleName)
    assertFalse(instance.useDeveloperSupport)
    // A tagged fragment would come back on recreate if the saved state reached the platform; its
    // absence shows the state is dropped.
    screen.get().fragmentManager.beginTransaction().add(Fragment(), "saved").commitNow()
    screen.recreate()
    assertNull(screen.get().fragmentManager.findFragmentByTag("saved"))
  }

  @Test
  fun mainScreenLoadsAnInstalledUpdateOverTheAssets() {
    val update = File(app.filesDir, "CodePush/index.android.bundle")
    update.parentFile!!.mkdirs()
    // The update is left empty; the assert only checks which path the host returns.
    update.writeText("")
    assertEquals(update.path, app.reactNativeHost.getJSBundleFile())
  }
}
