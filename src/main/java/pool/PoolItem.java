package pool;

/** An item kept in a pool for reuse. */
public interface PoolItem {
}
