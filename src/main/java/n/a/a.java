package n.a;

import timber.log.Timber;

/** Join: timber.log.Timber under the name the files use; a_4 = the static facade (Timber 5's Forest). */
public final class a {
    public static final a_2 a_4 = new a_2();

    private a() {
    }

    /** Timber.Forest: each member calls Timber's static one. */
    public static final class a_2 {
        /** A log call of a level the notes leave open; taken as Timber.e. */
        public void a(String message, Object... args) {
            Timber.e(message, args);
        }

        /** Timber.d */
        public void b(String message, Object... args) {
            Timber.d(message, args);
        }

        /** Timber.tag (some calls carry an empty argument array after the tag). */
        public Timber.Tree d(String tag, Object... unused) {
            return Timber.tag(tag);
        }
    }
}
