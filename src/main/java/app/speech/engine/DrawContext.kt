package app.speech.engine

import app.speech.StreamControl

/**
 * The notes layer's streaming speech setting: whether recognition runs on the device through a
 * stream, and opening that stream. [open]'s callback gets each draft text as it changes, and null
 * once the stream has ended (after [StreamControl.stop] or [StreamControl.cancel]).
 */
interface DrawContext {
    fun isOnDevice(): Boolean

    suspend fun open(onText: (String?) -> Unit): StreamControl
}
