package app.pool;

/**
 * Pool bookkeeping for a Poolable instance.
 */
public final class PoolState {
    /**
     * Whether the instance currently sits in its pool; FactoryPools sets it on release and clears it on
     * acquire.
     */
    public static final class PoolRecord {
        /**
         * It starts false, so a new instance counts as outside its pool.
         */
        public boolean isInPool;
    }
}
