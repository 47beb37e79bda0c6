package e.g.b.b.o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Join: com.google.android.gms.tasks.OnCompleteListener under the name the files use; a = onComplete. */
public interface e_2<T> extends OnCompleteListener<T> {
    void a(Task<T> task);

    @Override
    default void onComplete(Task<T> task) {
        a(task);
    }
}
