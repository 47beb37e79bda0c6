package e.g.b.b.o;

import com.google.android.gms.tasks.OnFailureListener;

/** Join: com.google.android.gms.tasks.OnFailureListener under the name the files use; e = onFailure. */
public interface f_2 extends OnFailureListener {
    void e(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        e(exception);
    }
}
