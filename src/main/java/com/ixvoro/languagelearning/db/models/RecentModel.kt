/*
 * One translation history record; isBookMark can change after creation, and recentID, declared in
 * the body, is ignored by equals, hashCode and copy.
 */
package com.ixvoro.languagelearning.db.models

import androidx.annotation.Keep

@Keep
data class RecentModel(
    val translatorText: String, val translatedText: String,
    val favourite: Long, var isBookMark: Boolean,
    val fromLangCode: String, val toLangCode: String,
    val fromLangName: String, val toLangName: String,
    val undoRedo: Int,val translatedDate:Long
) {
    var recentID = 0

}
