/*
 * Application start-up: initializes the mobile ads SDK, starts Koin with a single AppModule built
 * from this application, then applies any saved theme. onCreate runs these steps in that order.
 * The Koin graph therefore exists before the theme call and before any later injection, such as
 * the Lazy fields of MyActionReceiver. The class also acts as CameraX's configuration provider and
 * hands back the default Camera2 configuration.
 */
package com.ixvoro.languagelearning.koin;

import android.app.Application;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import app.di.AppModule;
import app.support.PreferencesManager;
import app.utils.AppUtils;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.time.MeasureKt;
import org.koin.dsl.ModuleKt;

public final class LanguageLearningApplication extends Application implements CameraXConfig.Provider {
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);

        // Runs on the fresh KoinApplication inside the lock below. It binds the Android context
        // first, then loads the module list, timed or untimed depending on the logger level.
        Function1<KoinApplication, Unit> appDeclaration = new Function1<KoinApplication, Unit>() {
            @Override
            public Unit invoke(KoinApplication receiver) {
                KoinApplication koinApplication = receiver;
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                LanguageLearningApplication application = LanguageLearningApplication.this;
                KoinExtKt.androidContext(koinApplication, application);
                Level level = Level.INFO;
                LanguageLearningApplication application2 = LanguageLearningApplication.this;
                Intrinsics.checkNotNullParameter(application2, "app");
                Module koinModule = ModuleKt.module(false, false, new AppModule(application2));
                Intrinsics.checkNotNullParameter(koinModule, "modules");
                // The list holds exactly one module, built with this application instance.
                List modules = CollectionsKt.listOf(koinModule);
                int definitionCount = 0;
                Intrinsics.checkNotNullParameter(modules, "modules");
                // With INFO logging on, the modules are loaded inside measureDuration instead of the
                // direct load below. Its result is logged as the duration, along with the definition count summed
                // over all scope definitions: scopes holding 3 and 5 log "loaded 8 definitions".
                if (koinApplication.getKoin().getLogger().isAt(level)) {
                    double duration = MeasureKt.measureDuration(() -> {
                        // Both branches call loadModules with the same arguments, so timing
                        // changes only what is logged, not how the modules load.
                        koinApplication.getKoin().loadModules(modules, false);
                        return Unit.INSTANCE;
                    });
                    Collection values = koinApplication.getKoin().getScopeRegistry().getScopeDefinitions().values();
                    Intrinsics.checkNotNullExpressionValue(values, "_scopeDefinitions.values");
                    // Presized to the number of scope definitions, one per-scope count each.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        arrayList.add(Integer.valueOf(((ScopeDefinition) it.next()).getDefinitions().size()));
                    }
                    Intrinsics.checkNotNullParameter(arrayList, "<this>");
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        definitionCount += ((Number) it2.next()).intValue();
                    }
                    Logger logger = koinApplication.getKoin().getLogger();
                    String sb = "loaded " + definitionCount + " definitions - " + duration + " ms";
                    Objects.requireNonNull(logger);
                    Intrinsics.checkNotNullParameter(sb, "msg");
                    logger.log(level, sb);
                } else {
                    koinApplication.getKoin().loadModules(modules, false);
                }
                return Unit.INSTANCE;
            }
        };
        final GlobalContext koinContext = GlobalContext.INSTANCE;
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
        Intrinsics.checkNotNullParameter(koinContext, "koinContext");
        Intrinsics.checkNotNullParameter(appDeclaration, "appDeclaration");
        // Creating the application, registering it with the context, running the declaration and
        // the closing createEagerInstances() call all happen under one lock on koinContext. This keeps
        // concurrent starts from interleaving.
        synchronized (koinContext) {
            // Registration comes before the declaration runs, so the global context already holds
            // this application while modules load.
            KoinApplication koinApplication = KoinApplication.init();
            koinContext.register(koinApplication);
            appDeclaration.invoke(koinApplication);
            // Eager instances are created only after the declaration has loaded every module, so
            // they can resolve any definition AppModule provides.
            koinApplication.createEagerInstances();
        }

        // Reads the saved mode under the key isThemeEnable. When nothing comes back (null), the
        // current theme is left as it is.
        String mode = PreferencesManager.getInstance(this).getThemeMode("isThemeEnable");
        if (mode != null) {
            AppUtils.applyTheme(this, mode);
        }
    }

    @Override
    public CameraXConfig getCameraXConfig() {
        // CameraX asks the Application for this provider's configuration when it initializes; the
        // stock Camera2 setup is returned unchanged.
        CameraXConfig defaultConfig = Camera2Config.defaultConfig();
        Intrinsics.checkNotNullExpressionValue(defaultConfig, "defaultConfig()");
        return defaultConfig;
    }

}
