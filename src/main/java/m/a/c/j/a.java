package m.a.c.j;

import java.util.HashSet;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;

/**
 * Join: org.koin.core.module.Module under its obfuscated name, holding the module that
 * k.g0.g.f_2.k (module { }) made: a = makeOptions, c = rootScope, f = definitions.
 */
public final class a {
    public final Module module;
    public final m.a.c.l.a c;
    public final HashSet<BeanDefinition<?>> f;

    public a(Module module) {
        this.module = module;
        this.c = new m.a.c.l.a(module.getRootScope());
        this.f = module.getDefinitions();
    }

    public m.a.c.f.c_2 a(boolean override, boolean createdAtStart) {
        return new m.a.c.f.c_2(module.makeOptions(override, createdAtStart));
    }
}
