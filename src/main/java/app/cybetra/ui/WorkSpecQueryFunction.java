package app.cybetra.ui;

// import java.util.ArrayList;
// import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import compose.jvm.Ui;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Four unrelated bodies chosen by kind share one long. Cases 0 and 2 pass it on as a colour value,
 * case 1 uses it as the lower bound on last_enqueue_time, and the last case passes it into the
 * semantics entry.
 */
public final class WorkSpecQueryFunction implements Function1 {
    public final int kind;
    public final long since;

    public WorkSpecQueryFunction(long since, int kind) {
        this.kind = kind;
        this.since = since;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every throwable, checked ones included, is rethrown unchanged. sneakyThrow avoids
        // declaring them on invoke.
        try {
            int kind = this.kind;
            long since = this.since;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    DrawScope drawScope = (DrawScope) obj;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    float lineSpacing = Ui.toPx(drawScope, 28);
                    float firstLineOffset = Ui.toPx(drawScope, 27);
                    int index = 0;
                    // Draws three horizontal lines whose lengths are 92%, 78% and 55% of the
                    // canvas width, top to bottom.
                    for (Object item : CollectionsKt.listOf(new Float[]{Float.valueOf(0.92f), Float.valueOf(0.78f), Float.valueOf(0.55f)})) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        float widthFraction = ((Number) item).floatValue();
                        // For example, the third line (index 2) sits at 2 * lineSpacing +
                        // firstLineOffset.
                        float y = (index * lineSpacing) + firstLineOffset;
                        // The low 32 bits of e() hold the height as float bits. A line whose y
                        // reaches the height or beyond is not drawn.
                        if (y < Float.intBitsToFloat((int) (Ui.getSize(drawScope) & 4294967295L))) {
                            float startX = 0.0f;
                            // Offsets are packed with x in the high 32 bits and y in the low 32
                            // bits. start is (0, y) and end is (widthFraction * width, y).
                            long end = (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(widthFraction * Float.intBitsToFloat((int) (Ui.getSize(drawScope) >> 32)))) << 32);
                            long start = (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(startX)) << 32);
                            float strokeWidth = Ui.toPx(drawScope, (float) 1.5d);
                            Ui.drawLine(drawScope, since, start, end, strokeWidth);
                        }
                        index = nextIndex;
                    }
                    return unit;
                case 1:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    ea.a_2 connection = (ea.a_2) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Selects rows enqueued at or after since, limited to states 2, 3 and 5,
                    // newest first.
                    final String str = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC";
                    // The statement is closed in the finally block, both after the return and when
                    // binding or reading throws.
                    final ea.c_2 statement = connection.p0(str);
                    try {
                        // Binds since to the single placeholder. Parameter indexes start at 1.
                        statement.j(1, since);
                        // Column indexes are resolved by name once before the loop, so each row is
                        // read by name rather than by the table's column order.
                        final int idColumn = ma.k0_2.I(statement, "id");
                        final int stateColumn = ma.k0_2.I(statement, "state");
                        final int workerClassNameColumn = ma.k0_2.I(statement, "worker_class_name");
                        final int inputMergerClassNameColumn = ma.k0_2.I(statement, "input_merger_class_name");
                        final int inputColumn = ma.k0_2.I(statement, "input");
                        final int outputColumn = ma.k0_2.I(statement, "output");
                        final int initialDelayColumn = ma.k0_2.I(statement, "initial_delay");
                        final int intervalDurationColumn = ma.k0_2.I(statement, "interval_duration");
                        final int flexDurationColumn = ma.k0_2.I(statement, "flex_duration");
                        final int runAttemptCountColumn = ma.k0_2.I(statement, "run_attempt_count");
                        final int backoffPolicyColumn = ma.k0_2.I(statement, "backoff_policy");
                        final int backoffDelayDurationColumn = ma.k0_2.I(statement, "backoff_delay_duration");
                        final int lastEnqueueTimeColumn = ma.k0_2.I(statement, "last_enqueue_time");
                        final int minimumRetentionDurationColumn = ma.k0_2.I(statement, "minimum_retention_duration");
                        final int scheduleRequestedAtColumn = ma.k0_2.I(statement, "schedule_requested_at");
                        final int runInForegroundColumn = ma.k0_2.I(statement, "run_in_foreground");
                        final int outOfQuotaPolicyColumn = ma.k0_2.I(statement, "out_of_quota_policy");
                        final int periodCountColumn = ma.k0_2.I(statement, "period_count");
                        final int generationColumn = ma.k0_2.I(statement, "generation");
                        final int nextScheduleTimeOverrideColumn = ma.k0_2.I(statement, "next_schedule_time_override");
                        final int nextScheduleTimeOverrideGenerationColumn = ma.k0_2.I(statement, "next_schedule_time_override_generation");
                        final int stopReasonColumn = ma.k0_2.I(statement, "stop_reason");
                        final int traceTagColumn = ma.k0_2.I(statement, "trace_tag");
                        final int backoffOnSystemInterruptionsColumn = ma.k0_2.I(statement, "backoff_on_system_interruptions");
                        final int requiredNetworkTypeColumn = ma.k0_2.I(statement, "required_network_type");
                        final int requiredNetworkRequestColumn = ma.k0_2.I(statement, "required_network_request");
                        final int requiresChargingColumn = ma.k0_2.I(statement, "requires_charging");
                        final int requiresDeviceIdleColumn = ma.k0_2.I(statement, "requires_device_idle");
                        final int requiresBatteryNotLowColumn = ma.k0_2.I(statement, "requires_battery_not_low");
                        final int requiresStorageNotLowColumn = ma.k0_2.I(statement, "requires_storage_not_low");
                        final int triggerContentUpdateDelayColumn = ma.k0_2.I(statement, "trigger_content_update_delay");
                        final int triggerMaxContentDelayColumn = ma.k0_2.I(statement, "trigger_max_content_delay");
                        final int contentUriTriggersColumn = ma.k0_2.I(statement, "content_uri_triggers");
                        ArrayList arrayList = new ArrayList();
                        // One entry is built per row. No matching rows gives an empty list, not
                        // null.
                        while (statement.j0()) {
                            final String id = statement.r(idColumn);
                            final ma.i0_2 stateToWorkInfoState = na.v_2.J((int) statement.getLong(stateColumn));
                            final String workerClassName = statement.r(workerClassNameColumn);
                            final String inputMergerClassName = statement.r(inputMergerClassNameColumn);
                            final byte[] inputBlob = statement.getBlob(inputColumn);
                            final ma.h_2 data = ma.h_2.b;
                            final ma.h_2 fromByteArrayToData = yf.g_2.U(inputBlob);
                            final ma.h_2 fromByteArrayToData2 = yf.g_2.U(statement.getBlob(outputColumn));
                            final long initialDelay = statement.getLong(initialDelayColumn);
                            final long intervalDuration = statement.getLong(intervalDurationColumn);
                            final long flexDuration = statement.getLong(flexDurationColumn);
                            // Integer columns are read as long and narrowed to int.
                            final int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            final ma.a_2 asBackoffPolicy = na.v_2.G((int) statement.getLong(backoffPolicyColumn));
                            final long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            final long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            final long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            final long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            // Flag columns map 0 to false and any other value to true.
                            final boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                            final ma.e0_2 asOutOfQuotaPolicy = na.v_2.I((int) statement.getLong(outOfQuotaPolicyColumn));
                            final int periodCount = (int) statement.getLong(periodCountColumn);
                            final int generation = (int) statement.getLong(generationColumn);
                            final long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            final int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            final int stopReason = (int) statement.getLong(stopReasonColumn);
                            // Only trace_tag and backoff_on_system_interruptions are checked for
                            // SQL NULL. Every other column is read directly.
                            final String traceTag = statement.isNull(traceTagColumn) ? null : statement.r(traceTagColumn);
                            final Integer interruptionsFlag = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                            // Keeps three states: null stays null, 0 becomes false, and any other
                            // value becomes true.
                            final Boolean backoffOnSystemInterruptions = interruptionsFlag != null ? Boolean.valueOf(interruptionsFlag.intValue() != 0) : null;
                            final ma.w_2 networkTypeToWorkInfoNetworkType = na.v_2.H((int) statement.getLong(requiredNetworkTypeColumn));
                            final va.g_2 fromByteArrayToNetworkRequest = na.v_2.b0(statement.getBlob(requiredNetworkRequestColumn));
                            final boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
                            final boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
                            final boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
                            final boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
                            final long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            final long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            final LinkedHashSet contentUriTriggers = na.v_2.n(statement.getBlob(contentUriTriggersColumn));
                            final ma.e_2 constraints = new ma.e_2(fromByteArrayToNetworkRequest, networkTypeToWorkInfoNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            arrayList.add(new ua.q_2(id, stateToWorkInfoState, workerClassName, inputMergerClassName, fromByteArrayToData, fromByteArrayToData2, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, asBackoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, asOutOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                    */
                case 2:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    h3.c_2 canvas = (h3.c_2) obj;
                    // Half the width, taken from the high 32 bits of the packed size.
                    float halfWidth = Float.intBitsToFloat((int) (canvas.P.e() >> 32)) / 2.0f;
                    k3.e_2 heroSparkPoints = na.v_2.r(canvas, halfWidth);
                    k3.k heroSparkColor = new k3.k(since, 5);
                    m1.k2 builder = new m1.k2(halfWidth, heroSparkPoints, heroSparkColor, 3);
                    return canvas.a(builder);
                    */
                default:
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                    androidx.compose.ui.semantics.SemanticsPropertyKey SkipPastPattern = androidx.compose.foundation.text.selection.SelectionHandlesKt.getSelectionHandleInfoKey();
                    androidx.compose.foundation.text.selection.SelectionHandleAnchor alignment = androidx.compose.foundation.text.selection.SelectionHandleAnchor.Middle;
                    androidx.compose.foundation.text.Handle focus = androidx.compose.foundation.text.Handle.Cursor;
                    semantics.set(SkipPastPattern, compose.jvm.Foundation.SelectionHandleInfo(focus, since, alignment, true));
                    return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
