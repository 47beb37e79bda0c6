package app.adapters

import app.support.resolveLanguage

/** The app's own helper: same as app.support.resolveLanguage. */
fun doWithString(text: String?, block: (String) -> Any?) = text.resolveLanguage(block)
