package e.g.d;

/**
 * Stand-in for the com.google.firebase.FirebaseApp internals FirebaseConnection calls (there the
 * inlined FirebaseRemoteConfig.getInstance()): b() = getInstance(), a() = checkNotDeleted(),
 * g = the component runtime, g.a(type) = get(type). The only component is the Remote Config
 * stand-in (e.g.d.b0.r); the real FirebaseApp (firebase-common) is not involved.
 */
public final class h_2 {
    private static final h_2 INSTANCE = new h_2();

    public final Components g = new Components();

    public static h_2 b() {
        return INSTANCE;
    }

    public void a() {
    }

    public static final class Components {
        private final e.g.d.b0.r remoteConfig = new e.g.d.b0.r();

        public <T> T a(Class<T> type) {
            if (type == e.g.d.b0.r.class) {
                return type.cast(remoteConfig);
            }
            throw new IllegalArgumentException("No component " + type.getName());
        }
    }
}
