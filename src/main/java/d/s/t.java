package d.s;

import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Join: androidx.lifecycle.MethodCallsLogger under its obfuscated name; a is its map of delivered calls.
 */
public class t extends MethodCallsLogger {
    public final Map<String, Integer> a = new HashMap<>();
}
