// Stand-in for SoLoader: no native libraries here.
package com.facebook.soloader

import android.content.Context

object SoLoader {
  fun init(context: Context, nativeExopackage: Boolean) {}
}
