package app.ui.listeners;

import android.app.Activity;

import androidx.navigation.fragment.NavHostFragment;
import com.ixvoro.languagelearning.views.fragments.SettingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/**
 * Given an Activity, logs that the settings fragment is alive, then calls navigateUp() on the
 * NavController of this fragment.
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
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
