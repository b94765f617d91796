package app.cybetra.ui;

import app.geometry.FocusSelectionHandler;
import app.reaction.drag.ReactionComposables;
import app.reaction.drag.ReactionScope;
import app.cybetra.core.reaction.Inset;
import app.cybetra.core.reaction.Reaction;
import app.ads.IdeaRepository;
import app.cybetra.reactions.ReactionSpan;
import app.cybetra.reactions.Tags;
import app.dispatch.ActionTask;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Three composables share these fields, and the constructors store values under unrelated names.
 * Each case reads the fields its own constructor filled, so a field's name says little about what
 * it holds.
 */
public final class ReactionBarComposable implements fe.d_2 {

   public final int $kind;
   public final Object $info;
   public final r2.v0_2 $coroutineScope;
   public final Object $onDelete;
   public final Object $onInsertAccentFromSuggestion;
   public final Object $op;
   public final Object $styleStack;
   public final Object $lineSpanOffset;

   /**
    * Kind 0 stores the third argument in $coroutineScope, and that holder decides whether the
    * button is enabled.
    */
   public ReactionBarComposable(re.a0_2 coroutineScope, Function3 d, r2.v0_2 ideaDeleter, r2.v0_2 isSaving, r2.v0_2 openRemote, r2.v0_2 history, AppColors onBroadcast) {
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
    * Kind 1 stores the fourth argument in $coroutineScope, which supplies the typed text. The
    * fifth goes to $onInsertAccentFromSuggestion and is read as the saving flag.
    */
   public ReactionBarComposable(re.a0_2 coroutineScope, IdeaRepository ideaDeleter, fe.a_2 isSaving, r2.v0_2 openRemote, r2.v0_2 history, r2.v0_2 onBroadcast, AppColors onSelect) {
      this.$kind = 1;
      this.$info = coroutineScope;
      this.$onDelete = ideaDeleter;
      this.$lineSpanOffset = isSaving;
      this.$coroutineScope = openRemote;
      this.$onInsertAccentFromSuggestion = history;
      this.$styleStack = onBroadcast;
      this.$op = onSelect;
   }

   public ReactionBarComposable(ReactionSpan focus, Tags tags, ReactionScope snapshot, Reaction restore, r2.v0_2 focusedIndex, b3.s_2 setAccent, b3.s_2 setHighlight) {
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
   public final Object f(Object arg1, Object arg2) {
      switch(this.$kind) {
         case 0: {
            re.a0_2 scope = (re.a0_2)this.$info;
            Function3 deleteForever = (Function3)this.$onDelete;
            r2.v0_2 isSaving = (r2.v0_2)this.$onInsertAccentFromSuggestion;
            r2.v0_2 openRemote = (r2.v0_2)this.$styleStack;
            r2.v0_2 history = (r2.v0_2)this.$lineSpanOffset;
            AppColors colors = (AppColors)this.$op;
            r2.q_2 composer = (r2.q_2)arg1;
            int v0_1 = (Integer)arg2;
            if(composer.R(v0_1 & 1, (v0_1 & 3) != 2)) {
               r2.v0_2 ideaDeleter = this.$coroutineScope;
               // The button is disabled while the holder's value reads true.
               boolean enabled = !IdeaCardsKt.readBoolean(ideaDeleter);
               // ActionTask is rebuilt only when the scope or deleteForever changes. The state
               // holders it captures are kept from the first build.
               boolean changed = composer.h(scope) | composer.h(deleteForever);
               Object action = composer.O();
               if(changed || action == r2.m_2.a) {
                  ActionTask task = new ActionTask(scope, ideaDeleter, isSaving, deleteForever, openRemote, history, 2);
                  composer.m0(task);
                  action = task;
               }
               n2.u2_2.j(((fe.a_2)action), null, enabled, null, null, null, z2.d_2.e(206759316, new ActionButtonContent(0, colors, ideaDeleter), composer), composer, 805306368, 506);
            }
            else {
               composer.U();
            }
            return pd.y_2.a;
         }
         case 1: {
            re.a0_2 scope2 = (re.a0_2)this.$info;
            IdeaRepository repository = (IdeaRepository)this.$onDelete;
            fe.a_2 onDone = (fe.a_2)this.$lineSpanOffset;
            r2.v0_2 isSaving2 = (r2.v0_2)this.$onInsertAccentFromSuggestion;
            r2.v0_2 item2 = (r2.v0_2)this.$styleStack;
            AppColors colors2 = (AppColors)this.$op;
            r2.q_2 composer2 = (r2.q_2)arg1;
            int v1_2 = (Integer)arg2;
            boolean enabled2 = false;
            if(composer2.R(v1_2 & 1, (v1_2 & 3) != 2)) {
               // Deletion is only enabled once "DELETE" has been typed and nothing is being saved
               if(ge.l_2.b(oe.l_2.S0((String)this.$coroutineScope.getValue()).toString(), "DELETE") && !((Boolean)isSaving2.getValue()).booleanValue()) {
                  enabled2 = true;
               }
               // Only a change to scope, repository or onDone forces a new SaveActionLambda. The
               // saving and item holders are captured once.
               boolean changed2 = composer2.h(scope2) | composer2.h(repository) | composer2.f(onDone);
               Object action2 = composer2.O();
               if(changed2 || action2 == r2.m_2.a) {
                  SaveActionLambda saveAction = new SaveActionLambda(scope2, isSaving2, item2, repository, onDone);
                  composer2.m0(saveAction);
                  action2 = saveAction;
               }
               n2.u2_2.j(((fe.a_2)action2), null, enabled2, null, null, null, z2.d_2.e(-506867021, new ActionButtonContent(2, colors2, isSaving2), composer2), composer2, 805306368, 506);
            }
            else {
               composer2.U();
            }
            return pd.y_2.a;
         }
         default: {
            ReactionSpan focus = (ReactionSpan)this.$info;
            Tags tags = (Tags)this.$onDelete;
            ReactionScope snapshot = (ReactionScope)this.$onInsertAccentFromSuggestion;
            Reaction restore = (Reaction)this.$styleStack;
            b3.s_2 setAccent = (b3.s_2)this.$lineSpanOffset;
            b3.s_2 setHighlight = (b3.s_2)this.$op;
            r2.q_2 composer3 = (r2.q_2)arg1;
            int v0_3 = (Integer)arg2;
            if(composer3.R(v0_3 & 1, (v0_3 & 3) != 2)) {
               Tags current;
               // Falls back to tags when there is no focus or the focus has no tag.
               if(focus == null || (current = focus.tag) == null) {
                  current = tags;
               }
               Inset inset = snapshot.inset;
               // The selection handler depends only on focus. The index and setter holders are
               // captured once.
               boolean changed3 = composer3.f(focus);
               Object handler = composer3.O();
               r2.v0_2 focusedIndex = this.$coroutineScope;
               r2.r0_2 empty = r2.m_2.a;
               if(changed3 || handler == empty) {
                  handler = new FocusSelectionHandler(focus, focusedIndex, setAccent, setHighlight, 3);
                  composer3.m0(handler);
               }
               ReactionComposables.FocusPicker(current, inset, ((Function1)handler), composer3, 0);
               // The commit button appears only when restore has two or more spans. Both branches
               // still pair b0 with p(false).
               if(restore.toSpans().size() > 1) {
                  composer3.b0(-1777598873);
                  // The commit lambda is rebuilt when focus or the ordinal of tags changes.
                  boolean changed4 = composer3.f(focus) | composer3.d(tags.ordinal());
                  Object action3 = composer3.O();
                  if(changed4 || action3 == empty) {
                     SaveActionLambda commitAction = new SaveActionLambda(focus, tags, focusedIndex, setAccent, setHighlight, 5);
                     composer3.m0(commitAction);
                     action3 = commitAction;
                  }
                  n2.u2_2.j(((fe.a_2)action3), null, false, null, null, null, ReactionComposables.CommitLambdaA, composer3, 805306368, 510);
                  composer3.p(false);
               }
               else {
                  composer3.b0(-1777169306);
                  composer3.p(false);
               }
            }
            else {
               composer3.U();
            }
            return pd.y_2.a;
         }
      }
   }
}
