/*
 * Moves the gallery fragment's navigation up one step on click. The clicked view is not used.
 */
package app.ui.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ixvoro.languagelearning.views.fragments.GalleryFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryNavigationClickListener implements View.OnClickListener {
    
    public final GalleryFragment fragment;

    public GalleryNavigationClickListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHostFragment. The boolean returned by navigateUp is ignored.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.navigateUp();
    }
}
