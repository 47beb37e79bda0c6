package d.s;

import androidx.lifecycle.LifecycleOwner;

/**
 * Join: androidx.lifecycle.LifecycleOwner under its obfuscated name.
 */
public interface m_2 extends LifecycleOwner {
}
