/*
 * Runs one of several unrelated actions chosen by a case index fixed at construction, and casts
 * the untyped argument to whatever that case needs. Cases 0 and 2 throw
 * UnsupportedOperationException. Case 1 turns a link annotation range into a list of ranges that
 * can include a span style range. Case 3 lists the text-processing activities this context may
 * start. Case 4 sets a content description on a semantics receiver, and any other index takes a
 * Long and returns null.
 */
package app.cybetra.layout

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import app.cybetra.android.reaction.ReactionActivity
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.semantics.contentDescription
// import semantics.SemanticsKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString

/**
 * The argument must have the type the chosen case casts to, or invoke fails with a
 * ClassCastException before doing any work.
 */
class ActionLambda(private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                // Restores a saved [value, isVertical] list
                val args = argument as List<*>
                val size = OrientedSize.DEFAULT
                val firstArg = args[1]
                // Index 1 holds the flag, and true selects vertical.
                val orientation = if (firstArg as Boolean) Orientation.Vertical else Orientation.Horizontal
                val value = args[0] as Float
                return OrientedSize(orientation, value)
                */
            }
            1 -> {
                // The item can be any annotation type, so only LinkAnnotation items go on to the
                // styling check below.
                val event = argument as AnnotatedString.Range<*>
                val result = event.item
                if (result is LinkAnnotation) {
                    val focusLink = result.styles
                    // An extra range is added only when the link has styles and at least one of
                    // its four state styles is set.
                    if (focusLink != null && (focusLink.style != null || focusLink.focusedStyle != null || focusLink.hoveredStyle != null || focusLink.pressedStyle != null)) {
                        val value2 = event.item as LinkAnnotation
                        val link2 = value2.styles
                        // Only the plain style is copied. A link over 4..9 with only a
                        // hoveredStyle still yields [event, Range(SpanStyle(), 4, 9)], so the
                        // extra range always covers the link's exact span.
                        var style: SpanStyle = link2?.style ?: SpanStyle()
                        return listOf(event, AnnotatedString.Range(style, event.start, event.end))
                    }
                }
                // Non-link items, and links with no state style, come back unchanged as a
                // one-element list.
                return listOf(event)
            }
            2 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                (argument as SemanticsPropertyReceiver).set(SemanticsKeys.FlagKey, Unit)
                return Unit
                */
            }
            3 -> {
                val context = argument as Context
                val packageManager = context.packageManager
                // This matches activities that declare they handle PROCESS_TEXT for plain text.
                val intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
                val list = packageManager.queryIntentActivities(intent, 0)
                // The list is sized to the full query result, but filtering below can leave it
                // shorter.
                val arrayList = ArrayList<ResolveInfo>(list.size)
                val size2 = list.size
                for (i in 0 until size2) {
                    val resolveInfo = list[i]
                    // Own activities are always offered; others only if exported and permitted
                    if (context.packageName == resolveInfo.activityInfo.packageName) {
                        arrayList.add(resolveInfo)
                    }
                    else {
                        // Activities from other packages are skipped unless they are exported.
                        if (resolveInfo.activityInfo.exported) {
                            val string = resolveInfo.activityInfo.permission
                            // A null permission means none is required. Otherwise 0 is
                            // PackageManager.PERMISSION_GRANTED, so the activity is kept only if
                            // this app holds that permission.
                            if (string == null || context.checkSelfPermission(string) == 0) {
                                arrayList.add(resolveInfo)
                            }
                        }
                    }
                }
                // Kept entries stay in the order the package manager returned them.
                return arrayList
            }
            4 -> {
                val semanticsScope = argument as SemanticsPropertyReceiver
                val initialState = ReactionActivity.INITIAL_STATE
                // The description is set on the receiver passed in, and the case returns Unit.
                semanticsScope.contentDescription = "Change layout, camera or microphone"
                return Unit
            }
            else -> {
                (argument as Long).javaClass
                // Any index other than 0 to 4 requires a Long argument, since the cast throws
                // otherwise, and returns null.
                return null
            }
        }
    }
}
