@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "OPT_IN_USAGE_ERROR")

package app.widget.tasks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.MutatePriority
// import androidx.datastore.preferences.protobuf.e1_2
// import androidx.glance.session.SessionWorker
// import app.geometry.AnimationRunner
import app.cybetra.android.BubbleNotesActivity
import app.cybetra.android.widget.IdeaWidgetReceiver
import app.cybetra.background.AppUpdater
// import bubble.BubbleNotesModel
// import bubble.BubbleSession
// import bubble.ViewResetter
// import app.animation.f3_2
import androidx.compose.animation.core.AnimationSpec
// import i3.s_2
import io.ktor.utils.io.WriterScope
// import j2.w0_2
import java.util.concurrent.CancellationException
// import app.cybetra.export.y0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
// import m1.j2_2
// import app.widgets.c4_2
// import app.widgets.h4_2
// import app.widgets.q5_2
// import app.widgets.r5_2
// import app.widgets.s4_2
// import na.v_2
// import receiver.r0_2
// import ob.p_2
// import r2.h2_2
// import r2.k1_2
// import r2.o1_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
// import u1.u_2
// import u9.e0_2
// import vb.n_2
// import vb.q_2
// import w6.l_2
// import w6.m_2
// import w6.x_2
// import w9.r_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.first

/**
 * One suspend lambda serves many unrelated bodies, picked by caseId. Each body suspends at most
 * once, and label records whether that suspension has happened.
 */
class WidgetSuspendLambda(
    var capturedA: Any?,
    val capturedB: Any?,
    completion: Continuation<Any?>?,
    val caseId: Int,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    var label = 0

    /**
     * Creates case 16, with the block kept in capturedB.
     */
    constructor(block: Function2<Any?, Continuation<Any?>, Any?>, completion: Continuation<Any?>?) :
        this(null, block as SuspendLambda, completion, 16)

    constructor(capturedB: Any?, completion: Continuation<Any?>?, caseId: Int) :
        this(null, capturedB, completion, caseId)

    /**
     * Each invoke runs on a new copy from create, which starts at label 0.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as WidgetSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * A fresh copy is built for every call, so label and capturedA are never shared between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // These cases take the lambda's argument as their first value.
        val created = when (caseId) {
            // These cases receive the lambda argument as capturedA. Case 21 must stay in this list
            // because case 22 builds it with capturedA left null.
            4, 9, 11, 14, 17, 18, 19, 20, 21, 23, 27 ->
                WidgetSuspendLambda(capturedB, continuation, caseId).also { it.capturedA = value }
            16 -> WidgetSuspendLambda(capturedB as Function2<Any?, Continuation<Any?>, Any?>, continuation)
                .also { it.capturedA = value }
            else -> WidgetSuspendLambda(capturedA, capturedB, continuation, caseId)
        }
        return created as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseId) {
            0 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    val animatable = (capturedA as AnimationRunner).animatable as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
                    label = 1
                    if (suspend { animatable.animateTo(0.0f, capturedB as AnimationSpec<Float>) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
                */
            }
            1 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val state = capturedA as c4_2
                val dragging = state.b0
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    // dragging is set before the mutate call and cleared at 119 once it returns.
                    dragging.value = true
                    val mutex = state.g0
                    val scope = state.f0
                    val priority = MutatePriority.UserInput
                    val block = capturedB as cb.c_2
                    label = 1
                    if (suspend { kotlinx.coroutines.coroutineScope(y0_2(priority, mutex, block, scope, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                dragging.value = false
                Unit
                */
            }
            2 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val data = capturedA as h4_2?
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    if (data == null) {
                        return Unit
                    }
                    val visuals = data.a
                    val duration = visuals.c
                    val hasAction = visuals.b != null
                    val accessibility = capturedB as d4.e_2?
                    val original = when (duration.ordinal) {
                        0 -> 4000L
                        1 -> 10000L
                        2 -> Long.MAX_VALUE
                        else -> throw NoWhenBranchMatchedException()
                    }
                    var timeout = Long.MAX_VALUE
                    if (accessibility != null) {
                        val manager: AccessibilityManager = (accessibility as d4.f_2).a
                        // The check keeps toInt from overflowing. The unbounded duration skips the
                        // accessibility adjustment and keeps Long.MAX_VALUE.
                        if (original < 2147483647L) {
                            // 7 is passed when the message has an action and 3 when it does not.
                            val contentFlags = if (hasAction) 7 else 3
                            if (Build.VERSION.SDK_INT >= 29) {
                                val recommended = d4.e1_2.a(manager, original.toInt(), contentFlags)
                                // A recommendation of Int.MAX_VALUE leaves the timeout at
                                // Long.MAX_VALUE, so the message never times out.
                                if (recommended != Int.MAX_VALUE) {
                                    timeout = recommended.toLong()
                                }
                            } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                                timeout = original
                            }
                        } else {
                            timeout = original
                        }
                    } else {
                        timeout = original
                    }
                    label = 1
                    if (suspend { delay(timeout) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val continuation = data!!.b
                // Dismissed is sent only when z() holds after the wait.
                if (continuation.z()) {
                    continuation.j(s4_2.Dismissed)
                }
                Unit
                */
            }
            3 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val source = capturedA as s_2
                val target = capturedB as r5_2
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    // target.c runs only when source.a() holds at the start.
                    if (source.a()) {
                        label = 1
                        if (target.c(MutatePriority.PreventUserInput, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // After any wait, target.a() is called only if target.b() holds and source.a() no
                // longer does.
                if (target.b() && !source.a()) {
                    target.a()
                }
                Unit
                */
            }
            4 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    val sessions = capturedA as l_2
                    val key = v_2.s((capturedB as o6.c_2).a)
                    label = 1
                    // label is set here but this body never suspends. The session is removed from
                    // the map first, then its fields are reset. A missing key does nothing.
                    val session = sessions.a.remove(key) as o6.l_2?
                    if (session != null) {
                        session.c.i(null)
                        session.b.set(false)
                        session.l.k(null)
                    }
                }
                Unit
                */
            }
            5 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                try {
                    result.getOrThrow()
                    if (!resumed) {
                        val context = capturedA as Context
                        val receiver = capturedB as r0_2
                        val manager = o6.m0_2(context)
                        val widget = (receiver as IdeaWidgetReceiver).widgetHelper
                        label = 1
                        if (manager.c(receiver, widget, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: CancellationException) {
                    // A cancelled update ends without logging.
                } catch (t: Throwable) {
                    Log.e("GlanceAppWidget", "Error in Glance App Widget", t)
                }
                Unit
                */
            }
            6 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val intent = capturedA as Intent
                val resumed = resumed()
                // On a first run a failed result throws outside the try. After resuming, it throws
                // inside the try and is logged.
                if (!resumed) {
                    result.getOrThrow()
                }
                try {
                    if (resumed) {
                        result.getOrThrow()
                    } else {
                        // Extras are checked in a fixed order, and the first missing one ends the
                        // call with a logged IllegalArgumentException.
                        val extras: Bundle = intent.extras
                            ?: throw IllegalArgumentException("The intent must have action parameters extras.")
                        val params: BaseBundle = extras.getBundle("ActionCallbackBroadcastReceiver:parameters")
                            ?: throw IllegalArgumentException("The intent must contain a parameters bundle using extra: ActionCallbackBroadcastReceiver:parameters")
                        val actionParameters = b0.d_2.v().a
                        for (key in params.keySet()) {
                            val actionKey = n6.c_2(key)
                            val value = params.get(key)
                            actionParameters.get(actionKey)
                            // A null parameter value removes the key instead of storing null.
                            if (value == null) {
                                actionParameters.remove(actionKey)
                                continue
                            }
                            actionParameters.put(actionKey, value)
                        }
                        // The checked state is copied only when the extra is present, so an absent
                        // extra is never stored as false.
                        if (extras.containsKey("android.widget.extra.CHECKED")) {
                            val checkedKey = p6.f_2.a
                            val checkedValue = extras.getBoolean("android.widget.extra.CHECKED")
                            actionParameters.get(checkedKey)
                            actionParameters.put(checkedKey, checkedValue)
                        }
                        val workClassName = extras.getString("ActionCallbackBroadcastReceiver:callbackClass")
                            ?: throw IllegalArgumentException("The intent must contain a work class name string using extra: ActionCallbackBroadcastReceiver:callbackClass")
                        if (!intent.hasExtra("ActionCallbackBroadcastReceiver:appWidgetId")) {
                            throw IllegalArgumentException("To update the widget, the intent must contain the AppWidgetId integer using extra: ActionCallbackBroadcastReceiver:appWidgetId")
                        }
                        extras.getInt("ActionCallbackBroadcastReceiver:appWidgetId")
                        label = 1
                        val clazz = Class.forName(workClassName)
                        // The named class must implement p6.a_2 and have a no-argument
                        // constructor. Otherwise the failure is logged.
                        if (!p6.a_2::class.java.isAssignableFrom(clazz)) {
                            throw IllegalStateException("Provided class must implement ActionCallback.")
                        }
                        clazz.getDeclaredConstructor().newInstance() as p6.a_2
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    Log.e("GlanceAppWidget", "Error in Glance App Widget", t)
                }
                Unit
                */
            }
            7 -> {
                val client = capturedA as io.ktor.client.engine.okhttp.OkHttpEngine
                if (resumed()) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val job = client.coroutineContext[Job]
                if (job?.isActive != true) {
                    throw io.ktor.client.engine.ClientEngineClosedException()
                }
                label = 1
                // The result of client.d is returned directly and becomes this lambda's result.
                suspend { client.execute(capturedB as io.ktor.client.request.HttpRequestData) }.startCoroutineUninterceptedOrReturn(this)
            }
            8 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    label = 1
                    // After a fixed 1000 ms wait, constraints are reported as not met. The log
                    // text names the same delay.
                    if (suspend { delay(1000L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                ma.v_2.e().a(
                    qa.k.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (capturedB as te.v_2).l(qa.b_2(7))
                Unit
                */
            }
            9 -> {
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    val content = capturedB as io.ktor.http.content.OutgoingContent.WriteChannelContent
                    val channel = (capturedA as WriterScope).channel
                    label = 1
                    if (suspend { content.writeTo(channel) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            10 -> {
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    val flow = capturedA as kotlinx.coroutines.flow.Flow<Any?>
                    label = 1
                    if (suspend { flow.collect { (capturedB as androidx.compose.runtime.ProduceStateScope<Any?>).value = it } }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            11 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    val scope = capturedA as ProducerScope<Any?>
                    val controller = capturedB as ra.b_2
                    val listener = ra.a_2(controller, scope)
                    val tracker = controller.a
                    // The add and the first-listener setup happen under the lock. The initial
                    // state is read and c() called only when the set goes from empty to one.
                    synchronized(tracker.c) {
                        if (tracker.d.add(listener)) {
                            if (tracker.d.size == 1) {
                                tracker.e = tracker.a()
                                ma.v_2.e().a(sa.f_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                                tracker.c()
                            }
                            // Every newly added listener receives the current state at once. A
                            // listener already in the set gets nothing.
                            listener.a(tracker.e)
                        }
                    }
                    val onClose = jf.v_2(capturedB as ra.b_2, listener, 12)
                    label = 1
                    // The lambda then stays suspended in J with onClose until J returns.
                    if (suspend { scope.awaitClose(onClose as () -> Unit) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
                */
            }
            12 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    val target = capturedA as w3.w_2
                    val block = g2.a_2(capturedB as u_2, null, 3)
                    label = 1
                    if (j2_2.c(target, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
                */
            }
            13 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                // release.b() runs exactly once on success or failure, and the failure is
                // rethrown.
                val release = capturedB as Function0<*>
                val resumed = resumed()
                if (!resumed) {
                    result.getOrThrow()
                }
                try {
                    if (resumed) {
                        result.getOrThrow()
                    } else {
                        val source = capturedA as e0_2
                        label = 1
                        if (e0_2.b(source, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (t: Throwable) {
                    release.invoke()
                    throw t
                }
                release.invoke()
                Unit
                */
            }
            14 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    val scope = capturedA as ProducerScope<Any?>
                    val flow = capturedB as kotlinx.coroutines.flow.Flow<Any?>
                    label = 1
                    if (suspend { flow.collect(f3_2(2, scope)) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
                */
            }
            15 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    label = 1
                    if (gb.a_2.h(capturedA as v1.f_2, capturedB as ib.e_2, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
                */
            }
            16 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                if (resumed()) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val response = capturedA as q_2
                val code = response.a
                // Only 2xx and 304 pass. For example, 200 and 304 are accepted, while 199, 300 and
                // 404 throw.
                if ((200 > code || code >= 300) && code != 304) {
                    throw e1_2("HTTP " + response.a)
                }
                label = 1
                (capturedB as Function2<Any?, Continuation<Any?>, Any?>).invoke(response, this)
                */
            }
            17 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val fetcher = capturedB as n_2
                val response = capturedA as q_2
                val source: Any?
                if (resumed()) {
                    source = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A response without a body fails here, before any read is attempted.
                    val body = response.e ?: throw IllegalStateException("body == null")
                    label = 1
                    source = n_2.b(fetcher, body, this)
                    if (source === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The MIME type comes from fetcher.a and the response header value.
                val mimeType = n_2.f(fetcher.a, response.d.a())
                qb.i_2(source as p_2, mimeType, ob.h_2.NETWORK)
                */
            }
            18 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    label = 1
                    if ((capturedB as ve.e_2).c(capturedA as ProducerScope<Any?>, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
                */
            }
            19 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    label = 1
                    if ((capturedB as ve.f_2).f(capturedA as ue.i_2, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
                */
            }
            20 -> {
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    label = 1
                    if (suspend { (capturedB as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(capturedA) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            21 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    val sessions = capturedA as l_2
                    val key = (capturedB as o6.l_2).a_3
                    label = 1
                    val session = sessions.a.remove(key) as o6.l_2?
                    if (session != null) {
                        session.c.i(null)
                        session.b.set(false)
                        session.l.k(null)
                    }
                }
                Unit
                */
            }
            22 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    val manager = (capturedA as SessionWorker).h
                    // capturedA is left null. create fills it with the argument that manager.a
                    // passes in.
                    val closeSession = WidgetSuspendLambda(capturedB as o6.l_2, null, 21)
                    label = 1
                    if ((manager as m_2).a(closeSession, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
                */
            }
            23 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val worker = capturedB as SessionWorker
                if (resumed()) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val scope = capturedA as x_2
                val context = worker.a_3
                val onTimeout = i1.c_2(scope, worker, null, 1)
                val work = q5_2(worker, scope, null)
                label = 1
                // The result of c0_2.k is returned as this lambda's result, without a Unit step.
                c0_2.k(d3.v_2(context, work, onTimeout, null, 22), this)
                */
            }
            24 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                if (resumed()) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val callback = capturedA as Function2<Any?, Continuation<Any?>, Any?>
                label = 1
                // The callback's result is returned unchanged and becomes this lambda's result.
                callback.invoke(capturedB as r_2, this)
                */
            }
            25 -> {
                if (resumed()) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val callback = capturedA as Function2<Any?, Continuation<Any?>, Any?>
                val element = (capturedB as kotlin.jvm.internal.Ref.ObjectRef<*>).element
                label = 1
                callback.invoke(element, this)
            }
            26 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    val target = capturedA as w3.w_2
                    val block = j2.m0_2(capturedB as w0_2, 2)
                    label = 1
                    if (m1.h2_2.d(target, null, null, block, this, 7) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
                */
            }
            27 -> {
                val resumed = resumed()
                try {
                    // Every failure of the refresh is swallowed, including cancellation, and the
                    // result is always Unit.
                    result.getOrThrow()
                    if (!resumed) {
                        val context = capturedB as Context
                        label = 1
                        if (suspend { AppUpdater.checkForUpdates(context, true) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (t: Throwable) {
                    // Failures of the refresh are ignored.
                }
                Unit
            }
            28 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    val state = (capturedA as ViewResetter).state
                    label = 1
                    if (suspend { (state as kotlinx.coroutines.flow.Flow<Any?>).first(o1_2(2, null, 3) as suspend (Any?) -> Boolean) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val activity: Activity = capturedB as BubbleNotesActivity
                activity.finish()
                // Called right after finish() so the closing transition has no animation.
                activity.overridePendingTransition(0, 0)
                Unit
                */
            }
            else -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val resumed = resumed()
                result.getOrThrow()
                if (!resumed) {
                    val session = (capturedA as BubbleNotesModel).session.P.value as BubbleSession?
                    if (session != null) {
                        val state = session.state
                        if (state != null) {
                            label = 1
                            if (suspend { (state as kotlinx.coroutines.flow.Flow<Any?>).first(o1_2(2, null, 4) as suspend (Any?) -> Boolean) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
                val activity: Activity = capturedB as BubbleNotesActivity
                activity.finish()
                activity.overridePendingTransition(0, 0)
                Unit
                */
            }
        }
    }

    // Tells whether the lambda is resuming after its single suspension point.
    private fun resumed(): Boolean = when (label) {
        0 -> false
        1 -> true
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
