package app.ui.listeners;

import android.app.Activity;

import com.ixvoro.languagelearning.views.fragments.SettingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/**
 * Given an Activity, logs that the settings fragment is alive, then calls g() on c.a.c.a.a.L for
 * this fragment.
 */
public final class SettingAliveLambda extends Lambda implements Function1 {
    public final SettingFragment fragment;

    public SettingAliveLambda(SettingFragment settingFragment) {
        super(1);
        this.fragment = settingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Activity) obj, "it");
        Timber.tag("999999");
        Timber.d("settingFragment: isAlive");
        c.a.c.a.a.L(this.fragment).g();
        return Unit.INSTANCE;
    }
}
