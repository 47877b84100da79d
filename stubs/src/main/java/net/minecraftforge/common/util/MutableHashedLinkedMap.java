// Forge stand-in.
package net.minecraftforge.common.util;

import java.util.*;

public class MutableHashedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final List<Map.Entry<K, V>> entries = new ArrayList<>();

    /**
     * Appends duplicates; Forge's map replaces an existing key's value.
     */
    public void put(K key, V value) { entries.add(Map.entry(key, value)); }
    public void putBefore(K anchor, K key, V value) { entries.add(keys().indexOf(anchor), Map.entry(key, value)); }
    private List<K> keys() { return entries.stream().map(Map.Entry::getKey).toList(); }
    public String toString() { return keys().toString(); }

    public Iterator<Map.Entry<K, V>> iterator() { return entries.iterator(); }
}
