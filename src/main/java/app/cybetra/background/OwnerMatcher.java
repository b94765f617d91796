package app.cybetra.background;

import kotlin.jvm.functions.Function1;

/**
 * Both kinds match a requester whose owner is this exact activity instance, comparing by reference
 * rather than equals.
 */
public final class OwnerMatcher implements Function1 {
    public final int kind;
    public final k6.p_2 owner;

    public OwnerMatcher(k6.p_2 activity, int i) {
        this.kind = i;
        this.owner = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        PermissionRequester permissionRequester = (PermissionRequester) obj;
        switch (i) {
            case 0:
                ge.l_2.f(permissionRequester, "it");
                return permissionRequester.owner == this.owner;
            default:
                ge.l_2.f(permissionRequester, "it");
                return permissionRequester.owner == this.owner;
        }
    }
}
