/*
 * Holds the suspended state of ReactionEditorActivity.Companion.exportVideo between its suspension
 * points. Its fields keep that function's locals, including an iterator over resolutions and the
 * one in progress, and label records where to resume.
 */
package app.reaction.capture;

import app.cybetra.android.reaction.ReactionEditorActivity;
import app.cybetra.core.reaction.ReactionTake;

import app.reaction.drag.ReactionScope;

import java.io.File;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;


public final class ReactionEditorLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public File outputFile;
   public ReactionEditorActivity activity;
   public MutableState progressState;
   public ReactionClipBuilder clipBuilder;
   public ReactionTake take;
   public ReactionScope store;
   public Function1 onProgress;
   public Iterator iterator;
   public ReactionResolution currentItem;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this object as resuming. exportVideo then takes its
      // state from here instead of from the null arguments passed.
      this.label |= 0x80000000;
      return ReactionEditorActivity.Companion.exportVideo(null, null, null, null, null, null, null, this);
   }

   public ReactionEditorLoadContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }
}
