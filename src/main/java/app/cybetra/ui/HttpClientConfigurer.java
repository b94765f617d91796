package app.cybetra.ui;

// import app.dispatch.ActionRunner;

// import android.content.Context;

import app.ads.IdeaRepository;

// import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Configures either the client plugin or the loader builder, depending on kind.
public final class HttpClientConfigurer implements Function1 {

    public final int kind;

    public final IdeaRepository repository;

    public HttpClientConfigurer(IdeaRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        int i5 = this.kind;
        IdeaRepository ideaRepository = this.repository;
        // Kind 0 receives a client-plugin builder; any other kind receives a Context and returns a
        // built loader.
        switch (i5) {
            case 0:
                io.ktor.client.plugins.api.ClientPluginBuilder builder = (io.ktor.client.plugins.api.ClientPluginBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$createClientPlugin");
                AuthHeaderSuspendLambda handler = new AuthHeaderSuspendLambda(ideaRepository, null);
                // The repository-backed handler is attached at hook Q.
                builder.onRequest(handler);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "ctx");
                b6.k loaderBuilder = new b6.k(context);
                // Of the five component lists, only factories gets an entry; the rest are passed
                // empty.
                ArrayList functionList = new ArrayList<>();
                ArrayList serviceList = new ArrayList<>();
                ArrayList koin = new ArrayList<>();
                ArrayList factories = new ArrayList<>();
                ArrayList evictors = new ArrayList<>();
                ActionRunner runner = new ActionRunner(24, ideaRepository);
                // The factory is created lazily, so the repository-backed runner is only used when
                // an lb.y_2 is first needed.
                vb.j_2 lazyFactory = new vb.j_2(new k1.n1_2(24, runner));
                ge.f_2 type = ge.z.a(lb.y_2.class);
                factories.add(new jf.v_2(lazyFactory, type, 3));
                loaderBuilder.S = new lb.d_2(gb.a_2.R(functionList), gb.a_2.R(serviceList), gb.a_2.R(koin),
                        gb.a_2.R(factories), gb.a_2.R(evictors));
                lb.i_2 firstKey = zb.h_2.a_3;
                lb.i_2 secondKey = zb.i_2.a;
                cc.b_2 value = new cc.b_2(200);
                lb.h_2 extras = (lb.h_2) loaderBuilder.T;
                lb.i_2 key = zb.i_2.a;
                // Puts the extra straight into the builder's map before build, so it is part of
                // the built loader.
                extras.a.put(key, value);
                return loaderBuilder.m();
                */
        }
    }
}
