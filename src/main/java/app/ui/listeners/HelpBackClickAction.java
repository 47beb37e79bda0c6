/*
 * Click handler for HelpSupportFragment that pops one entry off the fragment's navigation back
 * stack, returning to the previous screen; the clicked view is not used.
 */
package app.ui.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ixvoro.languagelearning.views.fragments.HelpSupportFragment;

public final class HelpBackClickAction implements View.OnClickListener {
    public final HelpSupportFragment helpFragment;

    public HelpBackClickAction(final HelpSupportFragment helpSupportFragment) {
        this.helpFragment = helpSupportFragment;
    }

    @Override
    public final void onClick(final View view) {
        final HelpSupportFragment this$0 = this.helpFragment;
        NavHostFragment.findNavController(this$0).navigateUp();
    }
}
