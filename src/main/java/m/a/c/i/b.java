package m.a.c.i;

import org.koin.core.logger.Level;

/**
 * Join: org.koin.core.logger.Level under its obfuscated name.
 */
public final class b {
    public static final b INFO = new b(Level.INFO);

    public final Level level;

    private b(Level level) {
        this.level = level;
    }
}
