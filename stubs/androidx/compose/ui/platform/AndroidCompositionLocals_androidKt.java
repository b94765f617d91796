package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Stands in for Compose UI's Android-only AndroidCompositionLocals (not served; the desktop
 * artifacts lack it) for Java callers: LocalContext is the one the ComposeView stand-in provides,
 * and LocalConfiguration falls back to the system configuration when no host provides one.
 */
public final class AndroidCompositionLocals_androidKt {
    private static final ProvidableCompositionLocal<Configuration> LocalConfiguration =
            CompositionLocalKt.compositionLocalOf(
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(),
                    () -> Resources.getSystem().getConfiguration());

    private AndroidCompositionLocals_androidKt() {
    }

    public static ProvidableCompositionLocal<Context> getLocalContext() {
        return ComposeViewKt.getLocalContext();
    }

    public static ProvidableCompositionLocal<Configuration> getLocalConfiguration() {
        return LocalConfiguration;
    }
}
