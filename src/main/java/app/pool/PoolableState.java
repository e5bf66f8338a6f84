/*
 * Abstract base for pool state; the default subclass holds only the inPool flag.
 */
package app.pool;

/**
 * Marks whether a pooled object currently sits in its pool. PoolFactory sets inPool on acquire and
 * release.
 */
public abstract class PoolableState {

    public static final class DefaultPoolableState extends PoolableState {
        public boolean inPool;
    }
}
