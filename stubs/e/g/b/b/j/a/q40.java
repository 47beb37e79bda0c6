package e.g.b.b.j.a;

/**
 * Stand-in for the Google Mobile Ads adapter-registration object handed to the settings manager
 * (play-services-ads internal, not served). There are no mediation adapters: it holds nothing.
 */
public final class q40 {
}
