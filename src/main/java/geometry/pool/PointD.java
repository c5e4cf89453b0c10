/*
 * Mutable 2D point with double coordinates, handed out from a shared pool. The pool starts with 64
 * instances and, when empty, refills with half its current maxSize, so 32 at first.
 */
package geometry.pool;

import java.util.List;

import app.strings2.StringTable;

/**
 * A 2D double point.
 */
public final class PointD extends Pool.Poolable {
    public static final Pool<PointD> POOL;

    static {
        POOL = Pool.create(64, new PointD());
        POOL.setGrowthFactor(0.5f);
    }

    public double x;
    public double y;

    public PointD() {
        x = y = 0;
    }

    /**
     * Acquire does not clear the instance, so both fields are overwritten here. Recycling the same
     * point twice throws IllegalArgumentException, because its poolIndex already equals the pool
     * id.
     */
    public static PointD obtain(double x, double y) {
        PointD instance = POOL.acquire();
        instance.x = x;
        instance.y = y;
        return instance;
    }

    public static void recycle(PointD instance) {
        POOL.release(instance);
    }

    public static void recycleAll(List<PointD> others) {
        POOL.releaseAll(others);
    }

    /**
     * Pool.fill calls this to create new points.
     */
    @Override
    public final Pool.Poolable newInstance() {
        return new PointD();
    }

    @Override
    public String toString() {
        return StringTable.get(17913) + x + StringTable.get(17914) + y;
    }
}
