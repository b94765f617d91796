package app.cybetra.ui;

import app.cybetra.core.Idea;
import app.ads.AppTask;
import app.ads.IdeaRepository;

import kotlin.jvm.functions.Function1;

/**
 * Both kinds behave the same. The removed idea, host and repository go into an AppTask, which is
 * handed to re.c0_2.y with $scope. invoke returns unit right after that call.
 */
public final class RemovedIdeaHandler implements Function1 {

   public final int $kind;
   public final re.a0_2 $scope;
   public final n2.k4_2 $host;
   public final IdeaRepository $viewModel;

   public RemovedIdeaHandler(re.a0_2 coroutineScope, n2.k4_2 hostState, IdeaRepository viewModel, int n) {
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
            ge.l_2.f(removed, "removed");
            AppTask appTask = new AppTask(this.$host, this.$viewModel, removed, null, 12);
            re.c0_2.y(this.$scope, null, null, appTask, 3);
            return pd.y_2.a;
         }
         default: {
            Idea idea = (Idea)obj;
            ge.l_2.f(idea, "removed");
            AppTask appTask1 = new AppTask(this.$host, this.$viewModel, idea, null, 12);
            re.c0_2.y(this.$scope, null, null, appTask1, 3);
            return pd.y_2.a;
         }
      }
   }
}
