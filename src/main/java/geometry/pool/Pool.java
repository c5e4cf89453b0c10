package geometry.pool;

import java.util.List;

import app.strings2.StringTable;

/**
 * A pool of Poolable objects.
 * <p>
 * To create the pool, call {@link #create} with the initial size of the pool and an instance of
 * a Poolable object. This Poolable object must override {@link Poolable#newInstance()}, which
 * will be used to populate the pool. Make sure to pick a good size - if not, you'll either run
 * out of pool room or have a bunch of unused objects.
 * <p>
 * To add an object to the pool, call {@link #release(Poolable)}. This does some quick
 * lightweight checks (you're not trying to add something already in the pool, or something
 * that belongs to another pool).
 * <p>
 * To get an object from the pool, call {@link #acquire}. When the pool is empty it is refilled
 * through newInstance, according to the growth factor.
 */
public final class Pool<T extends Pool.Poolable> {
    /**
     * Global counter that gives each pool a distinct id. It is only incremented inside
     * synchronized create.
     */
    public static int poolCount;

    public int id;
    public Object[] items;
    public int maxSize;
    public T factory;
    public float growthFactor;
    public int top;

    public static synchronized <T extends Poolable> Pool<T> create(int maxSize, T factory) {
        Pool<T> pool = new Pool<T>();
        // Checked before an id is taken, so a rejected create consumes no id.
        if (maxSize <= 0) {
            throw new IllegalArgumentException(StringTable.get(22727));
        }
        pool.id = poolCount;
        poolCount++;
        pool.maxSize = maxSize;

        pool.items = new Object[maxSize];
        pool.top = 0;
        pool.factory = factory;

        // Factor 1 for the first fill puts maxSize new objects in the pool, leaving top at maxSize
        // - 1.
        pool.growthFactor = 1f;
        pool.fill();

        return pool;
    }

    /**
     * Obtain an object from the pool, or allocate a new one if needed.
     * NOTE: This is not guaranteed to provide an object that has been cleared.
     */
    @SuppressWarnings("unchecked")
    public synchronized T acquire() {
        // top is -1 when the pool is empty. With growth factor 0 no refill happens here.
        if (top == -1 && growthFactor > 0) {
            fill();
        }
        Poolable obj = (Poolable) items[top];
        // -1 marks the object as outside any pool, so release accepts it back and a second release
        // is rejected.
        obj.poolIndex = -1;
        top--;
        return (T) obj;
    }

    public int capacity() {
        return items.length;
    }

    public int size() {
        return top + 1;
    }

    public int getId() {
        return id;
    }

    public float getGrowthFactor() {
        return growthFactor;
    }

    /**
     * Return an item to the pool.
     */
    public void release(T obj) {
        synchronized (this) {
            // While pooled, poolIndex holds the owning pool's id. Equal to id means a double
            // release, any other value means it sits in another pool.
            if (obj.poolIndex != -1) {
                if (obj.poolIndex == id) {
                    throw new IllegalArgumentException(StringTable.get(22729));
                } else {
                    throw new IllegalArgumentException(StringTable.get(22728) + obj.poolIndex + StringTable.get(22730));
                }
            }

            top++;
            if (top >= items.length) {
                // Double the internal array size
                int oldSize = items.length;
                // maxSize follows the array length, so later fills use the doubled size, for
                // example 256 becoming 512.
                maxSize = oldSize * 2;
                Object[] newArray = new Object[maxSize];
                for (int i = 0; i < oldSize; i++) {
                    newArray[i] = items[i];
                }
                items = newArray;
            }
            obj.poolIndex = id;
            items[top] = obj;
        }
    }

    public synchronized void releaseAll(List<T> others) {
        int newSize = others.size() + top + 1;
        // Grows before the loop so every item fits, doubling as often as needed.
        while (newSize > items.length) {
            // Double the internal array size
            int oldSize = items.length;
            maxSize = oldSize * 2;
            Object[] newArray = new Object[maxSize];
            for (int i = 0; i < oldSize; i++) {
                newArray[i] = items[i];
            }
            items = newArray;
        }

        int j = 0;
        for (int i = 0, count = others.size(); i < count; i++) {
            Poolable obj = others.get(i);
            if (obj.poolIndex != -1) {
                if (obj.poolIndex == id) {
                    throw new IllegalArgumentException(StringTable.get(22731));
                } else {
                    throw new IllegalArgumentException(StringTable.get(22732) + obj.poolIndex + StringTable.get(22733));
                }
            }

            obj.poolIndex = id;
            items[top + 1 + j] = obj;
            j++;
        }
        // top advances once after all items are stored.
        top += others.size();
    }

    /**
     * Fill the pool by the value of the growth factor.
     */
    public final void fill() {
        // Clamped to [1, maxSize]. Example: maxSize 256 with factor 0.5 creates 128 objects in
        // slots 0..127 and sets top to 127.
        int count = (int) (maxSize * growthFactor);
        if (count < 1) {
            count = 1;
        } else if (count > maxSize) {
            count = maxSize;
        }
        // Overwrites from slot 0, so fill is only called at creation or when the pool is empty.
        for (int i = 0; i < count; i++) {
            items[i] = factory.newInstance();
        }
        top = count - 1;
    }

    /**
     * What percentage to grow when the pool is empty. Can be between 0 and 1, inclusive.
     */
    public void setGrowthFactor(float percent) {
        // Clamps to [0, 1].
        if (percent > 1) {
            percent = 1;
        } else if (percent < 0) {
            percent = 0;
        }
        this.growthFactor = percent;
    }

    /**
     * poolIndex -1 means the object is not in any pool. newInstance is the factory that fill
     * calls.
     */
    public static abstract class Poolable {
        public int poolIndex = -1;

        public abstract Poolable newInstance();
    }
}
