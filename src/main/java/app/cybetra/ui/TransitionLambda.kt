package app.cybetra.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** The main screen's change between places ([kind] 29): the new place fades in over the old. */
class TransitionLambda(private val kind: Int) : (AnimatedContentTransitionScope<UiMarker>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<UiMarker>): ContentTransform = when (kind) {
        29 -> fadeIn() togetherWith fadeOut()
        else -> error("TransitionLambda kind $kind")
    }
}
