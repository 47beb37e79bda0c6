package d.a.e;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Join: androidx.activity.result.ActivityResultCallback under its obfuscated name. Implementations override a
 * (onActivityResult) and get an ActivityResult as d.a.e.a.
 */
public interface b extends ActivityResultCallback<Object> {
    void a(Object obj);

    @Override
    default void onActivityResult(Object result) {
        a(result instanceof ActivityResult ? new a((ActivityResult) result) : result);
    }
}
