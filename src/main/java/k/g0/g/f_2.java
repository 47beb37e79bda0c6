package k.g0.g;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.time.MeasureKt;

/**
 * Join: the R8-merged class of Koin extension functions, forwarding each to the real one:
 * a = ModuleKt.addDefinition, b = Scope.androidContext(), c = ComponentCallbacks.getKoin(),
 * d/e = ComponentActivity/Fragment.getViewModel(..), i = measureDuration, k = module { },
 * n = BeanDefinition.setIsViewModel().
 */
public final class f_2 {
    private f_2() {
    }

    public static void a(HashSet<BeanDefinition<?>> definitions, m.a.c.f.a definition) {
        ModuleKt.addDefinition(definitions, definition.definition);
    }

    public static Context b(m.a.c.n.a scope) {
        return ModuleExtKt.androidContext(scope.scope);
    }

    public static m.a.c.a c(ComponentCallbacks callbacks) {
        return new m.a.c.a(ComponentCallbackExtKt.getKoin(callbacks));
    }

    public static <T extends ViewModel> T d(ComponentActivity activity, m.a.c.l.a qualifier, Function0<Bundle> state, Function0<?> owner, KClass<T> clazz, Function0<? extends DefinitionParameters> parameters) {
        return ActivityExtKt.getViewModel(activity, m.a.c.l.a.unwrap(qualifier), state, () -> owner(owner), clazz, parameters);
    }

    public static <T extends ViewModel> T e(Fragment fragment, m.a.c.l.a qualifier, Function0<Bundle> state, Function0<?> owner, KClass<T> clazz, Function0<? extends DefinitionParameters> parameters) {
        return FragmentExtKt.getViewModel(fragment, m.a.c.l.a.unwrap(qualifier), state, () -> owner(owner), clazz, parameters);
    }

    /** The owner providers hand back the join m.a.b.a.a or, in the cleaned files, the real owner. */
    private static ViewModelOwner owner(Function0<?> owner) {
        Object value = owner.invoke();
        return value instanceof m.a.b.a.a ? ((m.a.b.a.a) value).owner : (ViewModelOwner) value;
    }

    public static double i(Function0<Unit> code) {
        return MeasureKt.measureDuration(code);
    }

    /** module$default (mask 3: both flags defaulted); the declaration receives the module as the join m.a.c.j.a. */
    public static m.a.c.j.a k(boolean createdAtStart, boolean override, Function1<? super m.a.c.j.a, ?> moduleDeclaration, int defaultsMask) {
        Module module = org.koin.dsl.ModuleKt.module(createdAtStart, override, real -> {
            moduleDeclaration.invoke(new m.a.c.j.a(real));
            return Unit.INSTANCE;
        });
        return new m.a.c.j.a(module);
    }

    public static void n(m.a.c.f.a definition) {
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition.definition);
    }
}
