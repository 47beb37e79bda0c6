package d.a0;

import androidx.transition.AutoTransition;

/** Join: androidx.transition.AutoTransition under the name PremiumActivity uses; F = setDuration, b = addTarget. */
public class c_2 extends AutoTransition {
    public final c_2 F(long duration) {
        setDuration(duration);
        return this;
    }

    public final c_2 b(int targetId) {
        addTarget(targetId);
        return this;
    }
}
