package com.ixvoro.languagelearning.remoteconfig

import androidx.annotation.Keep
import e.g.e.z.b

/**
 * Kept from shrinking so member names survive; adShow has no default.
 */
@Keep
data class AdConfigData(
    @b("AdShow")
    val adShow: Boolean
)
