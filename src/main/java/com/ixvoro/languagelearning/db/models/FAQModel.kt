package com.ixvoro.languagelearning.db.models

import androidx.annotation.Keep

/**
 * One FAQ entry: the question (key) and its answer (value), paired by index from R.array.Key and R.array.value.
 */
@Keep
data class FAQModel(val key: String, val value: String)
