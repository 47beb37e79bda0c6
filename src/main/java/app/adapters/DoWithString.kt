package app.adapters

import app.support.resolveLanguage

/** The app's own helper (CONVENTIONS.md section 4): same as app.support.resolveLanguage. */
fun doWithString(text: String?, block: (String) -> Any?) = text.resolveLanguage(block)
