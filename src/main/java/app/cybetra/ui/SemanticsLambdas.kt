package app.cybetra.ui

import app.cybetra.core.Attachment
import app.cybetra.core.Idea

/**
 * One class stands in for many one-argument lambdas, with kind picking the body. Callers must pass
 * a value of the type that branch casts to, or a ClassCastException follows.
 */
class SemanticsLambdas(@JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val unit: pd.y_2 = pd.y_2.a
        when (kind) {
            0 -> {
                val receiver = value as k4.k
                k4.v_2.b(receiver)
                return unit
            }
            1 -> {
                val receiver = value as k4.k
                k4.v_2.f(receiver, 0)
                return unit
            }
            2 -> {
                val receiver = value as k4.k
                k4.v_2.c(receiver, "Area to keep")
                return unit
            }
            // Accepts any value, including null, and does nothing.
            3 -> return unit
            4 -> {
                val receiver = value as k4.k
                k4.v_2.f(receiver, 0)
                return unit
            }
            5 -> {
                val receiver = value as k4.k
                k4.v_2.f(receiver, 0)
                return unit
            }
            6 -> {
                val receiver = value as k4.k
                k4.v_2.b(receiver)
                return unit
            }
            7 -> {
                val item = value as cb.t1_2
                return item.a
            }
            8 -> {
                // Only checks that the value is a Boolean. The value itself is unused, and any
                // other type throws ClassCastException.
                value as Boolean
                return unit
            }
            9 -> {
                val receiver = value as k4.k
                k4.v_2.c(receiver, "Idea text")
                return unit
            }
            10 -> {
                val receiver = value as k4.k
                k4.v_2.c(receiver, "Remove this photo")
                return unit
            }
            11 -> {
                val receiver = value as k4.k
                k4.v_2.c(receiver, "Reply to your agent")
                return unit
            }
            12 -> {
                val text = value as String
                // Single upper-case character taken from the text
                return oe.l_2.q0(text).toString().uppercase()
            }
            13 -> {
                val receiver = value as k4.k
                k4.v_2.c(receiver, "Not synced yet")
                return unit
            }
            14 -> {
                val receiver = value as k4.k
                k4.v_2.f(receiver, 0)
                return unit
            }
            15 -> {
                val receiver = value as k4.k
                k4.v_2.b(receiver)
                return unit
            }
            16 -> {
                val receiver = value as k4.k
                k4.v_2.f(receiver, 0)
                return unit
            }
            17 -> {
                val receiver = value as k4.k
                k4.v_2.b(receiver)
                return unit
            }
            18 -> {
                val receiver = value as k4.k
                k4.v_2.b(receiver)
                return unit
            }
            // Integer division truncates toward zero: 10 gives 3, 2 gives 0 and -4 gives -1.
            19 -> return (value as Int) / 3
            20 -> {
                val receiver = value as k4.k
                k4.v_2.d(receiver, 0)
                return unit
            }
            21 -> {
                val receiver = value as k4.k
                k4.v_2.c(receiver, "Listening")
                return unit
            }
            22 -> {
                val entry = value as db.g0_2
                return entry.name
            }
            23 -> {
                val receiver = value as k4.k
                k4.v_2.b(receiver)
                return unit
            }
            24 -> {
                val idea = value as Idea
                return ai.onnxruntime.a_2.l("n-", idea.id)
            }
            25 -> {
                val receiver = value as k4.k
                k4.v_2.c(receiver, "New idea")
                return unit
            }
            26 -> {
                val receiver = value as k4.k
                k4.v_2.c(receiver, "")
                return unit
            }
            27 -> {
                val idea = value as Idea
                return idea.id
            }
            28 -> {
                val attachment = value as Attachment
                return attachment.id
            }
            else -> {
                // Kinds outside 0..28, negatives included, land here. enter and exit are built
                // from the same 1.0f and 1500.0f arguments.
                val enter: h1.m0_2 = h1.h0_2.a(i1.e_2.p(1.0f, 1500.0f, null, 4), 2)
                val exit: h1.n0_2 = h1.h0_2.b(i1.e_2.p(1.0f, 1500.0f, null, 4), 2)
                androidx.compose.animation.a_2.b
                return h1.a0_2(enter, exit)
            }
        }
    }
}
