package m.a.c.n;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.ScopeDefinition;

/**
 * Join: org.koin.core.scope.ScopeDefinition under its obfuscated name; e_4 = definitions.
 */
public final class b {
    public final HashSet<BeanDefinition<?>> e_4;

    public b(ScopeDefinition definition) {
        this.e_4 = definition.getDefinitions();
    }
}
