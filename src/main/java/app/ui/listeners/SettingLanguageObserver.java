/*
 * Observer that loads a list of locales into the settings fragment's adapter whenever a non-empty
 * list is emitted.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import com.ixvoro.languagelearning.views.fragments.SettingFragment;

import app.adapters.LocaleAdapter;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SettingLanguageObserver implements Observer {
    public final SettingFragment fragment;

    public SettingLanguageObserver(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingFragment settingFragment = this.fragment;
        // A null list fails the check below; an empty list is ignored, so the adapter keeps the
        // locales it already shows.
        Collection collection = (List) obj;
        Intrinsics.checkNotNullParameter(settingFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(collection, "it");
        if (!collection.isEmpty()) {
            // Objects.requireNonNull throws if the fragment's adapter field is null; the following
            // check is applied to the fragment itself in its role as the item-click listener.
            LocaleAdapter localeAdapter = settingFragment.adapter;
            Objects.requireNonNull(localeAdapter);
            Intrinsics.checkNotNullParameter(collection, "languageList");
            Intrinsics.checkNotNullParameter(settingFragment, "onItemClickListener");
            // The adapter's locales are replaced, not appended. After that notifyDataSetChanged() runs and the
            // fragment becomes its localeManager.
            localeAdapter.locales.clear();
            localeAdapter.locales.addAll(collection);
            localeAdapter.notifyDataSetChanged();
            localeAdapter.localeManager = settingFragment;
        }
    }
}
