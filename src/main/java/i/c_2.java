package i;

import kotlin.Lazy;

/** Join: kotlin.Lazy under the name the files use; e.g.b.b.j.a.vb0.v0 hands the real Lazy over as this. */
public interface c_2<T> extends Lazy<T> {
    static <T> c_2<T> of(Lazy<T> lazy) {
        return new c_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
