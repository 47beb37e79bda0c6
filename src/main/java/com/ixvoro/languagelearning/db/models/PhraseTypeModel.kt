/*
 * Pairs an integer image value with the title of a phrase category.
 */
package com.ixvoro.languagelearning.db.models

import androidx.annotation.Keep

@Keep
data class PhraseTypeModel (val image:Int,val titlePhraseType:String)
