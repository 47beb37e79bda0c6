/*
 * Groups eight per-placement ad settings, each under a JSON key equal to its property name. Every
 * default is an empty id with the show flag true, so a model built with no arguments sets every
 * flag true with blank ids.
 */
package com.ixvoro.languagelearning.remoteconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b

@Keep
data class RemoteConfigModel(
    @b("cameraBackIntAd")
    val cameraBackIntAd: CameraBackIntAd = CameraBackIntAd("",true),
    @b("cameraNAd")
    val cameraNAd: CameraNAd = CameraNAd("",true),
    @b("homeNAd")
    val homeNAd: HomeNAd = HomeNAd("",true),
    @b("openAd")
    val openAd: OpenAd = OpenAd("",true),
    @b("phrasesBackIntAd")
    val phrasesBackIntAd: PhrasesBackIntAd = PhrasesBackIntAd("",true),
    @b("phrasesNAd")
    val phrasesNAd: PhrasesNAd = PhrasesNAd("",true),
    @b("splashIntAd")
    val splashIntAd: SplashIntAd = SplashIntAd("",true),
    @b("translateIntAd")
    val translateIntAd: TranslateIntAd = TranslateIntAd("",true),
)
