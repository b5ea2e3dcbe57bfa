/*
 * Finds a Glide Encoder for a data class by scanning the entries in list order. It returns the
 * first entry whose class equals the requested class or is a supertype of it, or null when none
 * matches.
 */
package registry;

import java.util.ArrayList;

import com.bumptech.glide.load.Encoder;

public final class EncoderRegistry {
  /**
   * Order decides ties: with entries for Object then String, a lookup for String returns the
   * Object encoder, because Object is checked first.
   */
  public final ArrayList<Entry<?>> encoders = new ArrayList<>();

  public synchronized <Z> Encoder<Z> getEncoder(Class<Z> dataClass) {
    for (Entry<?> entry : encoders) {
      if (entry.dataClass.isAssignableFrom(dataClass)) {
        return (Encoder<Z>) entry.encoder;
      }
    }
    return null;
  }

  public static final class Entry<T> {
    public final Class<T> dataClass;
    public final Encoder<T> encoder;

    public Entry(Class<T> dataClass, Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
