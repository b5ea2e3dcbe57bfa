/*
 * Keeps Glide ResourceDecoder entries in named buckets and records, in keys, the order in which
 * each bucket name was first requested. getBucket creates a bucket on first request and returns
 * its live list, which callers add entries to. getResourceClasses walks the buckets in that order
 * and collects the matching resource classes without duplicates.
 */
package registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;

public final class ResourceDecoderRegistry {
  /**
   * Bucket names in order of first getBucket call; this order sets the order of getResourceClasses
   * results.
   */
  public final ArrayList<String> keys = new ArrayList<>();
  public final HashMap<String, List<Entry<?, ?>>> decoders = new HashMap<>();

  public synchronized <T, R> ArrayList<Class<R>> getResourceClasses(
          Class<T> dataClass,
          Class<R> resourceClass
  ) {
    ArrayList<Class<R>> result = new ArrayList<>();
    for (String key : keys) {
      List<Entry<?, ?>> entries = decoders.get(key);
      if (entries == null) {
        continue;
      }
      for (Entry<?, ?> entry : entries) {
        // An entry matches when its data class equals the requested data class or is a supertype
        // of it, and its resource class equals the requested one or is a subtype of it. For
        // example, asking for (FileInputStream, Object) matches an entry for (InputStream, String)
        // and adds String once.
        if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                && !result.contains(entry.resourceClass)) {
          result.add((Class<R>) entry.resourceClass);
        }
      }
    }
    return result;
  }

  /**
   * Returns the stored list itself, not a copy, so entries added to it appear in later lookups; a
   * repeated name adds nothing to keys.
   */
  public synchronized List<Entry<?, ?>> getBucket(String bucket) {
    if (!keys.contains(bucket)) {
      keys.add(bucket);
    }
    List<Entry<?, ?>> entries = decoders.get(bucket);
    if (entries == null) {
      entries = new ArrayList<>();
      decoders.put(bucket, entries);
    }
    return entries;
  }

  public static final class Entry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final ResourceDecoder<T, R> encoder;

    public Entry(Class<T> dataClass, Class<R> resourceClass,
                 ResourceDecoder<T, R> encoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.encoder = encoder;
    }
  }
}
