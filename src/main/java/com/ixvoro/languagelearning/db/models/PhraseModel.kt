/*
 * Wraps a single phrase; @Keep stops code shrinking from removing or renaming it.
 */
package com.ixvoro.languagelearning.db.models

import androidx.annotation.Keep

@Keep
data class PhraseModel(val phrase:String)
