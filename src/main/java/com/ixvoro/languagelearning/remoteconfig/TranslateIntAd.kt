/*
 * Pairs an adId string with an adShow flag; @Keep stops shrinking from dropping or renaming them.
 */
package com.ixvoro.languagelearning.remoteconfig

import androidx.annotation.Keep

@Keep
data class TranslateIntAd(
    val adId: String,
    val adShow: Boolean
)
