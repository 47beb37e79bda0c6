/*
 * Shows a list of questions with expandable answers. The view is inflated from fragment_faq, then
 * onViewCreated wires the expandable list to a single adapter and to the expand and click
 * listeners. It builds FAQModel pairs from two string-array resources and copies them into the
 * adapter. Views looked up by id are cached in viewCache for the life of one view hierarchy and
 * dropped in onDestroyView.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.FAQModel;

import app.adapters.FaqExpandableAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FaqFragment extends Fragment {
    public final FaqExpandableAdapter faqAdapter = new FaqExpandableAdapter();
    public final ArrayList<FAQModel> faqItems = new ArrayList<>();
    /**
     * Starts at -1; it is public, so other classes, such as the listeners given this fragment, can
     * read and change it.
     */
    public int expandedPosition = -1;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Returns a cached view for the id, else searches the current root view and caches a hit.
     * Misses are not stored, so a later call searches again; before onCreateView has produced a
     * root, or after it is gone, the result is null.
     */
    public View findCachedViewById(int i2) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i2));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i2);
                if (view != null) {
                    map.put(Integer.valueOf(i2), view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing stops a recreated view from
        // getting them back.
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The three lookups below cast and use the result directly, so a layout without
        // faqExpandableView makes findCachedViewById return null and these calls throw
        // NullPointerException.
        Intrinsics.checkNotNullParameter(view, "view");
        ((ExpandableListView) findCachedViewById(R.id.faqExpandableView)).setAdapter(this.faqAdapter);
        ((ExpandableListView) findCachedViewById(R.id.faqExpandableView)).setOnGroupExpandListener(new FaqGroupExpandListener(this));
        ((ExpandableListView) findCachedViewById(R.id.faqExpandableView)).setOnGroupClickListener(new FaqGroupClickListener(this));
        // Keys and values are paired by index. The value array needs at least as many entries as
        // the key array, or indexing throws; extra values are ignored. The list is refilled for
        // each new view, not added to.
        String[] stringArray = getResources().getStringArray(R.array.Key);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.Key)");
        String[] stringArray2 = getResources().getStringArray(R.array.value);
        Intrinsics.checkNotNullExpressionValue(stringArray2, "resources.getStringArray(R.array.value)");
        int length = stringArray.length;
        this.faqItems.clear();
        for (int i2 = 0; i2 < length; i2++) {
            this.faqItems.add(new FAQModel(stringArray[i2], stringArray2[i2]));
        }
        // The adapter's own list is cleared and refilled from faqItems, then notifyDataSetChanged
        // redraws the groups; faqItems itself stays with the fragment.
        FaqExpandableAdapter faqExpandableAdapter = this.faqAdapter;
        ArrayList<FAQModel> arrayList = this.faqItems;
        Objects.requireNonNull(faqExpandableAdapter);
        Intrinsics.checkNotNullParameter(arrayList, "list");
        faqExpandableAdapter.faqList.clear();
        faqExpandableAdapter.faqList.addAll(arrayList);
        faqExpandableAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_faq, viewGroup, false);
    }
}
