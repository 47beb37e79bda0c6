/*
 * Fills RecyclerView rv with a GalleryAdapter whose items come from the activity-scoped
 * HomeViewModel: galleryModels is observed through GalleryModelsObserver for the view's lifetime.
 * The adapter is built once per fragment and reattached on every view creation, and its item-click
 * handler is installed in onViewCreated. The toolbar navigation button and the title layout get
 * their own listeners. View lookups are cached per view hierarchy and the cache is cleared in
 * onDestroyView.
 */
package com.ixvoro.languagelearning.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.FileItem;

import app.adapters.GalleryAdapter;
import app.ui.listeners.GalleryInvalidLinkClickListener;
import app.ui.listeners.GalleryModelsObserver;
import app.ui.listeners.GalleryNavigationClickListener;
import app.viewmodels.HomeViewModel;



import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Lists gallery pictures. Picking one stores its image path in the view model's translatedText and
 * then calls navigateUp() on this fragment's NavController.
 */
public final class GalleryFragment extends Fragment {
    /**
     * Created in the constructor, so it outlives view recreation; onViewCreated reattaches it to
     * the new RecyclerView and resets its click handler.
     */
    public final GalleryAdapter adapter;
    /**
     * LazyThreadSafetyMode.NONE: no locking, so the first read must not race with another thread.
     */
    public final Lazy viewModel;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /** Resolves the shared view model; the view model store comes from the owner producer. */
    public static final class ViewModelProvider extends Lambda<Object> implements Function0<Object> {
        public final Fragment owner;
        public final Function0 ownerProducer;

        /**
         * Only the fragment and ownerProducer are kept; the qualifier, parameters and extras
         * arguments are unused.
         */
        public ViewModelProvider(Fragment fragment, Qualifier qualifier, Function0 parameters, Function0 ownerProducer, Function0 extras) {
            super(0);
            this.owner = fragment;
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            // With the activity's store from ownerProducer, this yields the same HomeViewModel
            // that other fragments of the activity resolve.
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
            // requireActivity() throws IllegalStateException if the fragment is not attached when
            // the view model is first read.
            ComponentActivity activity = this.owner.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            FragmentActivity requireActivity = this.owner.requireActivity();
            Intrinsics.checkNotNullParameter(activity, "storeOwner");
            ViewModelStore viewModelStore = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            return new ViewModelOwner(viewModelStore, requireActivity);
        }
    }

    public GalleryFragment() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, null, ownerProvider, null));
        // The view model lazy resolves nothing here, so construction does not need an activity.
        adapter = new GalleryAdapter();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false; the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so findCachedView looks them up again in the next
        // one.
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter is attached before galleryModels is observed; if rv is missing from the
        // layout, no adapter is set and the observer still registers.
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        ((HomeViewModel) this.viewModel.getValue()).galleryModels.observe(getViewLifecycleOwner(), new GalleryModelsObserver(this));
        GalleryAdapter galleryAdapter = this.adapter;
        // A local class capturing GalleryFragment.this; one instance per view creation becomes the
        // adapter's click handler.
        final class PictureSelectedHandler extends Lambda<Unit> implements Function1<FileItem, Unit> {
            public PictureSelectedHandler() {
                super(1);
            }

            @Override
            public Unit invoke(FileItem fileItem) {
                FileItem fileItem2 = fileItem;
                // Throws NullPointerException if the adapter invokes it with a null item.
                Intrinsics.checkNotNullParameter(fileItem2, "galleryPicture");
                ((HomeViewModel) GalleryFragment.this.viewModel.getValue()).translatedText.setValue(fileItem2.getImagePath());
                // The setValue above is synchronous, so translatedText already holds the path when
                // this navigates up one level.
                NavHostFragment.findNavController(GalleryFragment.this).navigateUp();
                // Returns Unit because the adapter expects a Function1 that returns Unit.
                return Unit.INSTANCE;
            }
        }
        PictureSelectedHandler pictureSelectedHandler = new PictureSelectedHandler();
        Objects.requireNonNull(galleryAdapter);
        Intrinsics.checkNotNullParameter(pictureSelectedHandler, "onClick");
        // Assigned directly, replacing any handler from an earlier view of this fragment.
        galleryAdapter.onItemClickListener = pictureSelectedHandler;
        Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbarID);
        if (toolbar != null) {
            // Installed only when the layout has a toolbarID view.
            toolbar.setNavigationOnClickListener(new GalleryNavigationClickListener(this));
        }
        LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.titlID);
        if (linearLayout != null) {
            // Installed only when the layout has a titlID view.
            linearLayout.setOnClickListener(new GalleryInvalidLinkClickListener(this));
        }
    }

    /** Looks up a view of the fragment's layout, caching the result. */
    public View findCachedView(int i) {
        // Misses are not stored: with no root view or no matching id the method returns null and
        // retries on the next call.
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
}
