package m.a.c.f;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;

/**
 * Join: org.koin.core.definition.BeanDefinition under its obfuscated name. The constructor takes the
 * arguments of the synthetic default constructor (mask 128: properties defaulted) and builds the
 * real definition; Koin calls the project's definition with its Scope and DefinitionParameters as
 * the joins m.a.c.n.a and m.a.c.k.a.
 */
public final class a {
    public final BeanDefinition<Object> definition;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public a(m.a.c.l.a scopeQualifier, KClass<?> primaryType, m.a.c.l.a qualifier, Function2 definition, b kind, List secondaryTypes, c_2 options, Properties properties, int defaultsMask) {
        Function2 project = definition;
        this.definition = new BeanDefinition<Object>(m.a.c.l.a.unwrap(scopeQualifier), primaryType, m.a.c.l.a.unwrap(qualifier),
                (scope, parameters) -> project.invoke(new m.a.c.n.a(scope), new m.a.c.k.a(parameters)),
                kind.kind, secondaryTypes, options.options,
                properties != null ? properties : new Properties(new ConcurrentHashMap<>()));
    }
}
