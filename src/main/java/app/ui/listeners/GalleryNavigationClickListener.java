package app.ui.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ixvoro.languagelearning.views.fragments.GalleryFragment;

/**
 * Click handler for the gallery screen. It uses only the fragment's NavController, and the clicked
 * view is not used.
 */
public final class GalleryNavigationClickListener implements View.OnClickListener {
    
    public final GalleryFragment fragment;

    public GalleryNavigationClickListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public final void onClick(View view) {
        int defaultValue = GalleryFragment.DEFAULT_VALUE;
        i.s.b.i_2.g(fragment, "this$0");
        i.s.b.i_2.h(fragment, "$this$findNavController");
        // The controller is looked up on every click rather than kept in a field.
        NavController navController = NavHostFragment.findNavController(fragment);
        i.s.b.i_2.c(navController, "NavHostFragment.findNavController(this)");
        navController.navigateUp();
    }
}
