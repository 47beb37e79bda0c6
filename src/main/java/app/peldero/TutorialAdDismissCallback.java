package app.peldero;

import com.ixvoro.languagelearning.views.activities.TutorialActivity;
import kotlin.Unit;

public final class TutorialAdDismissCallback extends i.s.b.j_2 implements i.s.a.a {
    public final TutorialActivity activity;

    public TutorialAdDismissCallback(TutorialActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object b() {
        // Cleared on every dismiss. Navigation to home runs only while the activity is not
        // finishing.
        activity.getTutorialViewModel().billingRepository = null;
        if (!activity.isFinishing()) {
            activity.navigateToHomeScreen();
        }
        return Unit.INSTANCE;
    }
}
