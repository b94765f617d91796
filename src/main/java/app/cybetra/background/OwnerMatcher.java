/*
 * Predicate over PermissionRequester objects that matches those made for the same activity
 * instance, comparing by reference rather than equals. Both kinds run identical code, and a null
 * argument fails Kotlin's not-null parameter check.
 */
package app.cybetra.background;

import kotlin.jvm.functions.Function1;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerMatcher implements Function1 {
    public final int kind;
    public final ComponentActivity owner;

    public OwnerMatcher(ComponentActivity activity, int i) {
        this.kind = i;
        this.owner = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        PermissionRequester permissionRequester = (PermissionRequester) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(permissionRequester, "it");
                return permissionRequester.owner == this.owner;
            default:
                Intrinsics.checkNotNullParameter(permissionRequester, "it");
                return permissionRequester.owner == this.owner;
        }
    }
}
