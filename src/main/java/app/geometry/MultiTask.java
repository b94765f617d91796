package app.geometry;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioRecord;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

// import androidx.work.impl.foreground.SystemForegroundService;

import app.glance.actions.CoroutineActions;
import app.ads.IdeaRepository;
import app.ads.ThemeMode;
import app.cybetra.core.Appearance;
import app.cybetra.core.reaction.Inset;
import app.reaction.capture.ReactionPlayback;
import app.reaction.drag.EditorState;
import app.reaction.drag.ReactionComposables;
import eb.Corner;
import app.cybetra.notes.NoteRecorder;
import app.cybetra.notes.NotesController;
import app.speech.MultiTaskCoroutine;
import datastore.SuspendBlock;
import app.cybetra.ui.CloseOnFinishHandler;
// import app.cybetra.ui.EditorController;
import app.cybetra.ui.MoreRow;
import app.cybetra.ui.ResultMapLambda;
import app.cybetra.ui.SuspendCallRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.State;

// Several small callbacks sharing one class; kind selects which body runs.
public final class MultiTask implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Argument order differs from field order: f1 is stored in second and entry in third, which is
     * where kind 0 reads them back.
     */
    public MultiTask(Float f, androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState entry, Float f1, androidx.compose.animation.core.AnimationSpec spec) {
        this.kind = 0;
        this.first = f;
        this.third = entry;
        this.second = f1;
        this.fourth = spec;
    }

    /**
     * Every kind but 0 comes through here, and the four objects must match the casts of the chosen
     * case or b() throws ClassCastException.
     */
    public MultiTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Float f = (Float) this.first;
                AnimationEntry entry = (AnimationEntry) this.third;
                Float f1 = (Float) this.second;
                MotionSpec spec = (MotionSpec) this.fourth;
                // The job is rebuilt only when either coordinate changed. Float.equals treats NaN
                // as equal to NaN and 0.0f as different from -0.0f.
                if (!f.equals(entry.lastX) || !f1.equals(entry.lastY)) {
                    entry.lastX = f;
                    entry.lastY = f1;
                    entry.job = new SeekJob(spec, Handlers.floatHandler, f, f1, null);
                    entry.flag.state.setValue(Boolean.TRUE);
                    entry.pending = false;
                    entry.dirty = true;
                }
                return kotlin.Unit.INSTANCE;
                */
            case 1:
                MoreRow moreRow = (MoreRow) this.first;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.second;
                SheetState sheet = (SheetState) this.third;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.fourth;
                kotlin.jvm.functions.Function0 onClick = moreRow.onClick;
                // CloseOnFinishHandler is attached to what the launch returns, so callback and
                // onClick are handed over only after SuspendCallRunner has been created.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendCallRunner(sheet, null, 0)).invokeOnCompletion(new CloseOnFinishHandler(callback, onClick, 0));
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.first;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.third;
                Function1 function1 = (Function1) this.fourth;
                // Both states are set before the launch, so CoroutineActions starts with
                // mutableState4 true and mutableState5 false.
                mutableState4.setValue(Boolean.TRUE);
                mutableState5.setValue(Boolean.FALSE);
                kotlinx.coroutines.BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineActions(function1, mutableState5, mutableState4, null, null, 4));
                return kotlin.Unit.INSTANCE;
            case 3:
                throw new UnsupportedOperationException("parked: see README");
                /*
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.first;
                EditorController editorController = (EditorController) this.second;
                d4.r1_2 clipboardAccess = (d4.r1_2) this.third;
                kotlin.jvm.functions.Function0 callback2 = (kotlin.jvm.functions.Function0) this.fourth;
                List emptyList = kotlin.collections.CollectionsKt.emptyList();
                String str = (String) function0.invoke();
                CharSequence charSequence = str;
                // Nothing reaches the clipboard and callback2 does not run when validateText
                // accepts the text.
                if (!editorController.validateText(str)) {
                    ArrayList list = new n4.g_2(str).R;
                    ClipboardManager clipboardManager = ((d4.h_2) clipboardAccess).a;
                    // A null span list counts as empty, and then the plain string is copied with
                    // no annotations.
                    if (!(list == null ? emptyList : list).isEmpty()) {
                        SpannableString spannableString = new SpannableString(charSequence);
                        d4.a2_2 parcelWriter = new d4.a2_2(0);
                        parcelWriter.b = Parcel.obtain();
                        List list2 = list == null ? emptyList : list;
                        int size = list2.size();
                        // Each span style is serialised into a parcel and attached as a Base64 annotation.
                        for (int i2 = 0; i2 < size; i2++) {
                            n4.e_2 focusEvent = (n4.e_2) list2.get(i2);
                            n4.f0_2 spanStyle = (n4.f0_2) focusEvent.a;
                            int start = focusEvent.b;
                            int end = focusEvent.c;
                            // The parcel is replaced for each span so every annotation holds only
                            // that span's fields.
                            parcelWriter.b.recycle();
                            parcelWriter.b = Parcel.obtain();
                            y4.p_2 textForeground = spanStyle.a;
                            long background = spanStyle.l;
                            long letterSpacing = spanStyle.h;
                            long fontSize = spanStyle.b;
                            long color = textForeground.b();
                            long unspecifiedColor = k3.q_2.g;
                            // Each present field is written as a tag byte from 1 to 12 followed by
                            // its value. Unspecified colours and units and null fields are left
                            // out entirely.
                            if (!k3.q_2.d(color, unspecifiedColor)) {
                                parcelWriter.c((byte) 1);
                                parcelWriter.f(spanStyle.a.b());
                            }
                            long unspecifiedUnit = z4.o_2.c;
                            if (!z4.o_2.a(fontSize, unspecifiedUnit)) {
                                parcelWriter.c((byte) 2);
                                parcelWriter.e(fontSize);
                            }
                            r4.u_2 fontWeight = spanStyle.c;
                            if (fontWeight != null) {
                                parcelWriter.c((byte) 3);
                                int weight = fontWeight.P;
                                parcelWriter.b.writeInt(weight);
                            }
                            r4.o_2 fontStyle = spanStyle.d;
                            if (fontStyle != null) {
                                int style = fontStyle.a;
                                parcelWriter.c((byte) 4);
                                // Only style 1 is written as 1; every other style, including 0, is
                                // written as 0.
                                parcelWriter.c(style == 0 || style != 1 ? (byte) 0 : (byte) 1);
                            }
                            r4.p_2 fontSynthesis = spanStyle.e;
                            if (fontSynthesis != null) {
                                int synthesis = fontSynthesis.a;
                                parcelWriter.c((byte) 5);
                                // Mapping: 0 gives 0, 65535 gives 1, 1 gives 2, 2 gives 3, and
                                // anything else gives 0.
                                parcelWriter.c(synthesis == 0 ? (byte) 0
                                        : synthesis == 65535 ? (byte) 1
                                        : synthesis == 1 ? (byte) 2 : synthesis == 2 ? (byte) 3 : (byte) 0);
                            }
                            String str2 = spanStyle.g;
                            if (str2 != null) {
                                parcelWriter.c((byte) 6);
                                parcelWriter.b.writeString(str2);
                            }
                            if (!z4.o_2.a(letterSpacing, unspecifiedUnit)) {
                                parcelWriter.c((byte) 7);
                                parcelWriter.e(letterSpacing);
                            }
                            y4.a_2 baselineShift = spanStyle.i;
                            if (baselineShift != null) {
                                float shift = baselineShift.a;
                                parcelWriter.c((byte) 8);
                                parcelWriter.d(shift);
                            }
                            y4.q_2 textGeometricTransform = spanStyle.j;
                            if (textGeometricTransform != null) {
                                parcelWriter.c((byte) 9);
                                parcelWriter.d(textGeometricTransform.a);
                                parcelWriter.d(textGeometricTransform.b);
                            }
                            if (!k3.q_2.d(background, unspecifiedColor)) {
                                parcelWriter.c((byte) 10);
                                parcelWriter.f(background);
                            }
                            y4.l_2 textDecoration = spanStyle.m;
                            if (textDecoration != null) {
                                parcelWriter.c((byte) 11);
                                int decoration = textDecoration.a;
                                parcelWriter.b.writeInt(decoration);
                            }
                            k3.h0_2 shadow = spanStyle.n;
                            if (shadow != null) {
                                parcelWriter.c((byte) 12);
                                parcelWriter.f(shadow.a);
                                long offset = shadow.b;
                                // The offset packs two float bit patterns: the high 32 bits become
                                // the first float and the low 32 bits the second. For example,
                                // 0x3F80000040000000 yields 1.0f and then 2.0f.
                                parcelWriter.d(Float.intBitsToFloat((int) (offset >> 32)));
                                parcelWriter.d(Float.intBitsToFloat((int) (offset & 4294967295L)));
                                parcelWriter.d(shadow.c);
                            }
                            // Flag 0 is Base64.DEFAULT, which pads the output and breaks lines.
                            String encodeToString = Base64.encodeToString(parcelWriter.b.marshall(), 0);
                            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the
                            // range stays outside the annotation.
                            spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encodeToString), start, end, 33);
                        }
                        charSequence = spannableString;
                    }
                    // charSequence is the SpannableString only when at least one span was present;
                    // otherwise it is the original string.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text", charSequence));
                    callback2.invoke();
                }
                return kotlin.Unit.INSTANCE;
                */
            case 4:
                androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) this.first;
                NotesController notesController = (NotesController) this.second;
                State mutableState7 = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState mutableState8 = (androidx.compose.runtime.MutableState) this.fourth;
                // The recorder is cancelled before the controller is told the session ended. Both
                // steps are skipped when no recorder is stored.
                NoteRecorder noteRecorder = (NoteRecorder) mutableState6.getValue();
                if (noteRecorder != null) {
                    noteRecorder.cancel();
                    if (notesController != null) {
                        notesController.onSessionEnded(noteRecorder);
                    }
                }
                mutableState6.setValue(null);
                String str3 = (String) mutableState7.getValue();
                int length = ((String) mutableState7.getValue()).length();
                // Both positions are the text length, e.g. 5 and 5 for a five-character text.
                mutableState8.setValue(compose.jvm.Ui.TextFieldValue(str3, androidx.compose.ui.text.TextRangeKt.TextRange(length, length)));
                return kotlin.Unit.INSTANCE;
            case 5:
                Appearance appearance = (Appearance) this.first;
                ThemeMode themeMode = (ThemeMode) this.second;
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) this.third;
                IdeaRepository ideaRepository = (IdeaRepository) this.fourth;
                // Copy mask 6 keeps the second and third fields, so only the theme mode changes.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SuspendBlock(ideaRepository, Appearance.copy$default(appearance, themeMode, null, false, 6), null, 19));
                return kotlin.Unit.INSTANCE;
            case 6:
                Appearance appearance2 = (Appearance) this.first;
                String str4 = (String) this.second;
                kotlinx.coroutines.CoroutineScope coroutineScope4 = (kotlinx.coroutines.CoroutineScope) this.third;
                IdeaRepository ideaRepository2 = (IdeaRepository) this.fourth;
                // Copy mask 5 keeps the first and third fields, so only the string field changes.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope4, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SuspendBlock(ideaRepository2, Appearance.copy$default(appearance2, null, str4, false, 5), null, 19));
                return kotlin.Unit.INSTANCE;
            case 7:
                Function1 function12 = (Function1) this.first;
                Inset inset = (Inset) this.second;
                Corner corner = (Corner) this.third;
                kotlin.jvm.functions.Function0 callback3 = (kotlin.jvm.functions.Function0) this.fourth;
                // Mask 2 keeps the existing double, so only the corner changes. callback3 runs
                // after the new inset has been delivered.
                function12.invoke(Inset.copy(inset, corner, 0.0d, 2));
                callback3.invoke();
                return kotlin.Unit.INSTANCE;
            case 8:
                EditorState editorState = (EditorState) this.first;
                ReactionPlayback reactionPlayback = (ReactionPlayback) this.second;
                androidx.compose.runtime.MutableState mutableState9 = (androidx.compose.runtime.MutableState) this.third;
                androidx.compose.runtime.MutableState mutableState10 = (androidx.compose.runtime.MutableState) this.fourth;
                // Playback is paused and mutableState10 cleared before the dialog flag is raised.
                ReactionComposables.pause(reactionPlayback, mutableState9);
                mutableState10.setValue(null);
                editorState.dialogOpen$delegate.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 9:
                SheetState sheet2 = (SheetState) this.first;
                FiniteAnimationSpec animationConfig = (FiniteAnimationSpec) this.second;
                FiniteAnimationSpec animationConfig2 = (FiniteAnimationSpec) this.third;
                FiniteAnimationSpec animationConfig3 = (FiniteAnimationSpec) this.fourth;
                sheet2.setShowMotionSpec$material3(animationConfig);
                sheet2.setHideMotionSpec$material3(animationConfig2);
                sheet2.setAnchoredDraggableMotionSpec$material3(animationConfig3);
                return kotlin.Unit.INSTANCE;
            case 10:
                SheetState sheet3 = (SheetState) this.first;
                kotlinx.coroutines.CoroutineScope coroutineScope5 = (kotlinx.coroutines.CoroutineScope) this.second;
                Animatable animator = (Animatable) this.third;
                kotlin.jvm.functions.Function0 callback5 = (kotlin.jvm.functions.Function0) this.fourth;
                // Both coroutines start only when the current value is Expanded and
                // PartiallyExpanded is among the keys. Only the else branch passes callback5 on.
                if ((SheetValue) sheet3.getCurrentValue() == SheetValue.Expanded && sheet3.getHasPartiallyExpandedState()) {
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope5, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiTaskCoroutine(animator, null, 11));
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope5, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendCallRunner(sheet3, null, 1));
                } else {
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope5, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendCallRunner(sheet3, null, 2)).invokeOnCompletion(new ResultMapLambda(4, callback5));
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                throw new UnsupportedOperationException("parked: see README");
                /*
                va.o_2 foregroundUpdater = (va.o_2) this.first;
                UUID uuid = (UUID) this.second;
                ma.m_2 foregroundInfo = (ma.m_2) this.third;
                Context context = (Context) this.fourth;
                String workSpecId = uuid.toString();
                ua.q_2 workSpec = foregroundUpdater.c.e(workSpecId);
                // Throws when no spec exists for the id or when workSpec.b.a() returns true.
                if (workSpec == null || workSpec.b.a()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                na.f_2 processor = (na.f_2) foregroundUpdater.b;
                // Every access to g, f and a happens under processor.k. A wrapper is moved from g
                // to f at most once, because the remove returns null on later calls.
                synchronized (processor.k) {
                    ma.v_2.e().f(na.f_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    na.f0_2 workerWrapper = (na.f0_2) processor.g.remove(workSpecId);
                    if (workerWrapper != null) {
                        // The object in processor.a is created and acquired only when the first
                        // wrapper moves.
                        if (processor.a == null) {
                            (processor.a = va.l_2.a(processor.b)).acquire();
                        }
                        processor.f.put(workSpecId, workerWrapper);
                        Intent startIntent = ta.b_2.a(processor.b, ma.k0_2.G(workerWrapper.a_3), foregroundInfo);
                        processor.b.startForegroundService(startIntent);
                    }
                }
                ua.j_2 generationalId = ma.k0_2.G(workSpec);
                String dispatcherTag = ta.b_2.Y;
                // The notify intent is sent even when no wrapper was moved.
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                intent.putExtra("KEY_GENERATION", generationalId.b);
                context.startService(intent);
                // This is the only case that returns null instead of kotlin.Unit.INSTANCE.
                return null;
                */
            default:
                List<AudioRecord> list3 = (List) this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                kotlin.jvm.functions.Function0 callback6 = (kotlin.jvm.functions.Function0) this.third;
                Function1 function13 = (Function1) this.fourth;
                // Each recorder gets its own 1600-short buffer, allocated once and reused on every
                // pass.
                int bufferSize = 1600;
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list3, 10));
                for (AudioRecord record : list3) {
                    arrayList2.add(new short[bufferSize]);
                }
                // Mix all recorders into one normalised buffer until stopped or a read yields nothing.
                while (atomicBoolean.get()) {
                    float[] mixed = new float[bufferSize];
                    int index = 0;
                    int maxRead = 0;
                    for (AudioRecord record : list3) {
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // AudioRecord.read returns a negative code on error, so only positive
                        // counts are mixed in.
                        int count = record.read((short[]) arrayList2.get(index), 0, bufferSize);
                        if (count > 0) {
                            maxRead = Math.max(maxRead, count);
                            for (int sample = 0; sample < count; sample++) {
                                // Dividing by 32768 maps samples into [-1, 1): -32768 becomes -1.0
                                // and 16384 becomes 0.5. Shorter reads add only their own samples.
                                mixed[sample] = mixed[sample] + (((float) ((short[]) arrayList2.get(index))[sample]) / 32768.0f);
                            }
                        }
                        index++;
                    }
                    if (maxRead > 0) {
                        // Sums can leave [-1, 1] only when more than one recorder contributes,
                        // e.g. 0.75 + 0.75 = 1.5, which is clamped to 1.0.
                        if (list3.size() > 1) {
                            for (int sample = 0; sample < maxRead; sample++) {
                                mixed[sample] = kotlin.ranges.RangesKt.coerceIn(mixed[sample], -1.0f, 1.0f);
                            }
                        }
                        // The buffer handed on is trimmed to the longest read, e.g. 800 floats
                        // when no recorder returned more than 800.
                        if (maxRead != bufferSize) {
                            mixed = Arrays.copyOf(mixed, maxRead);
                        }
                        function13.invoke(mixed);
                        continue;
                    }
                    // callback6 runs only when the loop ended because every read was empty, not
                    // because the flag was cleared.
                    if (atomicBoolean.get()) {
                        callback6.invoke();
                    }
                    break;
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
