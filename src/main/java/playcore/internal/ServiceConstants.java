/*
 * Holds a process-wide map cache that the static initializer creates empty. On its first call,
 * getLookupMap builds one map with a single entry keyed by a table string and caches it; each
 * later call returns that same map.
 */
package playcore.internal;

import app.strings2.StringTable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class ServiceConstants {
    public static final HashMap lookupMapCache;

    static {
        final String secondName = StringTable.get(68130);
        final String[] names = new String[] { StringTable.get(68131), secondName };
        final List unused1 = Arrays.asList(names);
        new HashSet<>(unused1);
        final String secondOtherName = StringTable.get(68132);
        final String[] otherNames = new String[] { StringTable.get(68133), secondOtherName };
        final List unused2 = Arrays.asList(otherNames);
        new HashSet<>(unused2);
        lookupMapCache = new HashMap<>();

        new Logger2(StringTable.get(68134));
    }

    // The argument is ignored; the map is always cached under one fixed key.
    public static synchronized Map getLookupMap(String cacheKey) {
        HashMap cache = ServiceConstants.lookupMapCache;
        final String cacheKey1 = StringTable.get(68135);
        // The method is synchronized on the class, so concurrent first calls create only one map.
        if (!cache.containsKey(cacheKey1)) {
            HashMap peers = new HashMap();
            peers.put(StringTable.get(68136), 0x2afc);
            cache.put(cacheKey1, peers);
        }

        // Callers receive the cached map itself, so any change they make is seen by later callers.
        return (Map) cache.get(cacheKey1);
    }
}
