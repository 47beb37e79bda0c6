package d.a.e;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Join: androidx.activity.result.ActivityResult under its obfuscated name (the real class is final, so this holds
 * its two values); n = getResultCode(), o = getData().
 */
public class a {
    public final int n;
    public final Intent o;

    public a(ActivityResult result) {
        this.n = result.getResultCode();
        this.o = result.getData();
    }
}
