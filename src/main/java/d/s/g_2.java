package d.s;

import androidx.lifecycle.Lifecycle;

/**
 * Join: androidx.lifecycle.Lifecycle under its obfuscated name; a is Lifecycle.Event, matched by name.
 */
public abstract class g_2 extends Lifecycle {
    public enum a {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        public static a of(Lifecycle.Event event) {
            return valueOf(event.name());
        }
    }
}
