package app.cybetra.notes;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import app.ads.IdeaRepository;
import kotlin.Unit;
// import j2.b1_2;
import app.reaction.drag.Waveform;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
// import re.i1_2;
// import sc.a1_2;
// import sc.c1_2;
// import app.cybetra.layout.m1_2;
// import app.cybetra.layout.z0_2;
import app.cybetra.background.NowMillisReference;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Bound method reference whose receiver is Q. Kind selects the target, and each case casts Q to
 * its own type.
 */
public final class MethodReferences extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MethodReferences(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                float[] fArr = (float[]) obj;
                Intrinsics.checkNotNullParameter(fArr, "p0");
                NoteRecorder noteRecorder = (NoteRecorder) this.receiver;
                // Once cancelled, blocks are neither forwarded nor metered.
                if (!noteRecorder.cancelled) {
                    ((te.h_2) noteRecorder.audioInput.S).l(fArr);
                    long now = ((Number) NowMillisReference.NOW_MILLIS_REF.invoke()).longValue();
                    // Level updates are throttled to one per 80 ms.
                    if (now - noteRecorder.lastUpdate > 80) {
                        noteRecorder.lastUpdate = now;
                        // RMS scaled by 12 and capped at 1. For example, RMS 0.05 gives 0.6, and
                        // RMS 0.1 gives 1.2, which is capped to 1.0.
                        float level = NotesExportKt.rms(fArr) * 12;
                        if (level > 1.0f) {
                            level = 1.0f;
                        }
                        Object value;
                        do {
                            value = noteRecorder.stateFlow.getValue();
                        } while (!noteRecorder.stateFlow.compareAndSet(value, DictationState.copy((DictationState) value, null, null, null, level, null, null, null, 119)));
                    }
                }
                return Unit.INSTANCE;
                */
            }
            case 1:
                ((AdpcmWavEncoder) this.receiver).feed((float[]) obj);
                return Unit.INSTANCE;
            case 2: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                float[] fArr = (float[]) obj;
                Intrinsics.checkNotNullParameter(fArr, "p0");
                NotesSession notesSession = (NotesSession) this.receiver;
                if (!notesSession.stopRequested) {
                    // Counts samples, not milliseconds. The total is divided by 16000 below.
                    notesSession.lastTickMs += (long) fArr.length;
                    ((te.h_2) notesSession.audioSink.S).l(fArr);
                    long now = ((Number) NowMillisReference.NOW_MILLIS_REF.invoke()).longValue();
                    // startMs holds the time of the last level update, so updates come at most
                    // every 120 ms.
                    if (now - notesSession.startMs > 120) {
                        notesSession.startMs = now;
                        float level = NotesExportKt.rms(fArr) * 12;
                        if (level > 1.0f) {
                            level = 1.0f;
                        }
                        // samples at 16 kHz converted to seconds
                        double elapsedSeconds = (double) notesSession.lastTickMs / 16000;
                        Object value;
                        do {
                            value = notesSession.state.getValue();
                        } while (!notesSession.state.compareAndSet(value, NotesState.copy((NotesState) value, null, 0L, elapsedSeconds, null, level, null, null, null, null, null, null, null, 32687)));
                    }
                }
                return Unit.INSTANCE;
                */
            }
            case 3: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                long packed = ((j3.b_2) obj).a;
                e2.f_2 node = (e2.f_2) this.receiver;
                f2.f_2 local = (f2.f_2) c4.f_2.i(node, f2.g_2.a);
                // Work is launched only when the local lookup finds a value.
                if (local != null) {
                    e2.e_2 action = new e2.e_2(node, packed);
                    BuildersKt.launch(node.z0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new cb.c_2(node, local, action, null, 5));
                }
                return Unit.INSTANCE;
                */
            }
            case 4:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ((a2.a_2) this.receiver).b.a((Function1) obj);
                return Unit.INSTANCE;
                */
            case 5:
                throw new UnsupportedOperationException("parked: see README");
                /*
                return ((IdeaRepository) this.receiver).lookup((String) obj);
                */
            case 6:
                ((NotesController) this.receiver).setKeep((DraftState) obj);
                return Unit.INSTANCE;
            // Same call as case 6.
            case 7:
                ((NotesController) this.receiver).setKeep((DraftState) obj);
                return Unit.INSTANCE;
            case 8:
                throw new UnsupportedOperationException("parked: see README");
                /*
                return ((io.ktor.utils.io.m_2) (io.ktor.utils.io.g0_2) this.receiver).h((Continuation) obj);
                */
            case 9: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                boolean visible = (Boolean) obj;
                k1.g_2 node = (k1.g_2) this.receiver;
                f1.b0_2 pending = node.s0;
                // Visible runs T0 only. Hidden launches one job per full pending slot, then clears
                // the pending set and runs U0.
                if (visible) {
                    node.T0();
                } else {
                    if (node.f0 != null) {
                        Object[] entries = pending.c;
                        long[] metadata = pending.a;
                        // Metadata is scanned in 8-byte groups, one byte per slot.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Skips groups in which every byte has the high bit set and the
                                // low bit clear, meaning the group has no full slot.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 slots, but 7 when group equals lastGroup.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A byte below 128 marks a full slot, and its entry sits
                                        // at group*8+slot.
                                        if ((0xffL & slots) < 128L) {
                                            o1.m_2 entry = (o1.m_2) entries[(group << 3) + slot];
                                            BuildersKt.launch(node.z0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new k1.e_2(node, entry, null, 0));
                                        }
                                        slots >>= 8;
                                    }
                                    // Only the last group is short, so the scan ends there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // Runs even when f0 is null, so pending entries are always cleared on hide.
                    pending.a();
                    node.U0();
                }
                return Unit.INSTANCE;
                */
            }
            case 10: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                a1_2 timeout = (a1_2) obj;
                qc.b_2 engineConfig = ((qc.e_2) this.receiver).S;
                nf.q_2 base = (nf.q_2) qc.e_2.X.getValue();
                nf.p_2 builder = new nf.p_2();
                builder.a = base.a;
                builder.b = base.C;
                CollectionsKt.addAll(builder.c, base.b);
                CollectionsKt.addAll(builder.d, base.c);
                builder.e = base.d;
                builder.f = base.e;
                builder.g = base.f;
                builder.h = base.g;
                builder.i = base.h;
                builder.j = base.i;
                builder.k = base.j;
                builder.l = base.k;
                builder.m = base.l;
                builder.n = base.m;
                builder.o = base.n;
                builder.p = base.o;
                builder.q = base.p;
                builder.r = base.q;
                builder.s = base.r;
                builder.t = base.s;
                builder.u = base.t;
                builder.v = base.u;
                builder.w = base.v;
                builder.x = base.w;
                builder.y = base.x;
                builder.z = base.y;
                builder.A = base.z;
                builder.B = base.A;
                builder.C = base.B;
                // Overwrites the field a copied from base before the engine block runs.
                builder.a = new b6.k(16);
                // Timeout settings are applied after the engine block, so they take precedence
                // over it.
                engineConfig.a.invoke(builder);
                if (timeout != null) {
                    Number connectMillis = timeout.b;
                    long zero = 0L;
                    if (connectMillis != null) {
                        long millis = connectMillis.longValue();
                        gg.b_2 logger = c1_2.a;
                        // Long.MAX_VALUE is mapped to 0. Any other value passes through unchanged.
                        long effective = millis == Long.MAX_VALUE ? 0L : millis;
                        builder.w = of.e_2.b(effective);
                    }
                    Number socketMillis = timeout.c;
                    if (socketMillis != null) {
                        long millis = socketMillis.longValue();
                        gg.b_2 logger = c1_2.a;
                        long effective = millis == Long.MAX_VALUE ? 0L : millis;
                        builder.x = of.e_2.b(effective);
                        // The socket value is written to both x and y.
                        builder.y = of.e_2.b(millis != Long.MAX_VALUE ? millis : zero);
                    }
                }
                return new nf.q_2(builder);
                */
            }
            case 11:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ((i1_2) this.receiver).l((Throwable) obj);
                return Unit.INSTANCE;
                */
            case 12: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                Intrinsics.checkNotNullParameter((Set) obj, "p0");
                u9.g_2 registry = (u9.g_2) this.receiver;
                ReentrantLock reentrantLock = registry.d;
                reentrantLock.lock();
                // Values are copied under the lock, and the iteration happens after it is
                // released.
                Iterable snapshot;
                try {
                    snapshot = CollectionsKt.toList((Iterable) registry.c.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator it = snapshot.iterator();
                if (it.hasNext()) {
                    ((u9.l_2) it.next()).getClass();
                    throw null;
                }
                return Unit.INSTANCE;
                */
            }
            case 13: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                KeyEvent keyEvent = ((u3.b_2) obj).a;
                z0_2 keyHandler = (z0_2) this.receiver;
                b1_2 pendingState = keyHandler.f;
                boolean editable = keyHandler.d;
                boolean handled = false;
                s4.a_2 commit;
                // Only key-down events (action 0) carrying a non-control character produce text.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    y1.a0_2 deadKeys = keyHandler.i;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The high bit flags a dead key. The accent is stored and no text is produced
                    // yet.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        deadKeys.a = unicodeChar & Integer.MAX_VALUE;
                        codePoint = null;
                    } else {
                        Integer deadKey = deadKeys.a;
                        if (deadKey != null) {
                            // The stored accent is consumed by this key whether or not it
                            // combines.
                            deadKeys.a = null;
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            Integer combined = deadChar;
                            // A result of 0 means no combined form exists, so the plain character
                            // is used.
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        commit = new s4.a_2(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
                    } else {
                        commit = null;
                    }
                } else {
                    commit = null;
                }
                if (commit != null) {
                    // Text is committed only when editable. Otherwise the key is reported as not
                    // handled.
                    if (editable) {
                        keyHandler.a(g0.f_2.H(commit));
                        pendingState.a = null;
                        handled = true;
                    }
                } else if (u3.c_2.x(keyEvent) == 2) {
                    y1.f0_2 command = keyHandler.j.a(keyEvent);
                    // Commands flagged P run only on an editable field.
                    if (command != null && (!command.P || editable)) {
                        BooleanRef consumed = new BooleanRef();
                        consumed.element = true;
                        a3.i_2 apply = new a3.i_2(command, keyHandler, consumed, 24);
                        s4.w_2 textFieldValue = keyHandler.c;
                        j2.l0_2 editState = new j2.l0_2(textFieldValue, keyHandler.g, keyHandler.a.d(), pendingState);
                        apply.invoke(editState);
                        // The change callback fires only if the selection or the text differs from
                        // the value before.
                        if (!n4.n0_2.b(editState.f, textFieldValue.b) || !Intrinsics.areEqual(editState.g, textFieldValue.a)) {
                            keyHandler.k.invoke(s4.w_2.a(textFieldValue, editState.g, editState.f, 4));
                        }
                        m1_2 m1_2Var = keyHandler.h;
                        if (m1_2Var != null) {
                            m1_2Var.e = true;
                        }
                        handled = consumed.element;
                    }
                }
                return Boolean.valueOf(handled);
                */
            }
            case 14: {
                long millis = ((Number) obj).longValue();
                float[] samples = ((Waveform) this.receiver).samples;
                // One sample per 50 ms. For example, 1230 ms reads index 24, and negative or
                // out-of-range times read 0.
                int index = (int) (millis / 50);
                return Float.valueOf((index < 0 || index >= samples.length) ? 0.0f : samples[index]);
            }
            // Identical to case 14.
            default: {
                long millis = ((Number) obj).longValue();
                float[] samples = ((Waveform) this.receiver).samples;
                int index = (int) (millis / 50);
                return Float.valueOf((index < 0 || index >= samples.length) ? 0.0f : samples[index]);
            }
        }
    }
}
