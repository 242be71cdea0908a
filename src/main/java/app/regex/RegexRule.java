package app.regex;

import c.a.a.a.n;

/**
 * Callers choose whether a prefix-only match still counts as accepted.
 */
public interface RegexRule {

    /**
     * Returns whether s matches the pattern held by regex. When only a prefix
     * of s matches, the result is the value of incomplete.
     */
    boolean accepts(CharSequence s, n regex, boolean incomplete);
}
