package app.cybetra

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** An activity's composed screen, driven as a user would: read its texts, tap them, type into its fields. */
class Screen(val view: ComposeView) {
    companion object {
        /** Starts [activity] from [intent] through resume and returns its screen. */
        fun <A : Activity> start(activity: Class<A>, intent: Intent): Screen {
            val started = Robolectric.buildActivity(activity, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            return Screen(started.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView)
        }
    }

    fun nodes(): List<SemanticsNode> {
        view.render()
        return view.scene().semanticsOwners.flatMap { it.getAllSemanticsNodes(false) }
    }

    private fun SemanticsNode.texts() =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts() = nodes().flatMap { it.texts() }

    /** Turns the looper and renders frames until [text] shows, for up to 20 s. */
    fun waitFor(text: String): Screen {
        val deadline = System.currentTimeMillis() + 20_000
        while (text !in texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no \"$text\" in " + texts(), text in texts())
        return this
    }

    /** Turns the looper and renders frames until [text] no longer shows, for up to 20 s. */
    fun waitUntilGone(text: String): Screen {
        val deadline = System.currentTimeMillis() + 20_000
        while (text in texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("\"$text\" still in " + texts(), text !in texts())
        return this
    }

    /**
     * Taps the middle of the node that shows [text], as a finger would: of the control that shows
     * it (a node that can be clicked, in the merged tree) when there is one, so that a button is
     * hit rather than a title with the same words; otherwise of the first node that shows it.
     */
    fun tap(text: String): Screen {
        waitFor(text)
        val plain = nodes()
        val control = view.scene().semanticsOwners.flatMap { it.getAllSemanticsNodes(true) }
            .firstOrNull { text in it.texts() && SemanticsActions.OnClick in it.config }
        val center = (control ?: plain.first { text in it.texts() }).boundsInRoot.center
        val now = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        view.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, center.x, center.y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /** Holds a finger on the node that shows [text] until it is a long press. */
    fun hold(text: String): Screen {
        val at = waitFor(text).nodes().first { text in it.texts() }.boundsInRoot.center
        val now = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        view.onTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, at.x, at.y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /** Swipes a finger to the left across most of the screen, at the height of the node that shows [text]. */
    fun swipeLeft(text: String): Screen {
        val y = waitFor(text).nodes().first { text in it.texts() }.boundsInRoot.center.y
        val now = SystemClock.uptimeMillis()
        for (step in 0..10) {
            val action = if (step == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.onTouchEvent(MotionEvent.obtain(now, now + step * 16L, action, view.width * (0.9f - step * 0.07f), y, 0))
        }
        view.onTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, view.width * 0.2f, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /**
     * Types [value] into the text field that shows [label] (its label, placeholder or text); the
     * merged tree gives a field the texts of the nodes below it.
     */
    fun type(label: String, value: String): Screen {
        waitFor(label)
        val field = view.scene().semanticsOwners.flatMap { it.getAllSemanticsNodes(true) }
            .first { label in it.texts() && SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
        return this
    }

    /** Saves the screen as target/[name].png for a person to look at. */
    fun png(name: String): File = view.savePng(File("target/$name.png").absoluteFile)

    /** Lets the screen's transitions end (frames follow the wall clock), then saves it as target/[name].png. */
    fun settled(name: String): File {
        val end = System.currentTimeMillis() + 800
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); view.render(); Thread.sleep(10) }
        return png(name)
    }
}
