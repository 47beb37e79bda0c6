package com.ixvoro.languagelearning.remoteconfig

import androidx.annotation.Keep
import e.g.e.z.b

/**
 * Omitting ad yields AdConfigData(true), so ads show by default.
 */
@Keep
data class AdConfigSetting(
    @b("Ad")
    val ad: AdConfigData = AdConfigData(true),
)
