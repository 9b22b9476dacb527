/*
 * Builds the Swrve SDK configuration from an app id, a region and an API key. initializeSwrveSDK
 * checks these inputs first through isSwrveConfigurationValid, which throws an exception instead
 * of returning false. It then changes the SwrveConfig given to the constructor: it turns on
 * auto-start for the last user, picks the EU stack for region "EU", creates a notification channel
 * on Android 8 and later, and adds notification settings that open MainActivity. It returns that
 * same config object, so the caller and the adapter share it.
 */
package com.evsanix

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.swrve.sdk.SwrveNotificationConfig
import com.swrve.sdk.config.SwrveConfig
import com.swrve.sdk.config.SwrveStack

class SwrveAdapter(var mSwrveConfig: SwrveConfig, var mContext: Context) {

    fun isSwrveConfigurationValid(swrveAppId: Int, swrveApiKey: String?): Boolean {

        // A null key, an empty key and a key equal to SWRVE_API_KEY_DEFAULT are all rejected.
        if (swrveApiKey == null || swrveApiKey.isEmpty() || swrveApiKey == SWRVE_API_KEY_DEFAULT) {
            throw IllegalArgumentException(SWRVE_ERROR + SWRVE_ERROR_API_KEY)
        }

        // Zero and negative ids are rejected, and 1 passes.
        if (swrveAppId <= 0) {
            throw IllegalArgumentException(SWRVE_ERROR + SWRVE_ERROR_APP_ID)
        }

        return true
    }

    fun initializeSwrveSDK(
        swrveAppId: Int,
        swrveRegion: String,
        swrveApiKey: String?
    ): SwrveConfig {
        if (!isSwrveConfigurationValid(swrveAppId, swrveApiKey)) {
            throw IllegalArgumentException(SWRVE_ERROR + SWRVE_ERROR_CONFIGURATION)
        }
        mSwrveConfig.autoStartLastUser = true

        // The match is exact and case-sensitive, so "eu" keeps the default stack.
        if (swrveRegion == SWRVE_EU_COUNTRY) {
            mSwrveConfig.selectedStack = SwrveStack.EU
        }

        //Push notification
        var channel: NotificationChannel? = null
        // Notification channels exist only from API 26 up, so on older devices channel stays null
        // and the builder gets null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = NotificationChannel(
                SWRVE_NOTIFICATION_ID,
                SWRVE_APP_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Android allows creating a channel again with the same id at each start, and an
            // existing channel keeps its importance.
            if (mContext.getSystemService(Context.NOTIFICATION_SERVICE) != null) {
                val notificationManager =
                    mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }
        val defaultNotificationIcon: Int = com.swrve.reactnative.R.drawable.default_swrve_notification_icon
        // A tap on a notification opens MainActivity, and the same small drawable fills both icon
        // parameters.
        val builder: SwrveNotificationConfig.Builder = SwrveNotificationConfig.Builder(
            defaultNotificationIcon,
            defaultNotificationIcon,
            channel
        )
            .activityClass(
                MainActivity::class.java
            )
            .largeIconDrawableId(com.swrve.reactnative.R.drawable.default_swrve_notification_icon_large)
            .accentColorHex(SWRVE_NOTIFICATION_COLOR)

        mSwrveConfig.notificationConfig = builder.build()

        return mSwrveConfig
    }

    /**
     * Each error message joins SWRVE_ERROR with a specific text, for example "SWRVE SDK
     * CONFIGURATION ERROR: SWRVE APP ID INVALID".
     */
    companion object {
        var SWRVE_EU_COUNTRY: String = "EU"
        var SWRVE_NOTIFICATION_COLOR: String = "#3949AB"
        var SWRVE_NOTIFICATION_ID: String = "1"
        var SWRVE_APP_NAME: String = "Example App"
        var SWRVE_ERROR: String = "SWRVE SDK CONFIGURATION ERROR: "
        var SWRVE_ERROR_API_KEY: String = "SWRVE API KEY INVALID"
        var SWRVE_ERROR_APP_ID: String = "SWRVE APP ID INVALID"
        var SWRVE_ERROR_CONFIGURATION: String = "SWRVE SDK CONFIGURATION ERROR"
        var SWRVE_API_KEY_DEFAULT: String = "{{SWRVE_APIKEY}}"
    }
}
