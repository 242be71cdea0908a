/*
 * Caches compiled regular expressions keyed by their source string, in an access-ordered
 * LinkedHashMap that drops the least recently used entry once maxSize is exceeded. getPattern
 * compiles and stores a pattern on a miss, and returns the stored one on a hit.
 */
package app.regex;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public class PatternCache {

    // small LRU cache backed by an access-ordered map
    static class LruMap<K, V> {

        private LinkedHashMap<K, V> map;
        int maxSize;

        public LruMap(final int maxSize) {
            super();
            this.maxSize = maxSize;
            // For maxSize 100 the initial capacity is 100*4/3+1 = 134. The true flag selects
            // access order, so each get moves that entry to the newest end.
            map = new EvictingMap(this,maxSize*4/3 + 1,0.75f,true);
        }

        synchronized public V get(final K key) {
            return map.get(key);
        }

        synchronized public void put(final K key, final V value) {
           map.put(key,value);
        }
    }

    private LruMap<String, Pattern> patterns;

    public PatternCache(final int maxSize) {
        patterns = new LruMap<String, Pattern>(maxSize);
    }

    public Pattern getPattern(String pattern) {
        Pattern p = patterns.get(pattern);
        if (p == null) {
            p = Pattern.compile(pattern);
            patterns.put(pattern, p);
        }
        return p;

    }

}
