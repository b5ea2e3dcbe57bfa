/*
 * Caches Glide LoadPath objects keyed by the three classes for data, resource and transcode. A
 * null path is stored as a shared placeholder instead, so a missing path can be cached too. Writes
 * lock the map object.
 */
package registry;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.util.MultiClassKey;
import androidx.collection.ArrayMap;

public final class LoadPathCache {

  /**
   * Placeholder path from Object to Object: one DecodePath with no decoders and the unit
   * transcoder.
   */
  public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH = new LoadPath<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class, Collections.emptyList(), UnitTranscoder.get(), null)),
          null);

  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
  public final AtomicReference<MultiClassKey> getKey = new AtomicReference<>();

  public void put(
          Class<?> dataClass,
          Class<?> resourceClass,
          Class<?> transcodeClass,
          LoadPath<?, ?, ?> path) {
    // ArrayMap does no locking of its own, hence the lock on the map. An equal MultiClassKey for
    // the same three classes replaces the earlier entry.
    synchronized (cache) {
      cache.put(
              new MultiClassKey(dataClass, resourceClass, transcodeClass),
              path == null ? LoadPathCache.EMPTY_LOAD_PATH : path);
    }
  }
}
