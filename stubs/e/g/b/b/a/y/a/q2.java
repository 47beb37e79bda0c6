package e.g.b.b.a.y.a;

/**
 * Stand-in for the Google Mobile Ads init-status listener that the settings manager holds
 * (play-services-ads internal, not served): a() = initialisation complete, which marks the
 * manager initialized.
 */
public final class q2 {
    private final r2 manager;

    public q2(r2 manager) {
        this.manager = manager;
    }

    public void a() {
        synchronized (manager.b) {
            manager.d = false;
            manager.e_4 = true;
        }
    }
}
