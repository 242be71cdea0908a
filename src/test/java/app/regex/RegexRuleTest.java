/*
 * Checks when a number pattern must match the whole number and when it need only match its start.
 * Also checks which compiled patterns a PatternCache of capacity 100 keeps.
 */
package app.regex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneNumberDesc;

import org.junit.Test;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class RegexRuleTest {

    private static PhoneNumberDesc desc(String pattern) {
        return new PhoneNumberDesc().setNationalNumberPattern(pattern);
    }

    @Test
    public void acceptsWholeMatchesAndPrefixesOnlyWhenIncomplete() {
        RegexRule rule = CachedRegexRule.create();
        assertTrue(rule.accepts("2025550100", desc("[2-9]\\d{9}"), false));
        // With the last argument true, a number whose start matches is accepted even with extra
        // digits after it.
        assertTrue(rule.accepts("20255501001", desc("[2-9]\\d{9}"), true));
        assertFalse(rule.accepts("20255501001", desc("[2-9]\\d{9}"), false));
        assertFalse(rule.accepts("1025550100", desc("[2-9]\\d{9}"), true));
        // An empty pattern rejects even an empty number.
        assertFalse(rule.accepts("", desc(""), true));
        assertFalse(rule.accepts("123", desc(""), true));
    }

    @Test
    public void keepsAtMostAHundredPatternsDroppingTheLeastRecentlyUsed() {
        PatternCache cache = new PatternCache(100);
        Pattern first = cache.getPattern("p0");
        Pattern second = cache.getPattern("p1");
        for (int i = 2; i < 100; i++) {
            cache.getPattern("p" + i);
        }
        // This lookup also makes p0 the most recently used, so adding p100 below evicts p1
        // instead.
        assertSame(first, cache.getPattern("p0"));
        cache.getPattern("p100");
        assertSame(first, cache.getPattern("p0"));
        assertNotSame(second, cache.getPattern("p1"));

        // A bad pattern throws on every lookup, so failures are not kept in the cache.
        assertThrows(PatternSyntaxException.class, () -> cache.getPattern("("));
        assertThrows(PatternSyntaxException.class, () -> cache.getPattern("("));
    }
}
