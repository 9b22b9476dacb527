// Stand-in for React Native's I18nUtil: keeps the RTL flags in the app's SharedPreferences.
package com.facebook.react.modules.i18nmanager

import android.content.Context

object I18nUtil {
  fun getInstance() = this

  fun allowRTL(context: Context, allowRTL: Boolean) = store(context, "allowRTL", allowRTL)

  fun forceRTL(context: Context, forceRTL: Boolean) = store(context, "forceRTL", forceRTL)

  private fun store(context: Context, key: String, value: Boolean) =
      context.getSharedPreferences("I18nUtil", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
}
