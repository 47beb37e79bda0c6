/*
 * Small extension helpers: a debug log tagged with the receiver's class name, a half-turn spin
 * animation and a null-guarded callback for stored language names.
 */
package app.support

import android.content.Context
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import util.extensions.logMessage

/**
 * The app's own helpers, as extension functions. AppUtils.animateView / localizeLanguageName /
 * observeText and doWithString call these. swapLanguages and adLayoutVisibility are in
 * SupportViewExtensions.kt.
 */

fun Context.logD(message: String) = logMessage(javaClass.simpleName, message)

/** Turns the swap-languages icon half a turn. */
fun Context.rotateView(view: ImageView) {
    // Both pivots are 0.5 of the view's own size, so it turns about its centre from 0 to 180
    // degrees.
    val rotation = RotateAnimation(
        0f, 180f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    // Lasts 300 ms. Without fill-after the view snaps back to its unrotated state at the end, so
    // every tap plays the same half turn.
    rotation.duration = 300
    view.startAnimation(rotation)
}

/**
 * Hands a stored language name to block, when there is one. The block's result is ignored; it is
 * typed Any? so that the Java function classes (raw Function1) can be passed from Kotlin.
 */
fun String?.resolveLanguage(block: (String) -> Any?) {
    // A null name skips the block; an empty string still reaches it.
    if (this != null) {
        block(this)
    }
}
