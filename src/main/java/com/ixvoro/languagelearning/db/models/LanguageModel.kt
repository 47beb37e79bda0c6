/*
 * Describes a selectable language; langID, declared in the body, is left out of equals, hashCode
 * and copy.
 */
package com.ixvoro.languagelearning.db.models

import androidx.annotation.Keep

@Keep
data class LanguageModel(val countryName:String, val languageName:String, val languageCode:String, val countryFlag:Int, val offlineStatus:Int){
    var langID:Int=0
}
