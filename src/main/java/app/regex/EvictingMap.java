package app.regex;

import java.util.LinkedHashMap;
import java.util.Map;

// Drops the eldest entry once the owner's size limit is exceeded.
class EvictingMap<K, V> extends LinkedHashMap<K, V> {
  private final PatternCache.LruMap<K, V> owner;

  EvictingMap(PatternCache.LruMap<K, V> owner, int initialCapacity, float loadFactor, boolean accessOrder) {
      super(initialCapacity, loadFactor, accessOrder);

      this.owner = owner;
  }

  /**
   * LinkedHashMap calls this after every put.
   */
  @Override
  protected boolean removeEldestEntry(Map.Entry<K, V> entry) {
      // The limit is read from the owner on each call, and at most one eldest entry goes per put.
      return size() > owner.maxSize;
  }
}
