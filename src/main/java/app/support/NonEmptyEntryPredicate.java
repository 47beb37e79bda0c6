package app.support;

import java.util.Collection;
import java.util.Map;

/**
 * Keeps map entries whose value is a non-empty Collection. Any other value type throws
 * ClassCastException.
 */
public final class NonEmptyEntryPredicate extends i.s.b.j_2 implements i.s.a.l_2 {
    public static final NonEmptyEntryPredicate INSTANCE = new NonEmptyEntryPredicate();

    public NonEmptyEntryPredicate() {
        super(1);
    }

    @Override
    public final Object i(Object item) {
        Map.Entry entry = (Map.Entry) item;
        i.s.b.i_2.g(entry, "it");
        Object value = entry.getValue();
        i.s.b.i_2.f(value, "it.value");
        return Boolean.valueOf(!((Collection) value).isEmpty());
    }
}
