/*
 * Holds one cache key's state: byte lengths per value, clean and temporary files per value index,
 * whether the entry is readable, the editor in progress and a sequence number. The constructor
 * builds every file name once from the key, so later code only has to index the arrays.
 */
package cache;

import java.io.File;

public final class CacheEntry {
    public final String key;

    public final long[] lengths;

    public boolean readable;

    public Editor currentEditor;

    public long sequenceNumber;

    public final DiskLruCache cache;

    public final File[] cleanFiles;

    public final File[] dirtyFiles;

    public CacheEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[cache.valueCount];
        this.cleanFiles = new File[cache.valueCount];
        this.dirtyFiles = new File[cache.valueCount];
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        // truncateTo marks the length of "key." so each loop pass can reset the builder. For key
        // "a" and two values this gives a.0, a.0.tmp, a.1 and a.1.tmp.
        int truncateTo = fileBuilder.length();
        // Value i is stored in "key.i", with "key.i.tmp" beside it.
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(cache.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());
            // Cutting back to the prefix keeps index digits and ".tmp" from piling up across
            // passes.
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Joins the lengths, each with a leading space. For example, {3, 10} gives " 3 10", and an
     * empty array gives an empty string.
     */
    public final String getLengths() {
        StringBuilder result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
