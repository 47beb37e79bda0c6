package m.a.c;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.koin.core.Koin;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.ScopeDefinition;

/**
 * Join: org.koin.core.Koin under its obfuscated name, holding the real Koin: a = scopeRegistry,
 * b_3 = logger, b(..) = loadModules$default (mask 2: createEagerInstances defaulted to false).
 */
public final class a {
    public final Koin koin;
    public final Registry a;
    public final m.a.c.i.c_2 b_3;

    public a(Koin koin) {
        this.koin = koin;
        this.a = new Registry(koin.getScopeRegistry());
        this.b_3 = new m.a.c.i.c_2(koin.getLogger());
    }

    /** The modules may be the joins m.a.c.j.a that k.g0.g.f_2.k returns, or real modules. */
    public static void b(a koin, List<?> modules, boolean createEagerInstances, int defaultsMask) {
        List<Module> real = new ArrayList<>(modules.size());
        for (Object module : modules) {
            real.add(module instanceof m.a.c.j.a ? ((m.a.c.j.a) module).module : (Module) module);
        }
        koin.koin.loadModules(real, createEagerInstances);
    }

    /** org.koin.core.registry.ScopeRegistry: a() = rootScope, b = the scope definitions (a live view). */
    public static final class Registry {
        public final ScopeRegistry registry;
        public final Map<String, m.a.c.n.b> b;

        public Registry(ScopeRegistry registry) {
            this.registry = registry;
            this.b = new AbstractMap<String, m.a.c.n.b>() {
                @Override
                public Set<Map.Entry<String, m.a.c.n.b>> entrySet() {
                    Map<String, m.a.c.n.b> current = new LinkedHashMap<>();
                    for (Map.Entry<String, ScopeDefinition> entry : registry.getScopeDefinitions().entrySet()) {
                        current.put(entry.getKey(), new m.a.c.n.b(entry.getValue()));
                    }
                    return current.entrySet();
                }
            };
        }

        public m.a.c.n.a a() {
            return new m.a.c.n.a(registry.getRootScope());
        }
    }
}
