/*
 * Holds the content lambdas for three action controls, chosen by $kind and each set up by its own
 * constructor. Kind 0 is a button that starts a delete task, kind 1 is a confirm-delete button
 * gated on typed text, and kind 2 is a reaction focus picker with an optional second button. Each
 * branch casts the Object fields back to what its constructor stored and remembers its click
 * handler in the composer's slots. That handler is rebuilt only when its listed keys change. Field
 * names do not describe their contents, and the mapping differs per constructor.
 */
package app.cybetra.ui;

import app.geometry.FocusSelectionHandler;
import app.reaction.drag.ReactionComposables;
import app.reaction.drag.ReactionScope;
import app.cybetra.core.reaction.Inset;
import app.cybetra.core.reaction.Reaction;
import app.ads.IdeaRepository;
import eb.ReactionSpan;
import eb.Tags;
import app.dispatch.ActionTask;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ReactionBarComposable implements kotlin.jvm.functions.Function2 {

   /**
    * Fixed by which constructor ran; any value other than 0 and 1 takes the focus picker branch.
    */
   public final int $kind;
   public final Object $info;
   /**
    * The only typed field, and a MutableState in every kind. For kind 0 it holds a Boolean that
    * disables the button when true, for kind 1 the typed confirmation text, and for kind 2 the
    * focused index.
    */
   public final androidx.compose.runtime.MutableState $coroutineScope;
   public final Object $onDelete;
   public final Object $onInsertAccentFromSuggestion;
   public final Object $op;
   public final Object $styleStack;
   public final Object $lineSpanOffset;

   /**
    * Kind 0 stores the scope in $info, the Function3 in $onDelete and the first state in
    * $coroutineScope. The three remaining states go to $onInsertAccentFromSuggestion, $styleStack
    * and $lineSpanOffset, and the colors to $op.
    */
   public ReactionBarComposable(kotlinx.coroutines.CoroutineScope coroutineScope, Function3 d, androidx.compose.runtime.MutableState ideaDeleter, androidx.compose.runtime.MutableState isSaving, androidx.compose.runtime.MutableState openRemote, androidx.compose.runtime.MutableState history, PadColors onBroadcast) {
      this.$kind = 0;
      this.$info = coroutineScope;
      this.$onDelete = d;
      this.$coroutineScope = ideaDeleter;
      this.$onInsertAccentFromSuggestion = isSaving;
      this.$styleStack = openRemote;
      this.$lineSpanOffset = history;
      this.$op = onBroadcast;
   }

   /**
    * Kind 1 puts the Function0 in $lineSpanOffset and the typed-text state in $coroutineScope;
    * case 1 reads them back from there.
    */
   public ReactionBarComposable(kotlinx.coroutines.CoroutineScope coroutineScope, IdeaRepository ideaDeleter, kotlin.jvm.functions.Function0 isSaving, androidx.compose.runtime.MutableState openRemote, androidx.compose.runtime.MutableState history, androidx.compose.runtime.MutableState onBroadcast, PadColors onSelect) {
      this.$kind = 1;
      this.$info = coroutineScope;
      this.$onDelete = ideaDeleter;
      this.$lineSpanOffset = isSaving;
      this.$coroutineScope = openRemote;
      this.$onInsertAccentFromSuggestion = history;
      this.$styleStack = onBroadcast;
      this.$op = onSelect;
   }

   /**
    * Kind 2 accepts a null focus, in which case the picker falls back to the tags argument.
    */
   public ReactionBarComposable(ReactionSpan focus, Tags tags, ReactionScope snapshot, Reaction restore, androidx.compose.runtime.MutableState focusedIndex, androidx.compose.runtime.snapshots.SnapshotStateList setAccent, androidx.compose.runtime.snapshots.SnapshotStateList setHighlight) {
      this.$kind = 2;
      this.$info = focus;
      this.$onDelete = tags;
      this.$onInsertAccentFromSuggestion = snapshot;
      this.$styleStack = restore;
      this.$coroutineScope = focusedIndex;
      this.$lineSpanOffset = setAccent;
      this.$op = setHighlight;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch(this.$kind) {
         case 0: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.$info;
            Function3 deleteForever = (Function3)this.$onDelete;
            androidx.compose.runtime.MutableState isSaving = (androidx.compose.runtime.MutableState)this.$onInsertAccentFromSuggestion;
            androidx.compose.runtime.MutableState openRemote = (androidx.compose.runtime.MutableState)this.$styleStack;
            androidx.compose.runtime.MutableState history = (androidx.compose.runtime.MutableState)this.$lineSpanOffset;
            PadColors colors = (PadColors)this.$op;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
            int v0_1 = (Integer)arg2;
            if(composer.shouldExecute((v0_1 & 3) != 2, v0_1 & 1)) {
               androidx.compose.runtime.MutableState ideaDeleter = this.$coroutineScope;
               boolean enabled = !((Boolean) ideaDeleter.getValue());
               // Only scope and deleteForever key the remembered ActionTask; the MutableStates it
               // captures are not compared.
               boolean changed = composer.changedInstance(scope) | composer.changedInstance(deleteForever);
               Object action = composer.rememberedValue();
               if(changed || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                  ActionTask task = new ActionTask(scope, ideaDeleter, isSaving, deleteForever, openRemote, history, 2);
                  composer.updateRememberedValue(task);
                  action = task;
               }
               // The label lambda is variant 0 of ActionButtonContent and reads the same state
               // that controls enabled.
               androidx.compose.material3.ButtonKt.TextButton(((kotlin.jvm.functions.Function0)action), null, enabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(206759316, true, new ActionButtonContent(0, colors, ideaDeleter), composer, 54), composer, 805306368, 506);
            }
            else {
               composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope)this.$info;
            IdeaRepository repository = (IdeaRepository)this.$onDelete;
            kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0)this.$lineSpanOffset;
            androidx.compose.runtime.MutableState isSaving2 = (androidx.compose.runtime.MutableState)this.$onInsertAccentFromSuggestion;
            androidx.compose.runtime.MutableState item2 = (androidx.compose.runtime.MutableState)this.$styleStack;
            PadColors colors2 = (PadColors)this.$op;
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)arg1;
            int v1_2 = (Integer)arg2;
            boolean enabled2 = false;
            if(composer2.shouldExecute((v1_2 & 3) != 2, v1_2 & 1)) {
               // Deletion is only enabled once "DELETE" has been typed and nothing is being saved
               if(kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim((String)this.$coroutineScope.getValue()).toString(), "DELETE") && !((Boolean)isSaving2.getValue()).booleanValue()) {
                  enabled2 = true;
               }
               // onDone is keyed with changed, which compares by equals, while scope and
               // repository use changedInstance, which compares by identity.
               boolean changed2 = composer2.changedInstance(scope2) | composer2.changedInstance(repository) | composer2.changed(onDone);
               Object action2 = composer2.rememberedValue();
               if(changed2 || action2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                  SaveActionLambda saveAction = new SaveActionLambda(scope2, isSaving2, item2, repository, onDone);
                  composer2.updateRememberedValue(saveAction);
                  action2 = saveAction;
               }
               // The label uses variant 2 of ActionButtonContent with the saving state rather than
               // the typed text.
               androidx.compose.material3.ButtonKt.TextButton(((kotlin.jvm.functions.Function0)action2), null, enabled2, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-506867021, true, new ActionButtonContent(2, colors2, isSaving2), composer2, 54), composer2, 805306368, 506);
            }
            else {
               composer2.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
         }
         default: {
            ReactionSpan focus = (ReactionSpan)this.$info;
            Tags tags = (Tags)this.$onDelete;
            ReactionScope snapshot = (ReactionScope)this.$onInsertAccentFromSuggestion;
            Reaction restore = (Reaction)this.$styleStack;
            androidx.compose.runtime.snapshots.SnapshotStateList setAccent = (androidx.compose.runtime.snapshots.SnapshotStateList)this.$lineSpanOffset;
            androidx.compose.runtime.snapshots.SnapshotStateList setHighlight = (androidx.compose.runtime.snapshots.SnapshotStateList)this.$op;
            androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer)arg1;
            int v0_3 = (Integer)arg2;
            if(composer3.shouldExecute((v0_3 & 3) != 2, v0_3 & 1)) {
               Tags current;
               // A null focus and a focus with no tags of its own both fall back to the tags
               // argument.
               if(focus == null || (current = focus.focus) == null) {
                  current = tags;
               }
               Inset inset = snapshot.inset;
               // The picker's handler is keyed only on focus; the index state and the two lists it
               // captures are not compared.
               boolean changed3 = composer3.changed(focus);
               Object handler = composer3.rememberedValue();
               androidx.compose.runtime.MutableState focusedIndex = this.$coroutineScope;
               Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
               if(changed3 || handler == empty) {
                  handler = new FocusSelectionHandler(focus, focusedIndex, setAccent, setHighlight, 3);
                  composer3.updateRememberedValue(handler);
               }
               ReactionComposables.FocusPicker(current, inset, ((Function1)handler), composer3, 0);
               // toSpans() is called on every pass, and the button appears only when it yields two
               // or more spans.
               if(restore.toSpans().size() > 1) {
                  // Separate group keys for the two branches keep the remembered slots after this
                  // point aligned whether or not the button is shown.
                  composer3.startReplaceGroup(-1777598873);
                  // Keyed on focus and on the ordinal of tags, so a different Tags value with the
                  // same ordinal reuses the old action.
                  boolean changed4 = composer3.changed(focus) | composer3.changed(tags.ordinal());
                  Object action3 = composer3.rememberedValue();
                  if(changed4 || action3 == empty) {
                     SaveActionLambda commitAction = new SaveActionLambda(focus, tags, focusedIndex, setAccent, setHighlight, 5);
                     composer3.updateRememberedValue(commitAction);
                     action3 = commitAction;
                  }
                  // Its content is the shared ReactionComposables.toolbarSlot lambda rather than
                  // one remembered here.
                  androidx.compose.material3.ButtonKt.TextButton(((kotlin.jvm.functions.Function0)action3), null, false, null, null, null, null, null, null, (Function3) ReactionComposables.toolbarSlot, composer3, 805306368, 510);
                  composer3.endReplaceGroup();
               }
               else {
                  composer3.startReplaceGroup(-1777169306);
                  composer3.endReplaceGroup();
               }
            }
            else {
               composer3.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
