package app.lambdas

// import app.dispatch.o_2
import android.app.Dialog
// import b3.b0_2
import androidx.compose.ui.node.TraversableNode
// import app.widgets.h4_2
// import app.widgets.l1_2
// import app.widgets.r5_2
// import app.widgets.w1_2
// import n4.l0_2
// import n4.m_2
// import nf.x_2
// import r2.n1_2
// import r2.q1_2
// import r2.w_2
// import r4.a0_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletableDeferred
// import s1.q_2
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetSelectionCommand
// import sc.i0_2
// import t1.b1_2
// import t1.g0_2
// import t1.k0_2
import kotlin.jvm.functions.Function1

/**
 * Runs one of several small callbacks; [index] picks the body and [captured] is the value it closes over.
 */
class DispatchFunction(
    val index: Int,
    val captured: Any?
) : Function1<Any?, Any?>
{
    // The second argument is accepted but not stored.
    constructor(captured: Any?, extra: Any?, index: Int) : this(index, captured)

    /**
     * Each branch casts captured and input to its own types, so a mismatched index throws
     * ClassCastException.
     */
    override fun invoke(input: Any?): Any?
    {
        return when (index)
        {
            0 -> {
                (captured as io.ktor.client.engine.okhttp.OkHttpEngine).close()
                Unit
            }
            1 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val animation = captured as i1.d_2
                val layer = input as k3.f0_2
                val floatValue = (animation.d() as Number).toFloat()
                val dividend = w1_2.d(layer, floatValue)
                val divisor = w1_2.e(layer, floatValue)
                // A zero divisor would make the scale infinite or NaN, so the scale falls back to
                // 1.0f instead.
                layer.i(if (divisor == 0.0f) 1.0f else dividend / divisor)
                layer.n(w1_2.c)
                Unit
                */
            }
            2 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val dialog: Dialog = captured as l1_2
                dialog.show()
                d2.l_2(5, dialog)
                */
            }
            3 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                (input as n2.p0_2).a == (captured as h4_2)
                */
            }
            4 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val styles = captured as l0_2
                var range = input as n4.e_2
                val item = range.a
                // A value of type m_2 with no style returns at once; only n4.l_2 falls through,
                // and only when its style is also null.
                if (item is m_2 && item.b == null) {
                    return n4.e_2.a(range, m_2(item.a, styles), 0, 14)
                }
                if (item is n4.l_2 && item.b == null) {
                    range = n4.e_2.a(range, n4.l_2(item.a, styles), 0, 14)
                }
                range
                */
            }
            5 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                (captured as db.t0_2).b()
                */
            }
            6 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                d2.l_2(6, captured as r5_2)
                */
            }
            7 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val scope = captured as k4.k
                val node = input as o2.f0_2
                // e0 is set before d0 runs with the scope; the branch always returns false.
                node.e0 = true
                node.d0.invoke(scope)
                c4.f_2.o(node)
                false
                */
            }
            8 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                (captured as oe.g_2).b(input as Int?)
                */
            }
            9 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                (captured as pb.d_2).a0 = true
                Unit
                */
            }
            10 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val vector = captured as t2.b_2
                val items = vector.P
                val size = vector.R
                // Only the first R entries of P are visited, not the whole of P.
                for (i in 0 until size) {
                    (items[i] as a4.t0_2).e()
                }
                Unit
                */
            }
            11 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                (captured as x_2).close()
                Unit
                */
            }
            // Comparing by identity keeps a collection that holds itself from calling its own
            // toString again and recursing without end.
            12 -> if (input === captured) "(this Collection)" else input.toString()
            13 -> {
                val entry = input as Map.Entry<*, *>
                val key = entry.key
                // Keys and values are both checked by identity, so a map stored inside itself
                // prints as "(this Map)" on either side of '='.
                val builder = StringBuilder().append(if (key === captured) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder.append(if (value !== captured) value.toString() else "(this Map)").toString()
            }
            14 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                (captured as w_2).z(input)
                Unit
                */
            }
            15 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val recomposer = captured as q1_2
                val cause = input as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed", cause)
                // The state change and the handoff to the runner job both happen under the lock on
                // recomposer.c.
                synchronized(recomposer.c) {
                    val runnerJob = recomposer.d
                    // With a runner job, the state moves to ShuttingDown and r is cleared; without
                    // one, the cancellation is stored and the state goes straight to ShutDown.
                    if (runnerJob != null) {
                        recomposer.u.k(null, n1_2.ShuttingDown)
                        runnerJob.k(cancellation)
                        recomposer.r = null
                        runnerJob.F(n2.m1_2(recomposer, cause, 13))
                    } else {
                        recomposer.e = cancellation
                        recomposer.u.k(null, n1_2.ShutDown)
                    }
                }
                Unit
                */
            }
            16 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val observer = captured as f1.n0_2
                if (input is b0_2) {
                    // g(4) is applied before the observer sees the input.
                    input.g(4)
                }
                observer.a(input)
                Unit
                */
            }
            17 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resolver = captured as r4.k
                val request = input as a0_2
                // The request is rebuilt with its first field set to null and the rest copied.
                resolver.a(a0_2(null, request.b, request.c, request.d, request.e)).value
                */
            }
            18 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val state = captured as q_2
                var delta = -(input as Float)
                // The input is negated first; when the state cannot move in that direction, delta
                // is zeroed and nothing is consumed.
                if (delta < 0.0f && !state.c() || delta > 0.0f && !state.a()) {
                    delta = 0.0f
                } else {
                    // Any pending scroll above half a pixel should have been applied before this
                    // drag step.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        p1.a_2.c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h += delta
                    if (Math.abs(state.h) > 0.5f) {
                        val pending = state.h
                        // Only the rounded whole amount is applied, so a pending 2.7 is applied as
                        // 3.
                        val rounded = Math.round(pending)
                        var info: s1.l_2? = (state.f.value as s1.l_2).a(rounded, !state.b)
                        if (info != null) {
                            val previous = state.c
                            // When a previous value exists but cannot be shifted by the same
                            // amount, the new info is dropped as well.
                            if (previous != null) {
                                val shifted = previous.a(rounded, true)
                                if (shifted != null) {
                                    state.c = shifted
                                } else {
                                    info = null
                                }
                            }
                        }
                        if (info != null) {
                            state.g(info, state.b, true)
                            state.v.value = Unit
                            state.i(pending - state.h, info)
                        } else {
                            state.k?.l()
                            state.i(pending - state.h, state.h())
                        }
                    }
                    // Whatever could not be applied is handed back as unconsumed.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        // Leftover pending scroll is taken out of delta, so with delta -10 and h
                        // -3 the result is 7 rather than 10.
                        delta -= state.h
                        state.h = 0.0f
                    }
                }
                -delta
                */
            }
            19 -> {
                val current = captured as androidx.compose.ui.text.input.EditCommand
                val command = input as androidx.compose.ui.text.input.EditCommand
                // " > " marks the current command; the three spaces keep other lines aligned with
                // it.
                val prefix = if (current === command) " > " else "   "
                val builder = StringBuilder().append(prefix)
                val description: String = when (command) {
                    is androidx.compose.ui.text.input.CommitTextCommand -> {
                        val text = StringBuilder("CommitTextCommand(text.length=")
                        text.append(command.text.length)
                        text.append(", newCursorPosition=")
                        text.append(command.newCursorPosition).append(')').toString()
                    }
                    is androidx.compose.ui.text.input.SetComposingTextCommand -> {
                        val text = StringBuilder("SetComposingTextCommand(text.length=")
                        text.append(command.text.length)
                        text.append(", newCursorPosition=")
                        text.append(command.newCursorPosition).append(')').toString()
                    }
                    is SetComposingRegionCommand -> command.toString()
                    is androidx.compose.ui.text.input.DeleteSurroundingTextCommand -> command.toString()
                    is androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is androidx.compose.ui.text.input.FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is androidx.compose.ui.text.input.DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        // simpleName is null for anonymous classes, hence the fallback text.
                        val name = command::class.simpleName
                        "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                    }
                }
                builder.append(description).toString()
            }
            20 -> {
                (captured as kotlinx.coroutines.CompletableJob).complete()
                Unit
            }
            21 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val job = captured as kotlinx.coroutines.CompletableJob
                val cause = input as Throwable?
                val logger = i0_2.a
                // A failure cancels with the cause wrapped; a normal completion calls r0.
                if (cause != null) {
                    logger.e("Cancelling request because engine Job failed with error: $cause")
                    job.cancel(kotlinx.coroutines.CancellationException("Engine failed", cause))
                } else {
                    logger.e("Cancelling request because engine Job completed")
                    job.complete()
                }
                Unit
                */
            }
            22 -> {
                (captured as kotlinx.coroutines.DisposableHandle).dispose()
                Unit
            }
            23 -> {
                val client = captured as io.ktor.client.request.HttpRequestBuilder
                val cause = input as Throwable?
                val job = client.executionContext as kotlinx.coroutines.CompletableJob
                // A null cause means normal completion; otherwise the cause is wrapped in re.t_2
                // and passed to Y.
                if (cause == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(cause)
                }
                Unit
            }
            24 -> {
                val job: kotlinx.coroutines.Job = captured as kotlinx.coroutines.Job
                job.cancel(null)
                Unit
            }
            25 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                d2.l_2(7, captured as t1.z)
                */
            }
            26 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                d2.l_2(9, captured as g0_2)
                */
            }
            27 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                // A null predicate accepts every input.
                val predicate = captured as o_2?
                if (predicate != null) predicate.c(input) else true
                */
            }
            28 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val holder = captured as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val node = input as b1_2
                val state = node.d0
                var list = holder.element as MutableList<k0_2>?
                if (list != null) {
                    list.add(state)
                } else {
                    list = mutableListOf(state)
                }
                holder.element = list
                // The children of a matching node are not visited.
                androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                */
            }
            else -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val scrollScope = captured as u1.z
                val delta = input as Float
                val pager = scrollScope.b
                // A page size of zero yields 0.0f instead of a division by zero; for example, a
                // delta of 250 with o() of 100 passes 2.5 to I.
                val steps = ie.a_2.I(if (pager.o() != 0) delta / pager.o() else 0.0f)
                val target = pager.j(pager.k() + steps)
                pager.s.i(target)
                Unit
                */
            }
        }
    }
}
