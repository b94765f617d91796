/*
 * Maps an integer kind to a one-argument function for Compose code: most kinds write semantics on
 * a SemanticsPropertyReceiver (heading, button role, content description or a polite live region)
 * and return Unit. Other kinds derive a value from the argument, such as a key string, an initial
 * letter or a fade transition. invoke casts the argument to the type its kind expects, so any
 * other type throws ClassCastException.
 */
package app.cybetra.ui

import app.cybetra.core.Attachment
import app.cybetra.core.Idea
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role

class SemanticsLambdas(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Every branch returns. Kinds with no case of their own, including negatives and anything from
     * 29 up, fall to the transition branch.
     */
    override fun invoke(value: Any?): Any? {
        val unit: Unit = Unit
        when (kind) {
            0 -> {
                val receiver = value as SemanticsPropertyReceiver
                // Marks the node as a heading for accessibility services; kinds 6, 15, 17, 18 and
                // 23 do the same.
                receiver.heading()
                return unit
            }
            1 -> {
                val receiver = value as SemanticsPropertyReceiver
                // Reports the node as a button; kinds 4, 5, 14 and 16 set the same role.
                receiver.role = Role.Button
                return unit
            }
            2 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.contentDescription = "Area to keep"
                return unit
            }
            // Accepts any argument, even null, and leaves it untouched.
            3 -> return unit
            4 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.role = Role.Button
                return unit
            }
            5 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.role = Role.Button
                return unit
            }
            6 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.heading()
                return unit
            }
            7 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val item = value as cb.t1_2
                return item.a
                */
            }
            8 -> {
                // The cast still runs, so a non-Boolean argument throws even though the value is
                // unused.
                value as Boolean
                return unit
            }
            9 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.contentDescription = "Idea text"
                return unit
            }
            10 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.contentDescription = "Remove this photo"
                return unit
            }
            11 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.contentDescription = "Reply to your agent"
                return unit
            }
            12 -> {
                // uppercase() does not depend on the locale, so "ideas" gives "I" on every device
                // locale.
                val text = value as String
                // Single upper-case character taken from the text, or empty when the text is empty
                return text.take(1).uppercase()
            }
            13 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.contentDescription = "Not synced yet"
                return unit
            }
            14 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.role = Role.Button
                return unit
            }
            15 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.heading()
                return unit
            }
            16 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.role = Role.Button
                return unit
            }
            17 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.heading()
                return unit
            }
            18 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.heading()
                return unit
            }
            // Integer division truncates toward zero: 7 gives 2, 9 gives 3 and -7 gives -2.
            19 -> return (value as Int) / 3
            20 -> {
                val receiver = value as SemanticsPropertyReceiver
                // A polite live region lets accessibility services announce changes to this node
                // without interrupting current speech.
                receiver.liveRegion = LiveRegionMode.Polite
                return unit
            }
            21 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.contentDescription = "Listening"
                return unit
            }
            22 -> {
                val entry = value as Enum<*>
                // Returns the declared constant name, which a toString override does not affect.
                return entry.name
            }
            23 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.heading()
                return unit
            }
            24 -> {
                val idea = value as Idea
                // The n- prefix makes this differ from the bare ideaId that kind 27 returns; an
                // ideaId of 5 gives n-5.
                return "n-" + idea.ideaId
            }
            25 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.contentDescription = "New idea"
                return unit
            }
            26 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.contentDescription = ""
                return unit
            }
            27 -> {
                val idea = value as Idea
                // Returns ideaId unchanged, with whatever type Idea declares.
                return idea.ideaId
            }
            28 -> {
                val attachment = value as Attachment
                // Returns the attachment's path as is.
                return attachment.path
            }
            else -> {
                // A damping ratio of 1.0 fades without overshoot, and a stiffness of 1500 makes
                // the fade settle quickly. Enter and exit use the same spring, and each call
                // builds a new ContentTransform.
                val enter: EnterTransition = fadeIn(spring(1.0f, 1500.0f))
                val exit: ExitTransition = fadeOut(spring(1.0f, 1500.0f))
                return ContentTransform(enter, exit)
            }
        }
    }
}
