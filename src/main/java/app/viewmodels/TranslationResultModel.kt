package app.viewmodels

/** A translation handed to the home card: orderBy is the source text, translateBy the translation. */
data class TranslationResultModel(val orderBy: String, val translateBy: String)
