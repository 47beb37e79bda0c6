/*
 * Shows the user's favourites in four collapsible sections (today, yesterday, last week, last
 * month), each a RecyclerView opened or closed by tapping its header image. A single
 * FavoriteAdapter serves all four: opening a section attaches it to that section's RecyclerView,
 * swaps in that section's list and closes any other open section, so item positions always index
 * the list shown last. onViewCreated starts a repository coroutine that loads bookmarks through a
 * callback into the activity-scoped HomeViewModel, then observes the view model's recentListState.
 * Picking a favourite writes its texts and language pair to the view model and to
 * PreferencesManager, then navigates up. View lookups go through a per-view cache that
 * onDestroyView clears.
 */
package com.ixvoro.languagelearning.views.fragments;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.RecentModel;

import app.repository.AppRepository;
import app.repository.BookmarkLoader;
import app.support.PreferencesManager;
import app.adapters.FavoriteAdapter;
import app.ui.listeners.FavoriteClickListener;
import app.ui.listeners.FavoriteListObserver;
import app.viewmodels.ObserveFavoriteListLambda;
import app.viewmodels.HomeViewModel;



import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Implements View.OnClickListener for the four section headers, and
 * FavoriteAdapter.FavoriteListener for the adapter's onBookmarkClick and onItemClick callbacks.
 */
public final class FavoriteFragment extends Fragment implements View.OnClickListener, FavoriteAdapter.FavoriteListener {
    /**
     * In this class the four section lists are only read: each is handed to the adapter when its
     * section opens, and its size decides whether closing the section re-shows the header.
     */
    public final ArrayList<RecentModel> monthlyList;
    /**
     * Resolved on first getPreferences() call from Koin's root scope through PreferencesProvider;
     * SYNCHRONIZED, so concurrent first reads get one instance.
     */
    public final Lazy preferences;
    /**
     * One adapter shared by every section; its favoriteList is whichever list setFavoriteList
     * received last, and onBookmarkClick and onItemClick index into that list.
     */
    public final FavoriteAdapter favoriteAdapter = new FavoriteAdapter();
    public final ArrayList<RecentModel> todayList;
    public final ArrayList<RecentModel> weeklyList;
    /**
     * Built with LazyThreadSafetyMode.NONE, so it has no locking; the first getViewModel() call
     * must not race with another thread.
     */
    public final Lazy viewModel;
    public final ArrayList<RecentModel> yesterdayList;
    /**
     * Maps a view id to the view found for it in the current view hierarchy; emptied in
     * onDestroyView so a recreated layout never gets views from the old one.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /** Resolves the shared view model; the view model store comes from the owner producer. */
    public static final class ViewModelProvider extends Lambda<Object> implements Function0<Object> {
        public final Fragment owner;
        public final Function0 ownerProducer;

        /**
         * Keeps only the fragment and ownerProducer; the qualifier, parameters and extras
         * arguments are not stored and play no part in the lookup.
         */
        public ViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 parameters, Function0 ownerProducer, Function0 extras) {
            super(0);
            this.owner = fragment;
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            // Because ownerProducer supplies the activity's store, every fragment of that activity
            // using this provider gets the same HomeViewModel instance.
            return FragmentExtKt.getViewModel(this.owner, null, null, this.ownerProducer, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
        }
    }

    /** Supplies the hosting activity's view model store. */
    public static final class ViewModelOwnerProvider extends Lambda<Object> implements Function0<Object> {
        public final Fragment owner;

        public ViewModelOwnerProvider(Fragment fragment) {
            super(0);
            this.owner = fragment;
        }

        @Override
        public Object invoke() {
            // requireActivity() throws IllegalStateException when the fragment is not attached, so
            // the view model lazy must first be read while attached.
            ComponentActivity activity = this.owner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            FragmentActivity requireActivity = this.owner.requireActivity();
            Intrinsics.checkNotNullParameter(activity, "storeOwner");
            ViewModelStore viewModelStore = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            // Pairs the activity's ViewModelStore with the activity itself, which is what the Koin
            // getViewModel call above expects from ownerProducer.
            return new ViewModelOwner(viewModelStore, requireActivity);
        }
    }

    /**
     * Only creates the two lazies; nothing is resolved until first use, so construction needs
     * neither an attached activity nor Koin.
     */
    public FavoriteFragment() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, null, ownerProvider, null));
        preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesProvider(this, null, null));
        this.todayList = new ArrayList<>();
        this.yesterdayList = new ArrayList<>();
        this.weeklyList = new ArrayList<>();
        this.monthlyList = new ArrayList<>();
    }

    /**
     * Looks up PreferencesManager in Koin's root scope with no qualifier or parameters; the
     * qualifier and parameters constructor arguments are not kept.
     */
    public static final class PreferencesProvider extends Lambda<Object> implements Function0<Object> {
        public final ComponentCallbacks owner;

        public PreferencesProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            return ComponentCallbackExtKt.getKoin(this.owner).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_favourites, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy; without clearing, findCachedView
        // would return them after the view is recreated.
        this.viewCache.clear();
    }

    /**
     * Applies the favourite at position in the adapter's current list. It pushes the item's texts
     * and model into the view model and switches the stored language pair to the item's pair. Then
     * it calls navigateUp() on the nav controller twice. An out-of-range position makes get throw
     * IndexOutOfBoundsException.
     */
    @Override
    public void onBookmarkClick(int position) {
        // errorText takes the item's translator text and messageText its translated text;
        // postValue hands both to the main thread later, whereas setValue below applies at once.
        getViewModel().errorText.postValue(this.favoriteAdapter.favoriteList.get(position).getTranslatorText());
        getViewModel().messageText.postValue(this.favoriteAdapter.favoriteList.get(position).getTranslatedText());
        HomeViewModel viewModel = getViewModel();
        RecentModel recentModel = this.favoriteAdapter.favoriteList.get(position);
        Intrinsics.checkNotNullExpressionValue(recentModel, "favoriteAdapter.favoriteList[position]");
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(recentModel, "model");
        // Set synchronously, so observers of recentModelLiveData see the new model before the two
        // posted texts arrive.
        viewModel.recentModelLiveData.setValue(recentModel);
        // Remember the language being replaced as the third language
        if (!Intrinsics.areEqual(this.favoriteAdapter.favoriteList.get(position).getFromLangCode(), getPreferences().prefs.getString("languageFromCode", ""))) {
            // Because of the else-if, only one side is saved even if both differ. Example: stored
            // pair en→fr, item de→fr: the from codes differ, so "en" and its name become the third
            // language. Item en→es: the from codes match, the to codes differ, so "fr" is saved
            // instead.
            getPreferences().setStringSafely("thirdnamelang", getPreferences().prefs.getString("fromlanguage", ""));
            getPreferences().setStringSafely("thirdlangc", getPreferences().prefs.getString("languageFromCode", ""));
        } else if (!Intrinsics.areEqual(this.favoriteAdapter.favoriteList.get(position).getToLangCode(), getPreferences().prefs.getString("languageToCode", ""))) {
            getPreferences().setStringSafely("thirdnamelang", getPreferences().prefs.getString("tolanguage", ""));
            getPreferences().setStringSafely("thirdlangc", getPreferences().prefs.getString("languageToCode", ""));
        }
        // These two checks run independently of the ones above, so an item whose pair differs on
        // both sides overwrites both stored sides.
        if (!Intrinsics.areEqual(this.favoriteAdapter.favoriteList.get(position).getFromLangCode(), getPreferences().prefs.getString("languageFromCode", ""))) {
            getPreferences().setStringSafely("fromlanguage", this.favoriteAdapter.favoriteList.get(position).getFromLangName());
            getPreferences().setStringSafely("languageFromCode", this.favoriteAdapter.favoriteList.get(position).getFromLangCode());
            // Raised whenever either stored side changes; it is a static field, so it persists
            // across RecentFragment instances.
            RecentFragment.languageChanged = true;
        }
        if (!Intrinsics.areEqual(this.favoriteAdapter.favoriteList.get(position).getToLangCode(), getPreferences().prefs.getString("languageToCode", ""))) {
            getPreferences().setStringSafely("tolanguage", this.favoriteAdapter.favoriteList.get(position).getToLangName());
            getPreferences().setStringSafely("languageToCode", this.favoriteAdapter.favoriteList.get(position).getToLangCode());
            RecentFragment.languageChanged = true;
        }
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        // Each navigateUp() moves one level up the back stack, so the two calls leave this screen
        // and then the one beneath it.
        NavController findNavController = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
        findNavController.navigateUp();
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavController findNavController2 = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
        findNavController2.navigateUp();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        // The four header images all route to onClick, which tells them apart by view id.
        Intrinsics.checkNotNullParameter(view, "view");
        ((ImageView) findCachedView(R.id.todaySpinner)).setOnClickListener(this);
        ((ImageView) findCachedView(R.id.yesterdaySpinner)).setOnClickListener(this);
        ((ImageView) findCachedView(R.id.lastWeekSpinner)).setOnClickListener(this);
        ((ImageView) findCachedView(R.id.lastMonthSpinner)).setOnClickListener(this);
        HomeViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "activity");
        // A fresh MutableLiveData is made on every view creation, so the observer registered below
        // never receives a value left over from a previous view.
        viewModel.recentListState = new MutableLiveData<>();
        AppRepository appRepository = viewModel.appRepository;
        // The callback gets the view's lifecycle getter and the view model; the loader passes its
        // results to it.
        ObserveFavoriteListLambda observeFavoriteList = new ObserveFavoriteListLambda(viewLifecycleOwner::getLifecycle, viewModel);
        Objects.requireNonNull(appRepository);
        Intrinsics.checkNotNullParameter(observeFavoriteList, "callback");
        // Launched in the repository's own scope rather than the view's, so the load is not tied
        // to this view's lifecycle.
        BuildersKt.launch(appRepository.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookmarkLoader(appRepository, true, observeFavoriteList, null));
        // Tied to the view lifecycle owner, so FavoriteListObserver stops receiving updates once
        // the view is destroyed.
        viewModel.recentListState.observe(getViewLifecycleOwner(), new FavoriteListObserver(this));
        Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbarID);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new FavoriteClickListener(this));
        }
    }

    @Override
    public void onItemClick(int position) {
        // Passes the item's id and its current favourite value to addBookmark; the position refers
        // to the list of the section opened last.
        getViewModel().addBookmark(this.favoriteAdapter.favoriteList.get(position).getRecentID(), this.favoriteAdapter.favoriteList.get(position).getFavourite(), false);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Throws NullPointerException if a null view is passed; ids other than the four header
        // images match no case and do nothing.
        Intrinsics.checkNotNull(view);
        switch (view.getId()) {
            case R.id.lastMonthSpinner:
                // INVISIBLE and GONE both count as collapsed, so the tap expands.
                if (((RecyclerView) findCachedView(R.id.monthlyRecycler)).getVisibility() != View.VISIBLE) {
                    ImageView imageView = (ImageView) findCachedView(R.id.lastMonthSpinner);
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_open_spinner);
                    }
                    RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.monthlyRecycler);
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    View findCachedView = findCachedView(R.id.lineBelowLastMonthId);
                    if (findCachedView != null) {
                        // The divider under the header hides while the section is open.
                        findCachedView.setVisibility(View.GONE);
                    }
                    ((RecyclerView) findCachedView(R.id.monthlyRecycler)).setHasFixedSize(true);
                    ((RecyclerView) findCachedView(R.id.monthlyRecycler)).setAdapter(this.favoriteAdapter);
                    // The adapter instance is unchanged and only its list is swapped, so
                    // notifyDataSetChanged() is needed for the rows to redraw.
                    this.favoriteAdapter.setFavoriteList(this.monthlyList, this);
                    this.favoriteAdapter.notifyDataSetChanged();
                    // Closing every other open section keeps the shared adapter attached to one
                    // visible RecyclerView at a time.
                    if (((RecyclerView) findCachedView(R.id.todayRecycler)).getVisibility() == View.VISIBLE) {
                        collapseToday();
                    }
                    if (((RecyclerView) findCachedView(R.id.yesterdayRecycler)).getVisibility() == View.VISIBLE) {
                        collapseYesterday();
                    }
                    if (((RecyclerView) findCachedView(R.id.weeklyRecycler)).getVisibility() == View.VISIBLE) {
                        collapseWeekly();
                        return;
                    }
                    return;
                }
                collapseMonthly();
                return;
            case R.id.lastWeekSpinner:
                // Same open path as the month section, but with the week views and weeklyList.
                if (((RecyclerView) findCachedView(R.id.weeklyRecycler)).getVisibility() != View.VISIBLE) {
                    ((ImageView) findCachedView(R.id.lastWeekSpinner)).setImageResource(R.drawable.ic_open_spinner);
                    RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.weeklyRecycler);
                    if (recyclerView2 != null) {
                        recyclerView2.setVisibility(View.VISIBLE);
                    }
                    View findCachedView2 = findCachedView(R.id.lineBelowLastWeekId);
                    if (findCachedView2 != null) {
                        findCachedView2.setVisibility(View.GONE);
                    }
                    ((RecyclerView) findCachedView(R.id.weeklyRecycler)).setHasFixedSize(true);
                    ((RecyclerView) findCachedView(R.id.weeklyRecycler)).setAdapter(this.favoriteAdapter);
                    // Example: week open is tapped while today is open: weeklyRecycler becomes
                    // VISIBLE with weeklyList, then collapseToday() hides todayRecycler.
                    this.favoriteAdapter.setFavoriteList(this.weeklyList, this);
                    this.favoriteAdapter.notifyDataSetChanged();
                    if (((RecyclerView) findCachedView(R.id.todayRecycler)).getVisibility() == View.VISIBLE) {
                        collapseToday();
                    }
                    if (((RecyclerView) findCachedView(R.id.yesterdayRecycler)).getVisibility() == View.VISIBLE) {
                        collapseYesterday();
                    }
                    if (((RecyclerView) findCachedView(R.id.monthlyRecycler)).getVisibility() == View.VISIBLE) {
                        collapseMonthly();
                        return;
                    }
                    return;
                }
                collapseWeekly();
                return;
            case R.id.todaySpinner:
                // The test is inverted compared with the other cases, but the effect is the same:
                // an open section closes, otherwise expandToday() opens it.
                if (((RecyclerView) findCachedView(R.id.todayRecycler)).getVisibility() == View.VISIBLE) {
                    collapseToday();
                    return;
                }
                expandToday();
                if (((RecyclerView) findCachedView(R.id.yesterdayRecycler)).getVisibility() == View.VISIBLE) {
                    collapseYesterday();
                }
                if (((RecyclerView) findCachedView(R.id.weeklyRecycler)).getVisibility() == View.VISIBLE) {
                    collapseWeekly();
                }
                if (((RecyclerView) findCachedView(R.id.monthlyRecycler)).getVisibility() == View.VISIBLE) {
                    collapseMonthly();
                    return;
                }
                return;
            case R.id.yesterdaySpinner:
                // Same open path as the month section, but with the yesterday views and
                // yesterdayList.
                if (((RecyclerView) findCachedView(R.id.yesterdayRecycler)).getVisibility() != View.VISIBLE) {
                    ((ImageView) findCachedView(R.id.yesterdaySpinner)).setImageResource(R.drawable.ic_open_spinner);
                    RecyclerView recyclerView3 = (RecyclerView) findCachedView(R.id.yesterdayRecycler);
                    if (recyclerView3 != null) {
                        recyclerView3.setVisibility(View.VISIBLE);
                    }
                    View findCachedView3 = findCachedView(R.id.lineBelowYesterdayId);
                    if (findCachedView3 != null) {
                        findCachedView3.setVisibility(View.GONE);
                    }
                    ((RecyclerView) findCachedView(R.id.yesterdayRecycler)).setHasFixedSize(true);
                    ((RecyclerView) findCachedView(R.id.yesterdayRecycler)).setAdapter(this.favoriteAdapter);
                    this.favoriteAdapter.setFavoriteList(this.yesterdayList, this);
                    this.favoriteAdapter.notifyDataSetChanged();
                    if (((RecyclerView) findCachedView(R.id.todayRecycler)).getVisibility() == View.VISIBLE) {
                        collapseToday();
                    }
                    if (((RecyclerView) findCachedView(R.id.weeklyRecycler)).getVisibility() == View.VISIBLE) {
                        collapseWeekly();
                    }
                    if (((RecyclerView) findCachedView(R.id.monthlyRecycler)).getVisibility() == View.VISIBLE) {
                        collapseMonthly();
                        return;
                    }
                    return;
                }
                collapseYesterday();
                return;
        }
    }

    /** Looks up a view of the fragment's layout, caching the result. */
    public View findCachedView(int i) {
        // A miss is never cached: null is returned when there is no root view (before onCreateView
        // or after onDestroyView) or the id is absent, and the lookup is tried again next call.
        Map<Integer, View> map = this.viewCache;
        View view = map.get(i);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(i);
                if (view != null) {
                    map.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final void collapseMonthly() {
        // The header text, image and divider are made visible only when the month list has
        // entries. Example: with an empty monthlyList their visibility is left as it was, yet the
        // recycler still becomes GONE and the divider VISIBLE below.
        if (!(this.monthlyList.size() <= 0)) {
            TextView textView = (TextView) findCachedView(R.id.lastMonthTextID);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            ImageView imageView = (ImageView) findCachedView(R.id.lastMonthSpinner);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            View findCachedView = findCachedView(R.id.lineBelowLastMonthId);
            if (findCachedView != null) {
                findCachedView.setVisibility(View.VISIBLE);
            }
        }
        ((ImageView) findCachedView(R.id.lastMonthSpinner)).setImageResource(R.drawable.ic_close_spinner);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.monthlyRecycler);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        View findCachedView2 = findCachedView(R.id.lineBelowLastMonthId);
        if (findCachedView2 != null) {
            findCachedView2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the other collapse methods there is no list-size check and the header text is left
     * untouched; only the icon, recycler and divider change.
     */
    public final void collapseToday() {
        ((ImageView) findCachedView(R.id.todaySpinner)).setImageResource(R.drawable.ic_close_spinner);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.todayRecycler);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        View findCachedView = findCachedView(R.id.lineBelowTodayId);
        if (findCachedView != null) {
            findCachedView.setVisibility(View.VISIBLE);
        }
    }

    public final void collapseWeekly() {
        // Same size guard as collapseMonthly: an empty weeklyList leaves the header text and image
        // visibility unchanged.
        if (!(this.weeklyList.size() <= 0)) {
            TextView textView = (TextView) findCachedView(R.id.lastWeekTextID);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            ImageView imageView = (ImageView) findCachedView(R.id.lastWeekSpinner);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            View findCachedView = findCachedView(R.id.lineBelowLastWeekId);
            if (findCachedView != null) {
                findCachedView.setVisibility(View.VISIBLE);
            }
        }
        ((ImageView) findCachedView(R.id.lastWeekSpinner)).setImageResource(R.drawable.ic_close_spinner);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.weeklyRecycler);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        View findCachedView2 = findCachedView(R.id.lineBelowLastWeekId);
        if (findCachedView2 != null) {
            findCachedView2.setVisibility(View.VISIBLE);
        }
    }

    public final void collapseYesterday() {
        // Same size guard as collapseMonthly: an empty yesterdayList leaves the header text and
        // image visibility unchanged.
        if (!(this.yesterdayList.size() <= 0)) {
            TextView textView = (TextView) findCachedView(R.id.yesterdayTextID);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            ImageView imageView = (ImageView) findCachedView(R.id.yesterdaySpinner);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            View findCachedView = findCachedView(R.id.lineBelowYesterdayId);
            if (findCachedView != null) {
                findCachedView.setVisibility(View.VISIBLE);
            }
        }
        ((ImageView) findCachedView(R.id.yesterdaySpinner)).setImageResource(R.drawable.ic_close_spinner);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.yesterdayRecycler);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        View findCachedView2 = findCachedView(R.id.lineBelowYesterdayId);
        if (findCachedView2 != null) {
            findCachedView2.setVisibility(View.VISIBLE);
        }
    }

    public final HomeViewModel getViewModel() {
        // The first call builds the view model through ViewModelProvider, which needs the fragment
        // to be attached to its activity.
        return (HomeViewModel) this.viewModel.getValue();
    }

    public final void expandToday() {
        // Header text and image are shown unconditionally here, whatever the size of todayList,
        // unlike the size-guarded collapse methods.
        TextView textView = (TextView) findCachedView(R.id.todayTextID);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        ImageView imageView = (ImageView) findCachedView(R.id.todaySpinner);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        ((ImageView) findCachedView(R.id.todaySpinner)).setImageResource(R.drawable.ic_open_spinner);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.todayRecycler);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        View findCachedView = findCachedView(R.id.lineBelowTodayId);
        if (findCachedView != null) {
            findCachedView.setVisibility(View.GONE);
        }
        ((RecyclerView) findCachedView(R.id.todayRecycler)).setHasFixedSize(true);
        ((RecyclerView) findCachedView(R.id.todayRecycler)).setAdapter(this.favoriteAdapter);
        // Points the shared adapter at todayList; any section that was open still shows until
        // onClick collapses it after this call.
        this.favoriteAdapter.setFavoriteList(this.todayList, this);
        this.favoriteAdapter.notifyDataSetChanged();
    }

    public final PreferencesManager getPreferences() {
        // The first call resolves PreferencesManager from Koin; later calls return the same
        // instance.
        return (PreferencesManager) this.preferences.getValue();
    }
}
