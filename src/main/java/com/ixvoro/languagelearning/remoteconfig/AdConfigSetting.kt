/*
 * Wraps an AdConfigData under the key "Ad"; without an argument it defaults to adShow = true.
 */
package com.ixvoro.languagelearning.remoteconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b

@Keep
data class AdConfigSetting(
    @b("Ad")
    val ad: AdConfigData = AdConfigData(true),
)
