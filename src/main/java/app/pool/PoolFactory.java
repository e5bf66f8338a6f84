/*
 * Builds object pools on top of androidx Pools that create an instance through a Factory whenever
 * the pool is empty, run a Resetter before storing a released instance, and flip an inPool flag on
 * Poolable objects. createPool wires a thread-safe SynchronizedPool of the given capacity to the
 * shared no-op resetter.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class PoolFactory {
    private static final String TAG = "FactoryPools";

    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    public static <T extends Poolable> Pools.Pool<T> createPool(
            int size, Factory<T> factory) {
        return new FactoryPool<>(new Pools.SynchronizedPool<T>(size), factory, PoolFactory.noOpResetter());
    }
    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> delegate;

        public FactoryPool(Pools.Pool<T> delegate, Factory<T> factory,
                    Resetter<T> resetter) {
            this.delegate = delegate;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // The delegate yields null when empty; for example, a fresh pool of size 2 calls
            // factory.create on every acquire until instances are released.
            T result = delegate.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // The state is cast to PoolableState.DefaultPoolableState, so any other PoolableState
            // implementation throws ClassCastException.
            if (result instanceof Poolable) {
                ((PoolableState.DefaultPoolableState) ((Poolable) result).getPoolableState()).inPool = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((PoolableState.DefaultPoolableState) ((Poolable) instance).getPoolableState()).inPool = true;
            }
            resetter.reset(instance);
            // Returns false and keeps nothing when the delegate already holds size instances.
            return delegate.release(instance);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> noOpResetter() {
        return (Resetter<T>) NO_OP_RESETTER;
    }

    public interface Resetter<T> {
        void reset(T instance);
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        PoolableState getPoolableState();
    }
}
