/*
 * Onboarding activity that shows tutorial pages in a ViewPager2 with a TabLayout indicator and
 * decides where the user goes on skip, on next from the last page, or on back. Each exit goes
 * through showAdOrNavigate when a network is available, and otherwise straight to
 * navigateToHomeScreen. showAdOrNavigate reads the subscriber state and the stored "time"
 * preference through SubscriptionViewModel. It then picks the home screen, an interstitial ad or
 * PremiumActivity. Views are found with findViewCached, which needs setContentView to have run
 * first.
 */
package com.ixvoro.languagelearning.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvoro.languagelearning.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;


import app.adapters.HomePagerAdapter;
import app.peldero.NoOpPageChangeListener;
import app.peldero.NoOpSelectionListener;
import app.peldero.TutorialAdDismissCallback;
import app.viewmodels.SubscriptionViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;
import org.koin.core.qualifier.Qualifier;


import java.util.LinkedHashMap;
import java.util.Map;

import static kotlin.LazyKt.lazy;
import util.extensions.AdsKt;
import util.extensions.ExtensionsKt;

public final class TutorialActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Maps view ids to views already found. Only non-null results are stored, so an id that isn't
     * found is searched for again on each call.
     */
    public Map<Integer, View> viewIdCache = new LinkedHashMap<>();

    public View findViewCached(int id) {
        final Map<Integer, View> map = viewIdCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            // Looks up through the AppCompat delegate, which finds nothing until setContentView
            // has installed the layout.
            final View findViewById = getDelegate().findViewById(id);
            if (findViewById != null) {
                map.put(Integer.valueOf(id), findViewById);
                view = findViewById;
            } else view = null;
        }
        return view;
    }

    /**
     * Lazy with no locking; the first read comes on the main thread, from a click or a back press.
     */
    public final Lazy<SubscriptionViewModel> viewModelLazy;

    public TutorialActivity() {
        ScopeOwnerProvider scopeOwnerProvider = new ScopeOwnerProvider(this);
        viewModelLazy = lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, null, scopeOwnerProvider, null));
    }

    public final SubscriptionViewModel getTutorialViewModel() {
        return viewModelLazy.getValue();
    }

    public final void showAdOrNavigate() {
        // The value is 0, the default, when the key was never written; that case fails the time
        // check below and opens PremiumActivity.
        long adShowTime = getTutorialViewModel().appRepository.preferencesManager.sharedPreferences.getLong("time", 0L);

        // Subscribers go straight home, with neither the ad nor the premium screen.
        if (getTutorialViewModel().isSubscriber()) {
            navigateToHomeScreen();
            return;
        }

        // Premium screen was shown within the last 24 hours: show the interstitial instead
        if (adShowTime != 0L && System.currentTimeMillis() - adShowTime <= 86400000L) {
            // billingRepository holds the InterstitialAd here; when it is null the user goes home
            // without an ad.
            if ((getTutorialViewModel().billingRepository != null)) {
                InterstitialAd interstitialExitBuy = getTutorialViewModel().billingRepository;
                // TutorialAdDismissCallback receives this activity; this branch itself neither
                // navigates nor finishes the activity.
                AdsKt.showInterstitialAd(this, interstitialExitBuy, 1, new TutorialAdDismissCallback(this));
            } else {
                navigateToHomeScreen();
            }
        } else {
            // Saving the current time starts the 24-hour window, so the next exit within it shows
            // the interstitial instead of the premium screen.
            getTutorialViewModel().appRepository.preferencesManager.putLong("time", System.currentTimeMillis());
            Intent intent = new Intent(this, PremiumActivity.class);
            intent.putExtra("navigation", "splashScreen");
            startActivity(intent);
            // finish keeps the tutorial off the back stack behind PremiumActivity.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does not just close the tutorial; it takes
        // the same exit as skip.
        if (ExtensionsKt.isNetworkAvailable(this)) {
            showAdOrNavigate();
        } else {
            navigateToHomeScreen();
        }
        // Runs after either branch.
        BackPressHelper.reset();
    }


    @Override
    public final void onClick(View view) {
        // A null view gives a null id and reaches the early return, as does any id other than the
        // two buttons.
        Integer valueOf = view == null ? null : Integer.valueOf(view.getId());
        if (valueOf == null || valueOf.intValue() != R.id.skipBtnID) {
            if (valueOf == null || valueOf.intValue() != R.id.nextBtnID) {
                return;
            }
            // Page index 2 is treated as the last page. Next on page 0 or 1 scrolls smoothly to
            // the following page, while next on page 2 exits like skip.
            if (((ViewPager2) findViewCached(R.id.tutorialViewpager)).getCurrentItem() != 2) {
                ((ViewPager2) findViewCached(R.id.tutorialViewpager)).setCurrentItem(((ViewPager2) findViewCached(R.id.tutorialViewpager)).getCurrentItem() + 1, true);
                return;
            } else if (!ExtensionsKt.isNetworkAvailable(this)) {
                navigateToHomeScreen();
                return;
            } else {
                showAdOrNavigate();
                return;
            }
        }
        // Reached only for the skip button.
        if (!ExtensionsKt.isNetworkAvailable(this)) {
            navigateToHomeScreen();
        } else {
            showAdOrNavigate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewCached call below; before it the lookups return null and
        // the calls on them would throw.
        setContentView(R.layout.fragment_tutorial);
        ((ImageView) findViewCached(R.id.nextBtnID)).setOnClickListener(this);
        ((TextView) findViewCached(R.id.skipBtnID)).setOnClickListener(this);
        ((ViewPager2) findViewCached(R.id.tutorialViewpager)).setAdapter(new HomePagerAdapter(this));
        // attach links the indicator tabs to the pager pages and requires the pager to have an
        // adapter, which is why it follows setAdapter.
        new TabLayoutMediator((TabLayout) findViewCached(R.id.pageIndicator), (ViewPager2) findViewCached(R.id.tutorialViewpager), NoOpSelectionListener.INSTANCE).attach();
        ((ViewPager2) findViewCached(R.id.tutorialViewpager)).setPageTransformer(NoOpPageChangeListener.INSTANCE);
    }

    public final void navigateToHomeScreen() {
        ExtensionsKt.logMessage("Splash", "MyLogs: navigateToHomeScreen");
        startActivity(new Intent(this, HomeActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // finish keeps the tutorial off the back stack, so back from HomeActivity doesn't return
        // here.
        finish();
    }

    public static final class ViewModelProvider extends Lambda<SubscriptionViewModel> implements Function0<SubscriptionViewModel> {
        public final ComponentActivity activity;
        public final Function0<ViewModelOwner> scopeOwnerProvider;

        /**
         * Only activity and scopeOwnerProvider are kept; invoke passes null for the other
         * arguments.
         */
        public ViewModelProvider(ComponentActivity activity, Qualifier qualifier, Function0<?> function, Function0<ViewModelOwner> scopeOwnerProvider, Function0<?> extrasProducer) {
            super(0);
            this.activity = activity;
            this.scopeOwnerProvider = scopeOwnerProvider;
        }

        @Override
        public SubscriptionViewModel invoke() {
            return (SubscriptionViewModel) ActivityExtKt.getViewModel(activity, null, null, scopeOwnerProvider, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null);
        }
    }

    public static final class ScopeOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
        public final ComponentActivity activity;

        public ScopeOwnerProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public ViewModelOwner invoke() {
            // The activity is both the store owner and the saved-state owner, so
            // SubscriptionViewModel is scoped to this activity.
            return ViewModelOwner.Companion.from(activity, activity);
        }
    }
}
