package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;

/**
 * Join: koin-android's androidContext module lambda (KoinExtKt$androidContext$1, package-private
 * there; the decompiler left it as unnamed.ContextModule), as R8 merged it: id 0 is that lambda.
 * It declares the context as a single Context bean, bound to Application when it is one
 * (module { single<Context> { androidContext } bind Application::class }).
 */
public final class ContextModule extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int id;
    public final Context androidContext;

    public ContextModule(int id, Context androidContext) {
        super(1);
        this.id = id;
        this.androidContext = androidContext;
    }

    @Override
    public Unit invoke(Object module) {
        m.a.c.j.a $this$module = (m.a.c.j.a) module;
        Function2<Scope, DefinitionParameters, Context> definition = (scope, parameters) -> androidContext;
        BeanDefinition<Context> bean = new BeanDefinition<>($this$module.c.qualifier, Reflection.getOrCreateKotlinClass(Context.class), null,
                definition, Kind.Single, Collections.emptyList(), $this$module.module.makeOptions(false, false),
                new Properties(new ConcurrentHashMap<>()));
        ModuleKt.addDefinition($this$module.f, bean);
        if (androidContext instanceof Application) {
            DefinitionBindingKt.bind(bean, Reflection.getOrCreateKotlinClass(Application.class));
        }
        return Unit.INSTANCE;
    }
}
