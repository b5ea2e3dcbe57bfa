package app.pool;

/**
 * An item that a pool keeps for reuse.
 */
public interface PoolableItem {
}
