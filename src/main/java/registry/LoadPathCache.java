package registry;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import r2.k_2;
import r2.t_2;

public final class LoadPathCache {

  /**
   * Stored in place of a null path, so a cached lookup that found nothing can be told apart from a
   * key never cached.
   */
  public static final t_2<?, ?, ?> EMPTY_LOAD_PATH = new t_2<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(new k_2<>(Object.class, Object.class, Object.class, Collections.emptyList(), UnitTranscoder.get(), null)),
          null);

  public final o.b_2<k3.k_2, t_2<?, ?, ?>> cache = new o.b_2<>();
  public final AtomicReference<k3.k_2> getKey = new AtomicReference<>();

  public void put(
          Class<?> dataClass,
          Class<?> resourceClass,
          Class<?> transcodeClass,
          t_2<?, ?, ?> path) {
    // All writers lock on the map itself; any reader must take the same lock.
    synchronized (cache) {
      cache.put(
              new k3.k_2(dataClass, resourceClass, transcodeClass),
              path == null ? LoadPathCache.EMPTY_LOAD_PATH : path);
    }
  }
}
