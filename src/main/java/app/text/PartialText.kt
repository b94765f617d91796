@file:JvmName("PartialText")

package app.text

import java.util.Locale

/**
 * A draft as shown while it is spoken: trimmed and lower-cased like the final text, which gets
 * its punctuation only once the utterance ends.
 */
fun formatPartialText(text: String): String = text.trim().lowercase(Locale.ROOT)
