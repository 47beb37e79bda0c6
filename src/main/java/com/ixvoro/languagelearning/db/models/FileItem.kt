/*
 * Pairs an id with an image path; being Serializable lets it be passed in Bundles.
 */
package com.ixvoro.languagelearning.db.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FileItem(val id: String, val imagePath: String) : Serializable
