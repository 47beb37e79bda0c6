/*
 * Holds an ad id and a show flag; @Keep stops shrinking from removing or renaming them.
 */
package com.ixvoro.languagelearning.remoteconfig

import androidx.annotation.Keep

@Keep
data class SplashIntAd(
    val adId: String,
    val adShow: Boolean
)
