package registry;

import java.util.ArrayList;

import p2.j_2;

public final class EncoderRegistry {
  public final ArrayList<Entry<?>> encoders = new ArrayList<>();

  /**
   * Returns the first registered entry whose type is the same as or a supertype of the given
   * class, so registration order decides ties; null when none matches.
   */
  public synchronized <Z> j_2<Z> getEncoder(Class<Z> dataClass) {
    for (Entry<?> entry : encoders) {
      if (entry.dataClass.isAssignableFrom(dataClass)) {
        return (j_2<Z>) entry.encoder;
      }
    }
    return null;
  }

  public static final class Entry<T> {
    public final Class<T> dataClass;
    public final j_2<T> encoder;

    public Entry(Class<T> dataClass, j_2<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
