package i.s.b;

import kotlin.jvm.internal.Lambda;

/** Join: kotlin.jvm.internal.Lambda under the name the files use; the project's lambda classes extend it. */
public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
