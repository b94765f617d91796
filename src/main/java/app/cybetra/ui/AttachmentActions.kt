/*
 * Implements several one-argument callbacks in one class, picked by the stage number fixed at
 * construction, with six untyped slots whose meaning depends on that stage. Stage 0 handles a
 * picked attachment: it closes the picker, updates the attachment list and may launch an
 * AttachmentTask on the captured scope. Stage 1 fills a lazy list with note rows and, when
 * contacts exist, a heading plus contact rows. Any other stage past 2 acts as a placement block
 * that aligns each measured child inside a size held in int refs.
 */
package app.cybetra.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.cybetra.core.Attachment
import app.ads.MediaType
import app.ads.PadState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListScope
import app.cybetra.notes.NotesController
import tasks.AttachmentTask

// Several callbacks share this class; [stage] selects the one that runs
// and decides what each captured value holds.
@Suppress("UNCHECKED_CAST")
class AttachmentActions(
    val captureA: Any?,
    val captureB: Any?,
    val captureC: Any?,
    val captureD: Any?,
    val captureE: Any?,
    val captureF: Any?,
    val stage: Int,
) : (Any?) -> Any? {

    /**
     * Builds a stage 2 instance; the permission launcher goes to the first slot and the scope to
     * the second, so the parameter order differs from the slot order.
     */
    constructor(
        launchAudioPermission: app.cybetra.permission.PermissionLauncher,
        onToggleAudioRecording: MutableState<*>,
        scope: CoroutineScope,
        isFabMenuOpen: MutableState<*>,
        audioCapture: MutableState<*>,
        presetToSubmit: Function1<*, *>,
    ) : this(launchAudioPermission, scope, onToggleAudioRecording, isFabMenuOpen, audioCapture, presetToSubmit, 2)

    /**
     * Builds a stage 1 instance; contacts land in the second slot and searchQuery in the third,
     * ahead of sending, which matches where the stage 1 branch reads them back.
     */
    constructor(
        notes: ArrayList<*>,
        contacts: List<*>,
        sending: PadState,
        onOpenConversation: Function1<*, *>,
        searchQuery: MutableState<*>,
        sidebarTheme: PadColors,
    ) : this(notes, contacts, searchQuery, sending, onOpenConversation, sidebarTheme, 1)

    /**
     * The casts trust that each slot holds the type its stage expects; a mismatched slot fails
     * with ClassCastException when invoke runs, not at construction.
     */
    override fun invoke(value: Any?): Any? = when (stage) {
        0 -> {
            // The controller may be null; the attachment is then still added to the list, but no
            // task is launched.
            val notesController = captureA as NotesController?
            val scope = captureB as CoroutineScope
            val pickerOpen = captureC as MutableState<Boolean>
            val attachments = captureD as MutableState<List<Attachment>>
            val pendingState = captureE as MutableState<*>
            val resultState = captureF as MutableState<*>
            val attachment = value as Attachment?
            pickerOpen.value = false
            // Worked example: with a list [A, B] where B is audio and a picked item C, the list
            // becomes [A, C]; with [A] and a picked audio item D, it becomes [A, D].
            if (attachment != null) {
                // A new attachment replaces any audio attachment already present.
                attachments.value = attachments.value.filterNot { it.kind == MediaType.Audio } + attachment
            }
            if (attachment != null && notesController != null) {
                // The task gets the attachment list plus the pending and result states and runs on
                // the captured scope, so invoke returns before it finishes.
                scope.launch(
                    block = AttachmentTask(notesController, attachment, pendingState, attachments, resultState, null, 6),
                )
            }
            Unit
        }

        1 -> {
            val notes = captureA as ArrayList<*>
            val sending = captureD as PadState
            val onOpenConversation = captureE as Function1<*, *>
            val searchQuery = captureC as MutableState<*>
            val sidebarTheme = captureF as PadColors
            val lazyColumn = value as LazyListScope
            // items takes count, key, content type and row content in that order; the key lambda
            // uses !!, so a null key for any note throws when the list is laid out.
            lazyColumn.items(
                notes.size,
                { index: Int -> ModeLambda(0).invoke(notes[index])!! },
                ListIndexLambda(2, notes),
                foundRow(notes, sending, onOpenConversation, searchQuery),
            )
            val contacts = captureB
            // The heading and contact rows are added only for a non-empty contacts collection;
            // with no contacts the list shows notes only.
            if (!(contacts as Collection<*>).isEmpty()) {
                // The fixed key "related-heading" shares the list's key space with the keys made
                // for notes and contacts, and lazy list keys must be unique.
                lazyColumn.item(
                    "related-heading",
                    null,
                    ButtonContentLambda(sidebarTheme, 14) as @Composable LazyItemScope.() -> Unit,
                )
                lazyColumn.items(
                    (contacts as List<*>).size,
                    { index: Int -> ModeLambda(1).invoke(contacts[index])!! },
                    ListIndexLambda(1, contacts),
                    ItemListRenderer(contacts, onOpenConversation, searchQuery, 3) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            Unit
        }

        2 -> {
            throw UnsupportedOperationException("parked: see README")
            /*
            val launchAudioPermission = captureA as app.cybetra.permission.PermissionLauncher
            val onToggleAudioRecording = captureC as MutableState<*>
            val scope = captureB as CoroutineScope
            val isFabMenuOpen = captureD as MutableState<*>
            val audioCapture = captureE as MutableState<*>
            val presetToSubmit = captureF as Function1<*, *>
            runWithStates(
                scope,
                isFabMenuOpen,
                audioCapture,
                presetToSubmit,
                KeyboardTask(launchAudioPermission, onToggleAudioRecording, null, 1),
            )
            Unit
            */
        }

        else -> {
            // Reached for every stage other than 0, 1 and 2.
            val placeables = captureA as Array<Placeable?>
            val measurables = captureB as List<*>
            val measureScope = captureC as MeasureScope
            // The refs are read at placement time, so they hold whatever width and height the
            // measure pass stored last.
            val maxWidth = captureD as Ref.IntRef
            val maxHeight = captureE as Ref.IntRef
            val measurePolicy = captureF as Alignment
            val placementScope = value as Placeable.PlacementScope
            var index = 0
            // Placeables and measurables are paired by position, so measurables needs at least as
            // many entries as placeables; a null placeable fails the cast.
            for (placeable in placeables) {
                placeInBox(
                    placementScope,
                    placeable as Placeable,
                    measurables[index] as Measurable,
                    measureScope.layoutDirection,
                    maxWidth.element,
                    maxHeight.element,
                    measurePolicy,
                )
                index += 1
            }
            Unit
        }
    }

    /**
     * Places one Box child at the Box alignment. A child's own align modifier is read by Compose's
     * internal Box code only, so it is not consulted here; measurable stays to keep the call form.
     */
    private fun placeInBox(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        measurable: Measurable,
        layoutDirection: LayoutDirection,
        width: Int,
        height: Int,
        alignment: Alignment,
    ) = with(scope) {
        // Worked example: Alignment.Center with a 40 by 20 child in a 100 by 60 box gives the
        // offset (30, 20), since each axis splits the free space evenly.
        placeable.place(alignment.align(IntSize(placeable.width, placeable.height), IntSize(width, height), layoutDirection))
    }
}
