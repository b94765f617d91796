package app.cybetra.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.cybetra.core.Attachment
import app.ads.MediaType
import app.ads.PadState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lists.IndexedLookup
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
     * For stage 2, scope goes to the second slot and the toggle state to the third, the reverse of
     * the parameter order.
     */
    constructor(
        launchAudioPermission: a1.a_2,
        onToggleAudioRecording: MutableState<*>,
        scope: CoroutineScope,
        isFabMenuOpen: MutableState<*>,
        audioCapture: MutableState<*>,
        presetToSubmit: Function1<*, *>,
    ) : this(launchAudioPermission, scope, onToggleAudioRecording, isFabMenuOpen, audioCapture, presetToSubmit, 2)

    /**
     * For stage 1, contacts stay second, searchQuery moves to the third slot, and sending and the
     * callback shift to the fourth and fifth.
     */
    constructor(
        notes: ArrayList<*>,
        contacts: List<*>,
        sending: PadState,
        onOpenConversation: Function1<*, *>,
        searchQuery: MutableState<*>,
        sidebarTheme: SidebarTheme,
    ) : this(notes, contacts, searchQuery, sending, onOpenConversation, sidebarTheme, 1)

    /**
     * Stage 0 and stages above 2 are reachable only through the primary constructor.
     */
    override fun invoke(value: Any?): Any? = when (stage) {
        0 -> {
            val notesController = captureA as NotesController?
            val scope = captureB as CoroutineScope
            val pickerOpen = captureC as MutableState<Boolean>
            val attachments = captureD as MutableState<List<Attachment>>
            val pendingState = captureE as MutableState<*>
            val resultState = captureF as MutableState<*>
            val attachment = value as Attachment?
            pickerOpen.value = false
            if (attachment != null) {
                // A new attachment replaces any audio attachment already present.
                attachments.value = attachments.value.filterNot { it.kind == MediaType.Audio } + attachment
            }
            // The task runs only when both the attachment and the controller are present. Without
            // a controller, the attachment is still added to the list.
            if (attachment != null && notesController != null) {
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
            val sidebarTheme = captureF as SidebarTheme
            val lazyColumn = value as s1.g_2
            // Note rows are always emitted, with a count of 0 when the notes list is empty.
            lazyColumn.l(
                notes.size,
                IndexedLookup(ItemKeys(0), notes, 7),
                ItemContentTypes(2, notes),
                z2.c_2(NoteRowContent(notes, sending, onOpenConversation, searchQuery), true, 802480018),
            )
            val contacts = captureB
            // The heading and related rows are added only when contacts is non-empty, and the
            // heading key is fixed.
            if (!(contacts as Collection<*>).isEmpty()) {
                s1.g_2.k(
                    lazyColumn,
                    "related-heading",
                    z2.c_2(HeadingContent(sidebarTheme, 14), true, 1816534784),
                )
                lazyColumn.l(
                    (contacts as List<*>).size,
                    IndexedLookup(ItemKeys(1), contacts, 8),
                    RelatedContentTypes(1, contacts),
                    z2.c_2(RelatedRowContent(contacts, onOpenConversation, searchQuery, 3), true, 802480018),
                )
            }
            Unit
        }

        2 -> {
            val launchAudioPermission = captureA as a1.a_2
            val onToggleAudioRecording = captureC as MutableState<*>
            val scope = captureB as CoroutineScope
            val isFabMenuOpen = captureD as MutableState<*>
            val audioCapture = captureE as MutableState<*>
            val presetToSubmit = captureF as Function1<*, *>
            launchSubmit(
                scope,
                isFabMenuOpen,
                audioCapture,
                presetToSubmit,
                KeyboardTask(launchAudioPermission, onToggleAudioRecording, null, 1),
            )
            Unit
        }

        else -> {
            val placeables = captureA as Array<Placeable?>
            val measurables = captureB as List<*>
            val measureScope = captureC as MeasureScope
            val maxWidth = captureD as Ref.IntRef
            val maxHeight = captureE as Ref.IntRef
            val measurePolicy = captureF as q1.o_2
            val placementScope = value as Placeable.PlacementScope
            // Placeables and measurables are paired by index, so measurables needs at least as
            // many entries as placeables. Each placeable is cast to non-null, so a null entry
            // fails here. Widths and heights are read from the refs when placing.
            var index = 0
            for (placeable in placeables) {
                q1.m_2.b(
                    placementScope,
                    placeable as Placeable,
                    measurables[index] as Measurable,
                    measureScope.layoutDirection,
                    maxWidth.element,
                    maxHeight.element,
                    measurePolicy.a,
                )
                index += 1
            }
            Unit
        }
    }
}
