/*
 * Shows the list of recent translations in a RecyclerView and lets the user bookmark entries,
 * select and delete them, or send one entry's texts and languages back to the previous screen.
 * onViewCreated connects the list to the adapter, starts loading through the view model's
 * repository scope, and attaches the toolbar, back-press and selection controls to listener
 * objects. Selection state is the static FeatureFlags.selectionMode together with the adapter's
 * selectedPositions and models. updateToolbarForMode and updateSelectionToolbar redraw the toolbar
 * from that state, so they must run after it changes. Every view lookup goes through
 * findViewCached, which only works while the fragment's view exists.
 */
package com.ixvoro.languagelearning.views.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.RecentModel;

import androidx.lifecycle.MutableLiveData;

import app.repository.AppRepository;
import app.repository.RecentLoader;
import app.support.FeatureFlags;
import app.support.PreferencesManager;
import app.adapters.RecentAdapter;
import app.ui.listeners.RecentClearClickListener;
import app.ui.listeners.RecentHistoryObserver;
import app.ui.listeners.RecentRefreshClickListener;
import app.ui.listeners.SelectAllClickAction;
import app.ui.listeners.SelectAllClickListener;
import app.viewmodels.HomeViewModel;
import app.viewmodels.ObserveRecentListLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class RecentFragment extends Fragment implements RecentAdapter.RecentAdapterClickListener, View.OnClickListener {
    /**
     * The adapter gets this fragment as its click listener, so item taps come back through
     * onItemSelectionChanged, onRecentItemClick and onBookmarkClick.
     */
    public final RecentAdapter adapter = new RecentAdapter(this);
    /**
     * Filled lazily by findViewCached. It is cleared in onDestroyView so views from a destroyed layout are
     * never handed out again.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * The view model is created on the first getRecentViewModel call. Mode NONE takes no lock, so
     * that first read must come from a single thread, as onViewCreated does on the main thread.
     */
    public final Lazy recentViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RecentViewModelProvider(this, null, null, new ViewModelStoreProvider(this), null));
    public CompletableJob job = JobKt.Job(null);
    /**
     * Coroutines launched in this scope run on the main dispatcher as children of job, so
     * job.cancel in onDestroyView stops all of them.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
    /**
     * The PreferencesManager is resolved from Koin on the first getSettingsStore call.
     * SYNCHRONIZED makes concurrent first reads share one instance.
     */
    public final Lazy settingsStore$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsStoreProvider(this, null, null));
    public ArrayList<Object> pendingItems = new ArrayList<>();
    /**
     * Its size is compared with adapter.models.size() to decide whether every entry is selected.
     */
    public ArrayList<RecentModel> recentModels = new ArrayList<>();

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((RecyclerView) findViewCached(R.id.recentRecyclerView)).setHasFixedSize(true);
        ((RecyclerView) findViewCached(R.id.recentRecyclerView)).setAdapter(adapter);
        ((ImageView) findViewCached(R.id.deleteBtnID)).setOnClickListener(this);
        HomeViewModel recentViewModel = getRecentViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Loads the recent entries in the repository scope and publishes them through recentDB
        recentViewModel.recentList = new MutableLiveData<>();
        AppRepository repository = recentViewModel.appRepository;
        ObserveRecentListLambda callback = new ObserveRecentListLambda(lifecycleOwner, recentViewModel);
        BuildersKt.launch(repository.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecentLoader(repository, callback, null));
        recentViewModel.recentList.observe(getViewLifecycleOwner(), new RecentHistoryObserver(this));

        ((Toolbar) findViewCached(R.id.toolbarID)).setNavigationOnClickListener(new RecentRefreshClickListener(this));
        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher dispatcher = componentActivity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // The callback is registered with the view lifecycle owner, so it is removed when
                // the view is destroyed. It is created enabled, so it handles every back press
                // while the view exists.
                dispatcher.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        handleBackPress();
                    }
                });
            }
        }
        ImageView imageView = (ImageView) findViewCached(R.id.deleteIcon);
        if (imageView != null) {
            imageView.setOnClickListener(new SelectAllClickListener(this));
        }
        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.allSelectionIconCheck);
        if (linearLayout != null) {
            linearLayout.setOnClickListener(new SelectAllClickAction(this));
        }
        ImageView deleteButton = (ImageView) findViewCached(R.id.deleteBtnID);
        if (deleteButton != null) {
            deleteButton.setOnClickListener(new RecentClearClickListener(this));
        }
    }

    public final HomeViewModel getRecentViewModel() {
        return (HomeViewModel) recentViewModel$delegate.getValue();
    }

    @Override
    public void onDestroy() {
        FeatureFlags.selectionMode = false;
        super.onDestroy();
    }

    @Override
    public void onItemSelectionChanged(int position) {
        // Toggles the bookmark. A bookmarked entry is cleared with time 0 and false; any other
        // entry is bookmarked with the current time and true.
        RecentModel itemModel = (RecentModel) adapter.items.get(position);
        if (itemModel.isBookMark()) {
            getRecentViewModel().addBookmark(itemModel.getRecentID(), 0L, false);
        } else {
            getRecentViewModel().addBookmark(itemModel.getRecentID(), System.currentTimeMillis(), true);
        }
    }

    @Override
    public void onRecentItemClick(int position) {
        // Outside selection mode a tap changes nothing here. Inside it the toolbar count and icons
        // are redrawn.
        if (FeatureFlags.selectionMode) {
            updateSelectionToolbar();
        }
    }

    public final void updateSelectionToolbar() {
        ((Toolbar) findViewCached(R.id.toolbarID)).setTitle(adapter.selectedPositions.size() + " " + getResources().getString(R.string.selected_text));

        // If the selected models match the full list in size, for example 3 of 3, the all-selected
        // icon is shown; 2 of 3 shows the unselected icon.
        if (adapter.models.size() == recentModels.size()) {
            ((ImageView) findViewCached(R.id.allSelectionIcon)).setImageResource(R.drawable.ic_selected_item_icon);
        } else {
            ((ImageView) findViewCached(R.id.allSelectionIcon)).setImageResource(R.drawable.ic_unselected_item_icon);
        }

        // The delete button is visible only while at least one position is selected. The
        // all-selection icon and label are shown here but are not hidden in the else branch.
        if (adapter.selectedPositions.size() > 0) {
            ImageView deleteButton = (ImageView) findViewCached(R.id.deleteBtnID);
            if (deleteButton != null) {
                deleteButton.setVisibility(View.VISIBLE);
            }
            ImageView selectionIcon = (ImageView) findViewCached(R.id.allSelectionIcon);
            if (selectionIcon != null) {
                selectionIcon.setVisibility(View.VISIBLE);
            }
            TextView textView = (TextView) findViewCached(R.id.textAll);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView deleteButton = (ImageView) findViewCached(R.id.deleteBtnID);
            if (deleteButton != null) {
                deleteButton.setVisibility(View.GONE);
            }
        }
    }

    public final PreferencesManager getSettingsStore() {
        return (PreferencesManager) settingsStore$delegate.getValue();
    }

    @Override
    public void onBookmarkClick(int position) {
        RecentModel model = (RecentModel) adapter.items.get(position);
        // postValue delivers later on the main thread, while setValue on list updates observers
        // immediately and must be called on the main thread.
        getRecentViewModel().setTitleText.postValue(model.getTranslatorText());
        getRecentViewModel().setText.postValue(model.getTranslatedText());
        getRecentViewModel().list.setValue(model);

        // Keep the language that is about to be replaced as the third language
        if (!Intrinsics.areEqual(model.getFromLangCode(), getSettingsStore().prefs.getString("languageFromCode", ""))) {
            getSettingsStore().setStringSafely("thirdnamelang", getSettingsStore().prefs.getString("fromlanguage", ""));
            getSettingsStore().setStringSafely("thirdlangc", getSettingsStore().prefs.getString("languageFromCode", ""));
        } else if (!Intrinsics.areEqual(model.getToLangCode(), getSettingsStore().prefs.getString("languageToCode", ""))) {
            getSettingsStore().setStringSafely("thirdnamelang", getSettingsStore().prefs.getString("tolanguage", ""));
            getSettingsStore().setStringSafely("thirdlangc", getSettingsStore().prefs.getString("languageToCode", ""));
        }
        if (!Intrinsics.areEqual(model.getFromLangCode(), getSettingsStore().prefs.getString("languageFromCode", ""))) {
            getSettingsStore().setStringSafely("fromlanguage", model.getFromLangName());
            getSettingsStore().setStringSafely("languageFromCode", model.getFromLangCode());
            // This class only ever sets the flag to true, never back to false.
            languageChanged = true;
        }
        if (!Intrinsics.areEqual(model.getToLangCode(), getSettingsStore().prefs.getString("languageToCode", ""))) {
            getSettingsStore().setStringSafely("tolanguage", model.getToLangName());
            getSettingsStore().setStringSafely("languageToCode", model.getToLangCode());
            languageChanged = true;
        }
        if (SettingFragment.openedFromRecent) {
            NavController controller = NavHostFragment.findNavController(this);
            controller.navigateUp();
        }
        NavController controller = NavHostFragment.findNavController(this);
        controller.navigateUp();
    }

    /**
     * A view is cached only after it is found, so a miss returns null and is looked up again on
     * the next call. Before onCreateView returns, and after the view is destroyed, getView is
     * null, so uncached ids give null.
     */
    public View findViewCached(int id) {
        Map<Integer, View> map = viewCache;
        View cached = map.get(Integer.valueOf(id));
        if (cached == null) {
            View root = getView();
            if (root != null) {
                View view = root.findViewById(id);
                if (view != null) {
                    map.put(Integer.valueOf(id), view);
                    return view;
                }
            }
            return null;
        }
        return cached;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void handleBackPress() {
        // In selection mode, back only leaves the mode. The flag is cleared before
        // updateToolbarForMode so the non-selection toolbar is drawn, and the selections are then
        // cleared and the list is rebound.
        if (FeatureFlags.selectionMode) {
            FeatureFlags.selectionMode = false;
            updateToolbarForMode();
            adapter.selectedPositions.clear();
            adapter.models.clear();
            adapter.notifyDataSetChanged();
        } else {
            NavController controller = NavHostFragment.findNavController(this);
            controller.navigateUp();
        }
    }

    public final void updateToolbarForMode() {
        Toolbar toolbar;
        String str;
        // Entering selection mode titles the toolbar "0 " plus the selected text, since nothing is
        // selected yet. The delete button appears only if positions are already selected.
        if (FeatureFlags.selectionMode) {
            ((LinearLayout) findViewCached(R.id.allSelectionIconCheck)).setVisibility(View.VISIBLE);
            if (adapter.selectedPositions.size() > 0) {
                ImageView deleteButton = (ImageView) findViewCached(R.id.deleteBtnID);
                if (deleteButton != null) {
                    deleteButton.setVisibility(View.VISIBLE);
                }
            }
            ImageView deleteIcon = (ImageView) findViewCached(R.id.deleteIcon);
            if (deleteIcon != null) {
                deleteIcon.setVisibility(View.GONE);
            }
            ((Toolbar) findViewCached(R.id.toolbarID)).setNavigationIcon(R.drawable.ic_cancel_selection);
            toolbar = (Toolbar) findViewCached(R.id.toolbarID);
            str = Intrinsics.stringPlus("0 ", getResources().getString(R.string.selected_text));
        } else {
            ((LinearLayout) findViewCached(R.id.allSelectionIconCheck)).setVisibility(View.GONE);
            ImageView deleteButton = (ImageView) findViewCached(R.id.deleteBtnID);
            if (deleteButton != null) {
                deleteButton.setVisibility(View.GONE);
            }
            ImageView deleteIcon = (ImageView) findViewCached(R.id.deleteIcon);
            if (deleteIcon != null) {
                deleteIcon.setVisibility(View.VISIBLE);
            }
            ((Toolbar) findViewCached(R.id.toolbarID)).setNavigationIcon(R.drawable.ic_back_arrow);

            ((ImageView) findViewCached(R.id.allSelectionIcon)).setImageResource(R.drawable.ic_unselected_item_icon);
            toolbar = (Toolbar) findViewCached(R.id.toolbarID);
            str = getResources().getString(R.string.history);
        }
        toolbar.setTitle(str);
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_recent, viewGroup, false);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        // Cancels every coroutine in scope before the view goes away. The cache is cleared after
        // super so no stale view is returned later.
        job.cancel(null);
        super.onDestroyView();
        viewCache.clear();
    }

    public static boolean languageChanged = false;

    /**
     * Leaves selection mode after a delete. The deleted items wait in adapter.itemsToDelete for the
     * snackbar's undo or timeout.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void clearSelectionMode() {
        // Clearing first means itemsToDelete holds only this delete's items, with nothing left
        // over from a previous delete.
        adapter.itemsToDelete.clear();
        adapter.itemsToDelete.addAll(adapter.selectedItems);
        FeatureFlags.selectionMode = false;
        updateToolbarForMode();
        adapter.selectedPositions.clear();
        adapter.models.clear();
        adapter.notifyDataSetChanged();
    }
}
