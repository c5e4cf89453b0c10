/*
 * Mutable 2D float point drawn from a shared pool that starts at 256 instances and refills 128 at
 * a time when empty. Equality and hashing depend on the current coordinates.
 */
package geometry.pool;

import java.util.List;

import app.strings2.StringTable;

/**
 * A 2D point.
 */
public final class PointF extends Pool.Poolable {
    public static final Pool<PointF> POOL;

    static {
        POOL = Pool.create(256, new PointF(0f, 0f));
        POOL.setGrowthFactor(0.5f);
    }

    public float x;
    public float y;

    public PointF() {
    }

    /**
     * Takes a pooled instance and overwrites its old coordinates. After recycle, the same object
     * may be handed to another caller, so references to it should not be kept.
     */
    public static PointF obtain(float x, float y) {
        PointF instance = POOL.acquire();
        instance.x = x;
        instance.y = y;
        return instance;
    }

    public static void recycle(PointF instance) {
        POOL.release(instance);
    }

    public static void recycleAll(List<PointF> others) {
        POOL.releaseAll(others);
    }

    @Override
    public final Pool.Poolable newInstance() {
        return new PointF(0f, 0f);
    }

    /**
     * Compares coordinates with exact float equality, so points that differ by rounding are not
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (this == other) {
            return true;
        }

        boolean ret = false;
        if (other instanceof PointF) {
            PointF instance = (PointF) other;
            if ((x == instance.x && y == instance.y)) {
                ret = true;
            }
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // XOR makes the hash symmetric: (1,2) and (2,1) produce the same value.
        return Float.floatToIntBits(x) ^ Float.floatToIntBits(y);
    }

    @Override
    public String toString() {
        return x + StringTable.get(17725) + y;
    }

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
