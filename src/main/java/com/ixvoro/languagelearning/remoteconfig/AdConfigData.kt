/*
 * Holds one Boolean read from the JSON key "AdShow"; @Keep preserves it for reflection-based
 * parsing.
 */
package com.ixvoro.languagelearning.remoteconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b

@Keep
data class AdConfigData(
    @b("AdShow")
    val adShow: Boolean
)
