/*
 * Adds a bearer Authorization header to outgoing Ktor requests when the session has a token and
 * the request goes to the uploads path on the protocol and host of a fixed base URL. Each invoke
 * builds a fresh instance, stores the request in L$0 and runs invokeSuspend at once. That step
 * reads the session from the repository's state at that moment. Requests that already carry
 * Authorization keep their own header.
 */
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

public final class AuthHeaderSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Holds the request being processed; it is set by invoke just before invokeSuspend reads it.
     */
    public HttpRequestBuilder L$0;
    public final IdeaRepository $authStore;

    public AuthHeaderSuspendLambda(IdeaRepository ideaRepository, Continuation continuation) {
        super(4, continuation);
        this.$authStore = ideaRepository;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the second argument (the request) and the fourth (the continuation) are used; the
        // first and third are ignored.
        HttpRequestBuilder request = (HttpRequestBuilder) obj2;
        Continuation continuation = (Continuation) obj4;
        AuthHeaderSuspendLambda authHeaderSuspendLambda = new AuthHeaderSuspendLambda(this.$authStore, continuation);
        authHeaderSuspendLambda.L$0 = request;
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its return value is not checked and invoke always
        // yields Unit.
        authHeaderSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        String str;
        HttpRequestBuilder request = this.L$0;
        ResultKt.throwOnFailure(obj);
        // The token is read on every request, so signing in or out takes effect on the next
        // request without rebuilding this hook.
        Session session = ((PadState) this.$authStore.getState().getValue()).session;
        // A null session or a null token leaves the request untouched.
        if (session != null && (str = session.token) != null) {
            Object parsed;
            // A failure to parse the base URL becomes a Result failure, which is mapped to null
            // below, so the header is skipped instead of the request throwing.
            try {
                parsed = URLUtilsKt.Url("https://quillnote.example");
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            Url baseUrl = (Url) (parsed instanceof Result.Failure ? null : parsed);
            if (baseUrl != null) {
                URLBuilder urlBuilder = request.getUrl();
                HeadersBuilder headerBuilder = request.getHeaders();
                // Builds a Url snapshot from the request's builder so its protocol, host and
                // encoded path can be compared. Example: a path of /uploads/a.png on the base host
                // gets "Bearer " plus the token; /api/x or another host gets nothing. The prefix
                // test is case-sensitive.
                Url url = urlBuilder.build();
                // The token is only attached to upload requests on the app's own host.
                if (Intrinsics.areEqual(url.getProtocol(), baseUrl.getProtocol()) && Intrinsics.areEqual(url.getHost(), baseUrl.getHost()) && StringsKt.startsWith(url.getEncodedPath(), "/uploads/", false)) {
                    // A header the caller already set wins; without this check a second
                    // Authorization value would be appended.
                    if (!headerBuilder.contains("Authorization")) {
                        headerBuilder.append("Authorization", "Bearer ".concat(str));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
