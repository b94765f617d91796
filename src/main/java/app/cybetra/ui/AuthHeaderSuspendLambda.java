package app.cybetra.ui;

import app.cybetra.core.Session;
import app.ads.IdeaRepository;
import app.ads.PadState;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.animation.core.TweenSpec;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.layout.RowKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.material3.SkikoMenu_skikoKt;
import androidx.compose.material3.TypographyKt;
import io.ktor.client.statement.HttpResponse;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.collections.CollectionsKt;

/**
 * Request hook that adds a bearer token. Of its four arguments only the request and the
 * continuation are used.
 */
public final class AuthHeaderSuspendLambda extends SuspendLambda implements Function4 {
    public HttpRequestBuilder L$0;
    public final IdeaRepository $authStore;

    public AuthHeaderSuspendLambda(IdeaRepository ideaRepository, Continuation continuation) {
        super(4, continuation);
        this.$authStore = ideaRepository;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        HttpRequestBuilder request = (HttpRequestBuilder) obj2;
        Continuation continuation = (Continuation) obj4;
        AuthHeaderSuspendLambda authHeaderSuspendLambda = new AuthHeaderSuspendLambda(this.$authStore, continuation);
        authHeaderSuspendLambda.L$0 = request;
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it completes here before Unit is returned, and its result is
        // dropped.
        authHeaderSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String str;
        HttpRequestBuilder request = this.L$0;
        ResultKt.throwOnFailure(obj);
        // The token is read from the current state on each request, so a missing session or null
        // token adds no header.
        Session session = ((PadState) this.$authStore.state.flow.getValue()).session;
        if (session != null && (str = session.token) != null) {
            Object parsed;
            // A parse failure yields null and skips the header instead of throwing into the
            // request.
            try {
                parsed = URLUtilsKt.Url("https://quillnote.example");
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            Url baseUrl = (Url) (parsed instanceof Result.Failure ? null : parsed);
            if (baseUrl != null) {
                URLBuilder urlBuilder = request.getUrl();
                HeadersBuilder headerBuilder = request.getHeaders();
                // Built from the request as it stands when this hook runs. The path test below is
                // case-sensitive and needs the trailing slash: /uploads/a matches, but /Uploads/a
                // and /uploads do not.
                Url url = urlBuilder.build();
                // The token is only attached to upload requests on the app's own host.
                if (Intrinsics.areEqual(url.getProtocol(), baseUrl.getProtocol()) && Intrinsics.areEqual(url.getHost(), baseUrl.getHost()) && StringsKt.startsWith(url.getEncodedPath(), "/uploads/", false)) {
                    // An Authorization header already set on the request is left as it is, never
                    // replaced or doubled.
                    if (!headerBuilder.contains("Authorization")) {
                        headerBuilder.append("Authorization", "Bearer ".concat(str));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
