package e.g.b.b.o;

import com.google.android.gms.tasks.OnSuccessListener;

/** Join: com.google.android.gms.tasks.OnSuccessListener under the name the files use; a = onSuccess. */
public interface g_2<T> extends OnSuccessListener<T> {
    void a(T result);

    @Override
    default void onSuccess(T result) {
        a(result);
    }
}
