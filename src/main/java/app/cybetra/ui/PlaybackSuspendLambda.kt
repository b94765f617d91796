package app.cybetra.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ads.IdeaRepository
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
// import mixer.PlayerGroup
// import playback.PlaybackController
// import playback.PlaybackInput
// import playback.PlaybackStatus
// import playback.StatusCallback
// import playback.attachPlayers
import androidx.compose.foundation.lazy.LazyListState

// Several coroutine bodies share this class; [stage] selects the one that runs
// and decides what each captured value holds.
@Suppress("UNCHECKED_CAST")
class PlaybackSuspendLambda private constructor(
    val stage: Int,
    val symbolicFieldA: Any?,
    val symbolicFieldB: Any?,
    val symbolicFieldC: Any?,
    val symbolicFieldD: Any?,
    val symbolicFieldE: Any?,
    val symbolicFieldF: Any?,
    val symbolicFieldG: Any?,
    val symbolicFieldH: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Stage is the last argument here but the first in the primary constructor, and the eighth
     * captured slot is always null.
     */
    constructor(
        fieldA: Any?,
        fieldB: Any?,
        fieldC: Any?,
        fieldD: Any?,
        fieldE: Any?,
        fieldF: Any?,
        fieldG: Any?,
        stage: Int,
    ) : this(stage, fieldA, fieldB, fieldC, fieldD, fieldE, fieldF, fieldG, null)

    /**
     * For stage 0, values keep their order and the list state lands in the eighth slot, which
     * stage 0 reads last.
     */
    constructor(
        listState: LazyListState,
        repository: IdeaRepository,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        sixthState: MutableState<*>,
    ) : this(0, repository, firstState, secondState, thirdState, fourthState, fifthState, sixthState, listState)

    /**
     * For stage 1, isReady goes to the second slot and isLoading to the third, and visible goes to
     * the eighth; stage 1 reads them back from exactly those slots.
     */
    constructor(
        visible: State<Boolean>,
        isReady: MutableState<Boolean>,
        isLoading: MutableState<Boolean>,
        repository: IdeaRepository,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        sixthState: MutableState<*>,
    ) : this(1, repository, isReady, isLoading, thirdState, fourthState, fifthState, sixthState, visible)

    /**
     * For stage 2, the arguments are reordered: the title goes to the eighth slot, the body to the
     * sixth and submitCount to the seventh.
     */
    constructor(
        repository: IdeaRepository,
        title: String,
        body: String,
        drafts: MutableState<List<*>>,
        input: MutableState<String>,
        submitCount: MutableIntState,
        failed: MutableState<Boolean>,
        busy: MutableState<Boolean>,
    ) : this(2, repository, drafts, input, failed, busy, body, submitCount, title)

    // parked: see README (stage 3 is parked; its constructor takes app classes absent from the tree)
    /*
    /**
     * For stage 3, the second slot is null and never read; status goes to the sixth slot and the
     * group to the eighth.
     */
    constructor(
        group: PlayerGroup,
        controller: PlaybackController,
        status: PlaybackStatus,
        playersState: MutableState<*>,
        result: MutableState<String?>,
        input: MutableState<PlaybackInput>,
        position: MutableLongState,
    ) : this(3, controller, null, playersState, result, input, status, position, group)
    */

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (stage) {
            0 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                // The final flag is true here, while stage 1 passes false. If loading throws, the
                // list call below is skipped.
                loadIdeas(
                    symbolicFieldA as IdeaRepository,
                    symbolicFieldB as MutableState<*>,
                    symbolicFieldC as MutableState<*>,
                    symbolicFieldD as MutableState<*>,
                    symbolicFieldE as MutableState<*>,
                    symbolicFieldF as MutableState<*>,
                    symbolicFieldG as MutableState<*>,
                    true,
                )
                (symbolicFieldH as LazyListState).requestScrollToItem(0)
                return Unit
                */
            }

            1 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val isLoading = symbolicFieldC as MutableState<Boolean>
                val isReady = symbolicFieldB as MutableState<Boolean>
                val visible = symbolicFieldH as State<Boolean>
                // Nothing loads unless the view is visible, ready and not already loading.
                // isLoading is passed second and isReady seventh, an order unlike stage 0.
                if (visible.value && isReady.value && !isLoading.value) {
                    loadIdeas(
                        symbolicFieldA as IdeaRepository,
                        isLoading,
                        symbolicFieldD as MutableState<*>,
                        symbolicFieldE as MutableState<*>,
                        symbolicFieldF as MutableState<*>,
                        symbolicFieldG as MutableState<*>,
                        isReady,
                        false,
                    )
                }
                return Unit
                */
            }

            2 -> {
                val submitCount = symbolicFieldG as MutableIntState
                val drafts = symbolicFieldB as MutableState<List<*>>
                // On success, the input is cleared, drafts are emptied and the count rises by one,
                // for example from 3 to 4. On failure, only the failed flag is set. busy is reset
                // in both cases, but not if submit throws.
                val submitted = (symbolicFieldA as IdeaRepository).postReply(
                    symbolicFieldH as String,
                    symbolicFieldF as String,
                    drafts.value as List<app.cybetra.core.Attachment>,
                )
                if (submitted) {
                    (symbolicFieldC as MutableState<String>).value = ""
                    drafts.value = emptyList<Any?>()
                    submitCount.intValue++
                } else {
                    (symbolicFieldD as MutableState<Boolean>).value = true
                }
                (symbolicFieldE as MutableState<Boolean>).value = false
                return Unit
            }

            3 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val group = symbolicFieldH as PlayerGroup
                val status = symbolicFieldF as PlaybackStatus
                attachPlayers(group, symbolicFieldC as MutableState<*>)
                (symbolicFieldD as MutableState<String?>).value = null
                // Every player is stopped before processing starts; the finally block restarts
                // each one.
                val players = group.players
                for (index in 0 until players.size) {
                    players[index].stop()
                }
                try {
                    val result = symbolicFieldD as MutableState<String?>
                    val controller = symbolicFieldA as PlaybackController
                    val input = (symbolicFieldE as MutableState<PlaybackInput>).value
                    result.value = controller.process(input, StatusCallback(status, 1))
                } finally {
                    // Players are brought back and returned to the saved position even when processing fails.
                    status.current.value = null
                    // The position is read here, after processing, so the value restored is the
                    // one held in the state at that moment.
                    val position = (symbolicFieldG as MutableLongState).longValue
                    val restarted = group.players
                    for (index in 0 until restarted.size) {
                        (restarted[index] as o7.e0_2).c0()
                    }
                    group.restorePosition(position)
                }
                return Unit
                */
            }

            4 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val node = symbolicFieldB as m1.c0_2
                // On cancellation, node.j0 is told when it is non-null. The exception is rethrown
                // only when the scope is no longer active; otherwise it ends here and Unit is
                // returned.
                try {
                    val pointerScope = symbolicFieldA as w3.w_2
                    val nodeState = node.f0
                    val pointerHandler = symbolicFieldC as PointerHandler
                    val config = symbolicFieldD as a3.i_2
                    val firstCallback = symbolicFieldE as m1.x_2
                    val secondCallback = symbolicFieldF as m1.x_2
                    val dragHandler = symbolicFieldG as DragHandler
                    // The ref starts as null and is shared with the handler built below.
                    val dragRef = Ref.ObjectRef<Any?>()
                    m1.j2_2.c(
                        pointerScope,
                        m1.u_2(secondCallback, dragRef, nodeState, pointerHandler, dragHandler, firstCallback, config, null),
                    )
                } catch (e: CancellationException) {
                    node.j0?.l(m1.m_2.a)
                    if (!scope.isActive) {
                        throw e
                    }
                }
                return Unit
                */
            }

            else -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                // Any stage above 4 runs this body. latest starts as holder.a and is handed,
                // together with this scope, to the object built below.
                val holder = symbolicFieldA as r2.q1_2
                val latest = Ref.ObjectRef<Any?>()
                latest.element = holder.a
                ue.e0_2.f(
                    holder.u,
                    w6.s_2(
                        symbolicFieldB as o6.l_2,
                        holder,
                        latest,
                        symbolicFieldC as ue.n0_2,
                        symbolicFieldD as Context,
                        symbolicFieldE as o6.j1_2,
                        symbolicFieldF as w6.x_2,
                        symbolicFieldG as w6.v_2,
                        scope,
                        null,
                    ),
                )
                return Unit
                */
            }
        }
    }
}
