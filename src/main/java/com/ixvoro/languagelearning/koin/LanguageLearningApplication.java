package com.ixvoro.languagelearning.koin;

import android.app.Application;
import android.os.RemoteException;

import androidx.camera.core.CameraXConfig;

import app.di.AppModule;
import app.support.PreferencesManager;

import d.a0.s;

import e.g.b.b.a.y.a.n2;
import e.g.b.b.a.y.a.o2;
import e.g.b.b.a.y.a.q2;
import e.g.b.b.a.y.a.r2;
import e.g.b.b.a.y.a.t;
import e.g.b.b.j.a.de0;
import e.g.b.b.j.a.iv;
import e.g.b.b.j.a.pe0;
import e.g.b.b.j.a.q40;
import e.g.b.b.j.a.xt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import k.g0.g.f_2;

import m.a.c.a;
import m.a.c.b;
import m.a.c.i.c_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class LanguageLearningApplication extends Application implements CameraXConfig.Provider {
    @Override
    public void onCreate() {
        super.onCreate();
        r2 singleton = r2.a();
        // Only the first caller goes on to initialize; the init itself runs outside this lock
        boolean initialize = false;
        synchronized (singleton.b) {
            if (!singleton.d && !singleton.e_4) {
                singleton.d = true;
                initialize = true;
            }
        }
        if (initialize) {
            synchronized (singleton.f) {
                // A RemoteException here is logged and swallowed, so the rest of startup still
                // runs.
                try {
                    singleton.d(this);
                    singleton.g.v0(new q2(singleton));
                    singleton.g.N0(new q40());
                    Objects.requireNonNull(singleton.h);
                    Objects.requireNonNull(singleton.h);
                } catch (RemoteException exception) {
                    pe0.h("MobileAdsSettingManager initialization failed", exception);
                }
                xt.c(this);
                // Both background branches also require the xt.J7 flag. If neither applies,
                // initialization runs synchronously on the calling thread.
                if ((Boolean) iv.a.e() && (Boolean) t.a.d.a(xt.J7)) {
                    pe0.b("Initializing on bg thread");
                    de0.a.execute(new n2(singleton, this, null));
                } else if ((Boolean) iv.b.e() && (Boolean) t.a.d.a(xt.J7)) {
                    de0.b.execute(new o2(singleton, this, null));
                } else {
                    pe0.b("Initializing on calling thread");
                    singleton.c(this);
                }
            }
        }

        // The Android context module is registered before AppModule, so the context is declared
        // first.
        Function1<b, Unit> appDeclaration = new Function1<b, Unit>() {
            @Override
            public Unit invoke(b receiver) {
                b koinApplication = receiver;
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                LanguageLearningApplication application = LanguageLearningApplication.this;
                Intrinsics.checkNotNullParameter(koinApplication, "<this>");
                Intrinsics.checkNotNullParameter(application, "androidContext");
                m.a.c.i.b level = m.a.c.i.b.INFO;
                if (koinApplication.a_4.b_3.c(level)) {
                    c_2 logger = koinApplication.a_4.b_3;
                    Objects.requireNonNull(logger);
                    String str = "[init] declare Android Context";
                    Intrinsics.checkNotNullParameter(str, "msg");
                    logger.b(level, str);
                }
                a.b(koinApplication.a_4, CollectionsKt.listOf(f_2.k(false, false, new unnamed.ContextModule(0, application), 3)), false, 2);
                LanguageLearningApplication application2 = LanguageLearningApplication.this;
                Intrinsics.checkNotNullParameter(application2, "app");
                m.a.c.j.a koinModule = f_2.k(false, false, new AppModule(application2), 3);
                Intrinsics.checkNotNullParameter(koinModule, "modules");
                List modules = CollectionsKt.listOf(koinModule);
                int definitionCount = 0;
                Intrinsics.checkNotNullParameter(modules, "modules");
                // With INFO logging on, the modules go to f_2.i instead of the direct load below.
                // Its result is logged as the duration, along with the definition count summed
                // over all scope definitions: scopes holding 3 and 5 log "loaded 8 definitions".
                if (koinApplication.a_4.b_3.c(level)) {
                    double duration = f_2.i(new m.a.c.c_2(koinApplication, modules));
                    Collection values = koinApplication.a_4.a.b.values();
                    Intrinsics.checkNotNullExpressionValue(values, "_scopeDefinitions.values");
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        arrayList.add(Integer.valueOf(((m.a.c.n.b) it.next()).e_4.size()));
                    }
                    Intrinsics.checkNotNullParameter(arrayList, "<this>");
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        definitionCount += ((Number) it2.next()).intValue();
                    }
                    c_2 logger = koinApplication.a_4.b_3;
                    String sb = "loaded " + definitionCount + " definitions - " + duration + " ms";
                    Objects.requireNonNull(logger);
                    Intrinsics.checkNotNullParameter(sb, "msg");
                    logger.b(level, sb);
                } else {
                    a.b(koinApplication.a_4, modules, false, 2);
                }
                return Unit.INSTANCE;
            }
        };
        final m.a.c.e.a koinContext = m.a.c.e.a.a;
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
        // Creating the application, registering it with the context, running the declaration and
        // the closing a() call all happen under one lock on koinContext. This keeps concurrent
        // starts from interleaving.
        synchronized (koinContext) {
            b koinApplication = b.b();
            koinContext.a(koinApplication);
            appDeclaration.invoke(koinApplication);
            koinApplication.a();
        }

        // A missing theme mode skips s.H entirely, so only a stored value is applied.
        String mode = PreferencesManager.getInstance(this).getThemeMode("isThemeEnable");
        if (mode != null) {
            s.H(this, mode);
        }
    }

    /**
     * CameraX gets its default configuration unchanged.
     */
    @Override
    public CameraXConfig getCameraXConfig() {
        CameraXConfig defaultConfig = c.a.c.a.a.G();
        Intrinsics.checkNotNullExpressionValue(defaultConfig, "defaultConfig()");
        return defaultConfig;
    }

}
