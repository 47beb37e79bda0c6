/*
 * Refills the language adapter on each emission, points the filtered list at the full list and
 * redraws.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import java.util.List;

import app.adapters.LanguageListAdapter;
import app.repository.AppRepository;

import com.ixvoro.languagelearning.db.models.LanguageModel;
import com.ixvoro.languagelearning.views.fragments.LanguageFragment;

/**
 * Fills the language screen's list with the languages it receives, shows all of them and publishes
 * their count to verificationCode, which LanguageCountObserver watches.
 */
public final class LanguageListObserver implements Observer {
    public final LanguageFragment fragment;

    public LanguageListObserver(LanguageFragment languageFragment) {
        this.fragment = languageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LanguageListAdapter adapter = this.fragment.languageAdapter;
        adapter.languageList.clear();
        adapter.languageList.addAll((List<LanguageModel>) obj);
        // Handing the full list to setFilterLangList drops any filter that was active, so every
        // language is shown again.
        adapter.setFilterLangList(adapter.languageList);
        adapter.notifyDataSetChanged();
        // AppRepository is fetched from Koin's global context on each emission. The count is the
        // full list size, 120 for 120 languages, whatever the filter was.
        org.koin.java.KoinJavaComponent.get(AppRepository.class).getVerificationCode().setValue(adapter.languageList.size());
    }
}
