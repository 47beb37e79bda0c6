package m.a.c.n;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Join: org.koin.core.scope.Scope under its obfuscated name, holding the real scope; a = get.
 */
public final class a {
    public final Scope scope;

    public a(Scope scope) {
        this.scope = scope;
    }

    public <T> T a(KClass<T> clazz, m.a.c.l.a qualifier, Function0<? extends DefinitionParameters> parameters) {
        return scope.get(clazz, m.a.c.l.a.unwrap(qualifier), parameters);
    }
}
