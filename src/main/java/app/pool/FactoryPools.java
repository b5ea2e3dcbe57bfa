/*
 * Wraps an f_2 so that taking an object falls back to a factory when f_2 yields null, and giving
 * one back passes it through a resetter before storing it. create builds the f_2 from the given
 * size and pairs it with the no-op resetter. Objects implementing Poolable carry a record whose
 * isInPool flag is cleared on take and set on release.
 */
package app.pool;

import android.util.Log;

import j0.d_2;
import j0.f_2;

public final class FactoryPools {
    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    public static RecyclingPool create(int size, Factory factory) {
        f_2 pool = new f_2(size);
        Resetter resetter = noOpResetter;
        return new RecyclingPool(pool, factory, resetter);
    }

    public static final class RecyclingPool<T> implements d_2<T> {
        public final Factory<T> factory;
        public final d_2<T> pool;
        public final Resetter<T> resetter;

        // Releases the instance back into the pool
        @Override
        public boolean a(T instance) {
            // The flag is set before reset and storage, so it reads true even if the wrapped
            // pool's a() returns false.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolRecord().isInPool = true;
            }
            this.resetter.reset(instance);
            // The wrapped pool's result is returned unchanged.
            return this.pool.a(instance);
        }

        // Takes an instance from the pool, creating a new one when the pool is empty
        @Override
        public T b() {
            T instance = this.pool.b();
            // A null from the wrapped pool is the only case that calls the factory, so the factory
            // must never return null, or getClass and the Poolable check below would fail.
            if (instance == null) {
                instance = this.factory.create();
                // Level 2 is Log.VERBOSE, so the creation message is written only when verbose
                // logging is enabled for the "FactoryPools" tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + instance.getClass());
                }
            }
            // This runs for reused and newly created objects alike, so a fresh Poolable also
            // starts with isInPool false.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolRecord().isInPool = false;
            }
            return instance;
        }

        public RecyclingPool(f_2 pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
    }

    /**
     * Released objects go back into the pool exactly as they were left.
     */
    public static final Resetter<Object> noOpResetter = object -> {
        // No-op.
    };

    public interface Poolable {
        PoolState.PoolRecord getPoolRecord();
    }
}
