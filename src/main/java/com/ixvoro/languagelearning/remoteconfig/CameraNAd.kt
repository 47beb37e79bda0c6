/*
 * Holds an ad id and show flag, read by property name, with no defaults.
 */
package com.ixvoro.languagelearning.remoteconfig

import androidx.annotation.Keep

@Keep
data class CameraNAd(
    val adId: String,
    val adShow: Boolean,
)
