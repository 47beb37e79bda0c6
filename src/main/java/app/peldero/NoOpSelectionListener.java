package app.peldero;

/**
 * Shared stateless instance that overrides nothing, so every callback keeps its default.
 */
public final class NoOpSelectionListener implements e.g.b.c.y.d_2.b {
    public static final NoOpSelectionListener INSTANCE = new NoOpSelectionListener();
}
