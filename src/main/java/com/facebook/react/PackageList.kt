package com.facebook.react

import com.evsanix.R
import com.microsoft.codepush.react.CodePush

/** The app's native packages, as React Native's autolinking lists them. */
class PackageList(reactNativeHost: ReactNativeHost) {
  private val application = reactNativeHost.application

  val packages: List<ReactPackage>
    get() = listOf(CodePush(application.getString(R.string.CodePushDeploymentKey), application))
}
