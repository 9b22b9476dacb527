// Stand-in for CodePush: picks the bundle to load; no update check.
package com.microsoft.codepush.react

import android.content.Context
import com.facebook.react.ReactPackage
import java.io.File

class CodePush(deploymentKey: String, context: Context) : ReactPackage {
  init {
    filesDir = context.filesDir
  }

  companion object {
    private var filesDir: File? = null

    fun getJSBundleFile(): String {
      val update = File(filesDir, "CodePush/index.android.bundle")
      return if (update.exists()) update.path else "assets://index.android.bundle"
    }
  }
}
