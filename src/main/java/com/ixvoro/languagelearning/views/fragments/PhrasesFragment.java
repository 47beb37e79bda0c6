/*
 * Shows a category's phrases in an expandable list titled from navigation arguments, with a
 * target-language selector, speech playback, bookmarking and per-phrase translation. HomeViewModel
 * and PreferencesManager are resolved lazily through Koin and shared with listener classes that
 * call back through this fragment's public fields and getters. Native and interstitial ads are set
 * up only for non-subscribers with a network, and the native ad stays in the view model until
 * onDestroy drops it. Back collapses an open group, else shows a loaded interstitial, else
 * navigates up. Translations run on the view model scope and report back on a main scope tied to
 * job.
 */
package com.ixvoro.languagelearning.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.utils.AppUtils;
import com.ixvoro.languagelearning.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.fragment.app.FragmentActivity;

import app.support.PreferencesManager;
import app.support.TtsManager;
import app.adapters.PhraseExpandableAdapter;
import app.ui.listeners.ActionPhraseTypeToLanguage;
import app.ui.listeners.PhrasesAdConfigHandler;
import app.ui.listeners.PhrasesClickListener;
import app.ui.listeners.PhrasesFragmentArgs;
import app.ui.listeners.PhrasesGroupClickListener;
import app.ui.listeners.PhrasesGroupExpandListener;
import app.ui.listeners.PhrasesInterstitialAdHandler;
import app.ui.listeners.PhrasesListObserver;
import app.viewmodels.GetPhraseTranslationCoroutine;
import app.viewmodels.HomeViewModel;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import util.extensions.AdsKt;
import util.extensions.ExtensionsKt;

public final class PhrasesFragment extends Fragment implements View.OnClickListener,
        PhraseExpandableAdapter.PhraseActionListener, TtsManager.TtsCallback {

    public static final int DEFAULT_INDEX;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Resolved on the first getHomeViewModel call; NONE mode does no locking, so that first access
     * must not race between threads.
     */
    public final Lazy homeViewModel;
    /**
     * SYNCHRONIZED mode makes the Koin lookup for the preferences run once even if several threads
     * ask at the same time.
     */
    public final Lazy tinyDB;

    /**
     * Builds PhrasesFragmentArgs from the arguments bundle on the first getValue;
     * ArgumentsProvider throws if the fragment has no arguments.
     */
    public final androidx.navigation.NavArgsLazy navArgs;

    /**
     * When non-null, the back handler shows this ad before leaving; ClearAdThenNavigate sets it
     * back to null once it has been handed off.
     */
    public InterstitialAd interstitialAd;

    public TtsManager speechManager;

    /**
     * Position of the open group, or -1 when none is open; the back handler collapses this group
     * before doing anything else.
     */
    public int expandedGroupIndex;

    /**
     * Parent job for the main-thread scope built in translatePhrase; onDestroy cancels it.
     */
    public CompletableJob job;

    /**
     * Created once per fragment instance with this as its PhraseActionListener, so it is kept
     * across view recreation and reattached in each onViewCreated.
     */
    public final PhraseExpandableAdapter phrasesAdapter;

    static {
        DEFAULT_INDEX = 0;
    }

    public PhrasesFragment() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        // The owner provider points at the activity's ViewModelStore, so this view model and its
        // cached native ad outlive this fragment.
        homeViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeViewModelProvider(this, null, null, ownerProvider, null));
        tinyDB = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrefsLazyProvider(this, null, null));
        navArgs = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PhrasesFragmentArgs.class), new ArgumentsProvider(this));
        expandedGroupIndex = -1;
        job = JobKt.Job(null);
        phrasesAdapter = new PhraseExpandableAdapter(this);
    }

    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel) homeViewModel.getValue();
    }

    public final PreferencesManager getTinyDB() {
        return (PreferencesManager) tinyDB.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phrase_type, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((ImageView) findCachedViewById(R.id.backIconID)).setOnClickListener(this);
        ((TextView) findCachedViewById(R.id.titleID)).setText(((PhrasesFragmentArgs) navArgs.getValue()).title);

        ((ExpandableListView) findCachedViewById(R.id.phrasesDataRecyclerViewID)).setAdapter(phrasesAdapter);
        ((ExpandableListView) findCachedViewById(R.id.phrasesDataRecyclerViewID)).setGroupIndicator(null);
        ((TextView) findCachedViewById(R.id.toLanguageID)).setOnClickListener(this);
        ((ExpandableListView) findCachedViewById(R.id.phrasesDataRecyclerViewID))
                .setOnGroupExpandListener(new PhrasesGroupExpandListener(this));
        ((ExpandableListView) findCachedViewById(R.id.phrasesDataRecyclerViewID))
                .setOnGroupClickListener(new PhrasesGroupClickListener(this));
        Context context = getContext();
        // Ads are set up only with a context, when isNetworkAvailable passes and subscriber_user is not true; a
        // missing flag counts as not subscribed.
        if (context != null && ExtensionsKt.isNetworkAvailable(context) && !getTinyDB().preferences.getBoolean("subscriber_user", false)) {
            // Request the native ad while none is cached, otherwise show the cached one
            if (getHomeViewModel().phraseSubCategoryNativeAd.getValue() == null) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    getHomeViewModel().getRemoteConfigDataAd(activity, new PhrasesAdConfigHandler(this));
                }
            } else {
                // Each ad view may be missing from the layout, hence the null checks before the
                // cached ad is shown.
                View nativePhrasesSubCategory = findCachedViewById(R.id.nativePhrasesSubCategory);
                if (nativePhrasesSubCategory != null) {
                    nativePhrasesSubCategory.setVisibility(View.VISIBLE);
                    NativeAdView nativeAD = (NativeAdView) findCachedViewById(R.id.nativeAD);
                    if (nativeAD != null) {
                        Context adContext = nativeAD.getContext();
                        if (adContext != null) {
                            // requireNonNull reads the LiveData value again; it was non-null at
                            // the check above.
                            AdsKt.showNativeAd(adContext, (NativeAd) Objects.requireNonNull(getHomeViewModel().phraseSubCategoryNativeAd.getValue(),
                                    "homeViewModel.phraseSubCategoryNativeAd.value!!"), nativeAD);
                        }
                    }
                }
            }

            // Interstitial ad
            if (interstitialAd == null) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    getHomeViewModel().getRemoteConfigDataAd(activity, new PhrasesInterstitialAdHandler(this));
                }
            }
        }
        ((TextView) findCachedViewById(R.id.toLanguageID)).setText(getTinyDB().preferences.getString("tolanguage", ""));

        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // observer does not reach destroyed views.
        getHomeViewModel().phraseList.observe(getViewLifecycleOwner(), new PhrasesListObserver(this));

        ((ImageView) findCachedViewById(R.id.backIconID)).setOnClickListener(new PhrasesClickListener(this));
        // getInstance receives this as its TtsCallback; if it throws, speechManager stays null,
        // which onStop, onDestroy and onShareClick all check.
        try {
            speechManager = TtsManager.getInstance(getContext(), null, this);
        } catch (Exception e) {
            // Without a speech manager phrases are not read aloud
        }
        // The callback is registered against the view lifecycle owner, so it is removed when the
        // view is destroyed and a fresh one is added on each onViewCreated.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Back closes an open group first, then shows a loaded interstitial before leaving
                dispatcher.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        PhrasesFragment fragment = PhrasesFragment.this;
                        // For example, with group 3 open, the first back collapses group 3 and
                        // resets the index to -1; only a second back reaches the ad or navigation
                        // branch.
                        if (fragment.expandedGroupIndex != -1) {
                            ((ExpandableListView) fragment.findCachedViewById(R.id.phrasesDataRecyclerViewID))
                                    .collapseGroup(PhrasesFragment.this.expandedGroupIndex);
                            PhrasesFragment.this.expandedGroupIndex = -1;
                        } else if (fragment.interstitialAd != null) {
                            FragmentActivity hostActivity = fragment.getActivity();
                            if (hostActivity != null) {
                                // ClearAdThenNavigate is handed over as the completion action; it
                                // nulls the ad and then navigates up.
                                AdsKt.showInterstitialAd(hostActivity, PhrasesFragment.this.interstitialAd, 0,
                                        new ClearAdThenNavigate(PhrasesFragment.this));
                            }
                        } else {
                            AppUtils.runWithActivity(fragment, new NavigateUpOnActivity(fragment));
                        }
                    }
                });
            }
        }
    }

    // Looks a view up once and keeps it until the view is destroyed
    public View findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        // Same lazy cache as in HelpSupportFragment: misses are not stored, and null comes back
        // while there is no root view.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the target-language label is handled here; the back icon's listener, first set to
        // this, is replaced later in onViewCreated by PhrasesClickListener.
        if (v.getId() == R.id.toLanguageID) {
            // The "to" marker is written before navigate, so it is already stored when the
            // destination opens.
            getTinyDB().setStringSafely("from_to_selected_lang", "to");
            ActionPhraseTypeToLanguage action = new ActionPhraseTypeToLanguage("navigateFromPhraseFrag");
            NavController controller = NavHostFragment.findNavController(this);
            controller.navigate(action);
        }
    }

    @Override
    public void onStop() {
        // Speech stops here but the manager is kept; it is shut down only in onDestroy.
        if (speechManager != null) {
            speechManager.stop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (speechManager != null) {
            speechManager.shutdown();
        }
        // Cancelling job stops coroutines launched in scopes built on it; the lookup started in
        // the view model scope is not tied to job.
        job.cancel(null);

        // Drop the cached native ad
        if (getHomeViewModel().phraseSubCategoryNativeAd.getValue() != null) {
            // Clearing it makes the next onViewCreated request a fresh native ad instead of
            // showing this one.
            getHomeViewModel().phraseSubCategoryNativeAd.setValue(null);
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onShareClick(int position, String resultText) {
        String langCode = getTinyDB().preferences.getString("languageToCode", "");
        // Speaks resultText with the code stored under languageToCode; when speech setup failed,
        // nothing happens.
        if (speechManager != null) {
            speechManager.speak(langCode, resultText);
        }
    }

    @Override
    public void onBookmarkChanged(int id, String resultText, boolean isPhraseBookmarked) {
        // isPhraseBookmarked is the current state: for false, the current time and true are passed
        // (bookmark); for true, 0 and false are passed (remove).
        getHomeViewModel().phraseBookmark(isPhraseBookmarked ? 0L : System.currentTimeMillis(), !isPhraseBookmarked,
                resultText);
    }

    @Override
    public void translatePhrase(int position, String textToTranslate,
            kotlin.jvm.functions.Function2<? super String, ? super Boolean, kotlin.Unit> result) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Results are delivered on the main dispatcher under job, so cancelling job in onDestroy
        // stops delivery.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
        HomeViewModel viewModel = getHomeViewModel();
        String langCode = getTinyDB().preferences.getString("languageToCode", "");
        // The handler gets the looked-up RecentModel and starts TextTranslateCoroutine in scope
        // with the caller's callback, position and text.
        RecentModelHandler handler = new RecentModelHandler(scope, result, this, position, textToTranslate);
        // The lookup runs on the IO dispatcher in the view model's scope, so its lifetime follows
        // the view model, not this fragment.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetPhraseTranslationCoroutine(handler, viewModel, textToTranslate, langCode, null));
    }

    /**
     * Speech events need no reaction here.
     */
    @Override
    public void onSpeechStart() {}

    @Override
    public void onSpeechDone() {}

    @Override
    public void onSpeechError() {}

    // The names the listeners and coroutines read
    public final PreferencesManager getPrefs() {
        return getTinyDB();
    }

    /**
     * Both aliases delegate to findCachedViewById and share its cache.
     */
    public View getCachedView(int id) {
        return findCachedViewById(id);
    }

    public View findCachedView(int id) {
        return findCachedViewById(id);
    }
}
