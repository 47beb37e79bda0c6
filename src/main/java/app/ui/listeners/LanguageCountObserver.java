/*
 * Observes an Integer count and switches the language fragment between an empty-history state and
 * a list state. Zero or below shows the history icon, title and description and hides the
 * all-languages title, the recent layout and the divider line. A positive count hides the history
 * views, then compares against the adapter's lists to decide whether to show or hide the other
 * three. Each view is read from a fragment field, and an unset one makes the Kotlin runtime throw
 * UninitializedPropertyAccessException with the property name given.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import com.ixvoro.languagelearning.views.fragments.LanguageFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageCountObserver implements Observer {
    public final LanguageFragment fragment;

    public LanguageCountObserver(LanguageFragment languageFragment) {
        this.fragment = languageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LanguageFragment languageFragment = this.fragment;
        // The cast expects an Integer; a null value fails the not-null check below before any view
        // changes.
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(languageFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // A count of zero or below shows the empty-history icon and texts. It hides the
        // all-languages title, the recent layout and the line.
        if (num.intValue() <= 0) {
            // Views are changed in a fixed order and each null check comes after the earlier views
            // were already set, so a throw part way leaves those earlier changes in place.
            // Example: with histDesc unset, the icon and history title become visible and then the
            // exception names historyDesTextID.
            ImageView imageView = languageFragment.histEmptyIcon;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                TextView textView = languageFragment.historyText;
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                    TextView textView2 = languageFragment.histDesc;
                    if (textView2 != null) {
                        textView2.setVisibility(View.VISIBLE);
                        TextView textView3 = languageFragment.allText;
                        if (textView3 != null) {
                            textView3.setVisibility(View.GONE);
                            ViewGroup viewGroup = languageFragment.recentLangLayout;
                            if (viewGroup != null) {
                                viewGroup.setVisibility(View.GONE);
                                View view = languageFragment.languageLine;
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                    return;
                                } else {
                                    // Each else branch like this calls a helper that always
                                    // throws; the throw null after it is never reached and only
                                    // marks the path as ending.
                                    Intrinsics.throwUninitializedPropertyAccessException("line");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("recentLayout");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("allTextTitleID");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("historyDesTextID");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("historyTextTitle");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("historyIcon");
                throw null;
            }
        } else {
            // Positive count: the empty-history views are hidden first, whatever the list sizes
            // are.
            ImageView imageView2 = languageFragment.histEmptyIcon;
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
                TextView textView4 = languageFragment.historyText;
                if (textView4 != null) {
                    textView4.setVisibility(View.GONE);
                    TextView textView5 = languageFragment.histDesc;
                    if (textView5 != null) {
                        textView5.setVisibility(View.GONE);
                        // First case: the count equals the size of the adapter's full
                        // languageList, so the all-languages title, recent layout and line are
                        // shown. Example: count 12 with 12 languages in the list shows all three.
                        if (num.equals(Integer.valueOf(languageFragment.languageAdapter.languageList.size()))) {
                            TextView textView6 = languageFragment.allText;
                            if (textView6 != null) {
                                textView6.setVisibility(View.VISIBLE);
                                ViewGroup viewGroup2 = languageFragment.recentLangLayout;
                                if (viewGroup2 != null) {
                                    viewGroup2.setVisibility(View.VISIBLE);
                                    View view2 = languageFragment.languageLine;
                                    if (view2 != null) {
                                        view2.setVisibility(View.VISIBLE);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("line");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("recentLayout");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("allTextTitleID");
                                throw null;
                            }
                        } else if (languageFragment.languageAdapter.getFilterLangList().size() < languageFragment.languageAdapter.languageList.size()) {
                            TextView textView7 = languageFragment.allText;
                            if (textView7 != null) {
                                textView7.setVisibility(View.GONE);
                                ViewGroup viewGroup3 = languageFragment.recentLangLayout;
                                if (viewGroup3 != null) {
                                    viewGroup3.setVisibility(View.GONE);
                                    View view3 = languageFragment.languageLine;
                                    if (view3 != null) {
                                        view3.setVisibility(View.GONE);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("line");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("recentLayout");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("allTextTitleID");
                                throw null;
                            }
                        } else {
                            // Otherwise, for example count 5 with filtered and full lists both of
                            // size 12, the three views keep whatever visibility they had before.
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("historyDesTextID");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("historyTextTitle");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("historyIcon");
                throw null;
            }
        }
    }
}
