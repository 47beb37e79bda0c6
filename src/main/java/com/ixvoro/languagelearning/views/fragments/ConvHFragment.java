/*
 * Conversation history fragment that lists conversations from HomeViewModel in a RecyclerView
 * through ConversationHistoryAdapter and reacts to multi-selection. The adapter calls back into
 * onItemSelected, which updates the toolbar title, the select-all icon and the delete button from
 * the adapter's selection collections. onViewCreated attaches the listeners for delete, back
 * navigation and select-all, and observes the list with the view lifecycle. Views come from
 * findViewCached, whose cache is emptied in onDestroyView so that a recreated view hierarchy is
 * looked up afresh.
 */
package com.ixvoro.languagelearning.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.languagelearning.R;

import app.adapters.ConversationHistoryAdapter;
import app.ui.listeners.BackNavigationClickListener;
import app.ui.listeners.ConversationHistoryListObserver;
import app.ui.listeners.ConversationSelectAllClickListener;
import app.ui.listeners.SelectionToolbarClickListener;
import app.viewmodels.HomeViewModel;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

import java.util.LinkedHashMap;
import java.util.Map;

import static kotlin.LazyKt.lazy;

public final class ConvHFragment extends Fragment implements ConversationHistoryAdapter.ConversationListener {

    /**
     * Holds views of the current view hierarchy only; onDestroyView clears it.
     */
    public Map<Integer, View> viewIdCache = new LinkedHashMap<>();

    public View findViewCached(int id) {
        final Map<Integer, View> map = viewIdCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            // getView is null before onCreateView returns and after the view is destroyed; in that
            // case nothing is cached and null is returned.
            final View mView = getView();
            if (mView != null) {
                final View findViewById = mView.findViewById(id);
                if (findViewById != null) {
                    map.put(Integer.valueOf(id), findViewById);
                    view = findViewById;
                } else view = null;
            } else view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a fragment returning from the back stack would get views from its
        // destroyed layout.
        viewIdCache.clear();
    }

    public final Lazy<HomeViewModel> viewModelLazy;
    /**
     * Created once in the constructor and kept when the view is recreated, so its list and
     * selection state outlive a single view.
     */
    public final ConversationHistoryAdapter adapter;

    public ConvHFragment() {
        adapter = new ConversationHistoryAdapter(this);
        ScopeOwnerProvider scopeOwnerProvider = new ScopeOwnerProvider(this);
        // Lazy without locking. The first read is in onViewCreated on the main thread, when the
        // fragment is attached and requireActivity in the scope provider succeeds.
        viewModelLazy = lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, null, scopeOwnerProvider, null));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.convesationHRecyclerViewID);
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
        }
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.convesationHRecyclerViewID);
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(adapter);
        }
        // Both the data source and the observer are tied to the view lifecycle, so the observer is
        // removed in onDestroyView and a recreated view doesn't add a second one.
        viewModelLazy.getValue().getConversations(getViewLifecycleOwner()).observe(getViewLifecycleOwner(), new ConversationHistoryListObserver(this));
        // Each lookup is null-checked, so a layout lacking one of these ids only skips that
        // listener.
        ImageView deleteBtn = (ImageView) findViewCached(R.id.deleteBtnID);
        if (deleteBtn != null) {
            deleteBtn.setOnClickListener(new SelectionToolbarClickListener(this));
        }
        Toolbar toolbar = (Toolbar) findViewCached(R.id.toolbarID);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new BackNavigationClickListener(this));
        }
        ImageView allSelectionIcon = (ImageView) findViewCached(R.id.allSelectionIcon);
        if (allSelectionIcon != null) {
            allSelectionIcon.setOnClickListener(new ConversationSelectAllClickListener(this));
        }
    }


    @Override
    public void onItemClick(String str, int position) {
        // Only checks that the text is non-null and throws if it is null; a tap has no other
        // effect here.
        Intrinsics.checkNotNullParameter(str, "str");
    }

    @Override
    public void onItemSelected(int position) {
        Toolbar toolbar = (Toolbar) findViewCached(R.id.toolbarID);
        if (toolbar != null) {
            // The title counts selectedPositions; for example, three selected rows give "3
            // Selected".
            toolbar.setTitle(adapter.selectedPositions.size() + " Selected");
        }
        // Compares the selection with the whole conversation list. 5 of 5 shows the selected icon
        // and 3 of 5 the empty circle; with an empty list and nothing selected, 0 equals 0 and the
        // selected icon shows.
        if (adapter.selectedPositions.size() == adapter.conversationList.size()) {
            ImageView allSelectionIcon = (ImageView) findViewCached(R.id.allSelectionIcon);
            if (allSelectionIcon != null) {
                allSelectionIcon.setImageResource(R.drawable.ic_selected_item_icon);
            }
        } else {
            ImageView allSelectionIcon = (ImageView) findViewCached(R.id.allSelectionIcon);
            if (allSelectionIcon != null) {
                allSelectionIcon.setImageResource(R.drawable.ic_selection_circle);
            }
        }
        // Visibility follows selectedConversations, a different collection from the
        // selectedPositions used for the title and the icon.
        if (adapter.selectedConversations.size() > 0) {
            ImageView deleteBtn = (ImageView) findViewCached(R.id.deleteBtnID);
            if (deleteBtn != null) {
                deleteBtn.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView deleteBtn = (ImageView) findViewCached(R.id.deleteBtnID);
            if (deleteBtn != null) {
                deleteBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_conv_h, container, false);
    }

    public static final class ViewModelProvider extends Lambda<HomeViewModel> implements Function0<HomeViewModel> {
        public final Fragment fragment;
        public final Function0<ViewModelOwner> scopeOwnerProvider;

        /**
         * Only fragment and scopeOwnerProvider are kept; invoke passes null for the rest.
         */
        public ViewModelProvider(Fragment fragment, Qualifier qualifier, Function0<?> function, Function0<ViewModelOwner> scopeOwnerProvider, Function0<?> extrasProducer) {
            super(0);
            this.fragment = fragment;
            this.scopeOwnerProvider = scopeOwnerProvider;
        }

        @Override
        public HomeViewModel invoke() {
            return (HomeViewModel) FragmentExtKt.getViewModel(fragment, null, null, scopeOwnerProvider, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
        }
    }

    public static final class ScopeOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
        public final Fragment fragment;

        public ScopeOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public ViewModelOwner invoke() {
            // Scoped to the host activity rather than to the fragment, so the fragment gets the
            // HomeViewModel held in that activity's store; requireActivity throws if the fragment
            // isn't attached.
            return ViewModelOwner.Companion.from(fragment.requireActivity(), fragment.requireActivity());
        }
    }
}
