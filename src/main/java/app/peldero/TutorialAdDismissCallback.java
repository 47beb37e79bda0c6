/*
 * No-argument callback for the tutorial screen: it sets the tutorial view model's
 * billingRepository to null, then calls navigateToHomeScreen unless the activity is finishing.
 */
package app.peldero;

import com.ixvoro.languagelearning.views.activities.TutorialActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TutorialAdDismissCallback extends Lambda implements Function0 {
    public final TutorialActivity activity;

    public TutorialAdDismissCallback(TutorialActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // This runs whatever isFinishing returns, so the field is null afterwards even when
        // navigation is skipped.
        activity.getTutorialViewModel().billingRepository = null;
        if (!activity.isFinishing()) {
            activity.navigateToHomeScreen();
        }
        return Unit.INSTANCE;
    }
}
