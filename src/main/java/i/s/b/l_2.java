package i.s.b;

/**
 * Join: kotlin.jvm.internal.Ref.IntRef under the name the files use (n = element). IntRef is final, so this holds
 * the one field itself; the files create it and read it, no library code sees it.
 */
public final class l_2 {
    public int n;
}
