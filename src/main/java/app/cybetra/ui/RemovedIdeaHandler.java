/*
 * Turns a removed Idea into a fire-and-forget coroutine. Each call builds an UndoDeleteTask from
 * the snackbar host, the repository and the idea, and launches it on $scope.
 */
package app.cybetra.ui;

import app.cybetra.core.Idea;
import app.cybetra.ui.UndoDeleteTask;
import app.ads.IdeaRepository;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.material3.SnackbarHostState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds behave the same. The removed idea, host and repository go into an UndoDeleteTask, which is
 * handed to re.c0_2.y with $scope. invoke returns unit right after that call.
 */
public final class RemovedIdeaHandler implements Function1 {

   public final int $kind;
   public final CoroutineScope $scope;
   public final SnackbarHostState $host;
   public final IdeaRepository $viewModel;

   public RemovedIdeaHandler(CoroutineScope coroutineScope, SnackbarHostState hostState, IdeaRepository viewModel, int n) {
      this.$kind = n;
      this.$scope = coroutineScope;
      this.$host = hostState;
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object obj) {
      switch(this.$kind) {
         case 0: {
            Idea removed = (Idea)obj;
            // A null idea is rejected here by the Kotlin null check, before any coroutine is
            // launched.
            Intrinsics.checkNotNullParameter(removed, "removed");
            UndoDeleteTask appTask = new UndoDeleteTask(this.$host, this.$viewModel, removed, null, 12);
            // launch with EmptyCoroutineContext and DEFAULT start schedules the task at once and
            // returns without waiting, so invoke never sees the task's outcome. Cancelling $scope
            // cancels the task.
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, appTask);
            return Unit.INSTANCE;
         }
         default: {
            Idea idea = (Idea)obj;
            Intrinsics.checkNotNullParameter(idea, "removed");
            UndoDeleteTask appTask1 = new UndoDeleteTask(this.$host, this.$viewModel, idea, null, 12);
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, appTask1);
            return Unit.INSTANCE;
         }
      }
   }
}
