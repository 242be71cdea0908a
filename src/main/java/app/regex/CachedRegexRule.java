/*
 * Checks whether a character sequence matches the national number pattern of a phone number
 * description. Compiled patterns are reused from a per-instance cache of up to 100 entries.
 * accepts rejects empty patterns, fetches or compiles the Pattern, then matchPattern tells a full
 * match from a prefix-only match.
 */
package app.regex;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CachedRegexRule implements RegexRule {

    private final PatternCache patternCache;

    private CachedRegexRule() {
        patternCache = new PatternCache(100);
    }

    public static RegexRule create() {
        return new CachedRegexRule();
    }

    /**
     * For example, pattern \d{3} against "1234": lookingAt matches "123", matches fails, so the
     * result is the incomplete flag.
     */
    private static boolean matchPattern(CharSequence s, Pattern pattern, boolean incomplete) {
        Matcher matcher = pattern.matcher(s);
        if (!matcher.lookingAt()) {
            // no prefix of the input matches the pattern
            return false;
        }
        if (matcher.matches()) {
            // the whole input matches
            return true;
        }

        // only a prefix matched
        return incomplete;
    }

    @Override
    public boolean accepts(CharSequence s, PhoneNumberDesc regex, boolean incomplete) {
        String pattern = regex.getNationalNumberPattern();
        // An empty pattern rejects every input before the cache is consulted.
        if (pattern.length() == 0) {
            return false;
        }
        Pattern compiled = patternCache.getPattern(pattern);
        return matchPattern(s, compiled, incomplete);
    }
}
