package o;

import androidx.collection.ArrayMap;

/**
 * androidx.collection.ArrayMap under the name the callers use.
 */
public class b_2<K, V> extends ArrayMap<K, V> {
}
