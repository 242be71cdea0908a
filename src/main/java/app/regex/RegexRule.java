package app.regex;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc;

/**
 * Callers choose whether a prefix-only match still counts as accepted.
 */
public interface RegexRule {

    /**
     * Returns whether s matches the pattern held by regex. When only a prefix
     * of s matches, the result is the value of incomplete.
     */
    boolean accepts(CharSequence s, PhoneNumberDesc regex, boolean incomplete);
}
