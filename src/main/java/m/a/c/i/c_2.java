package m.a.c.i;

import org.koin.core.logger.Logger;

/**
 * Join: org.koin.core.logger.Logger under its obfuscated name, holding Koin's logger:
 * b = log, c = isAt.
 */
public final class c_2 {
    public final Logger logger;

    public c_2(Logger logger) {
        this.logger = logger;
    }

    public void b(b level, String message) {
        logger.log(level.level, message);
    }

    public boolean c(b level) {
        return logger.isAt(level.level);
    }
}
