/*
 * Pooled 2D float point that can load its coordinates from an Android Parcel. The pool starts with
 * 32 instances and refills half its maxSize when empty.
 */
package geometry.pool;

import android.os.Parcel;

import java.util.List;

/**
 * A 2D point.
 */
public final class PointParcel extends Pool.Poolable {
    public static final Pool<PointParcel> POOL;

    static {
        POOL = Pool.create(32, new PointParcel(0f, 0f));
        POOL.setGrowthFactor(0.5f);
    }

    public float x;
    public float y;

    public PointParcel() {
    }

    /**
     * Returns whatever coordinates the pooled instance last held, because acquire does not reset
     * them.
     */
    public static PointParcel obtain() {
        return POOL.acquire();
    }

    public static PointParcel obtain(float x, float y) {
        PointParcel instance = POOL.acquire();
        instance.x = x;
        instance.y = y;
        return instance;
    }

    /**
     * Copies the values into a separate pooled instance, so later changes to either point do not
     * affect the other.
     */
    public static PointParcel copy(PointParcel other) {
        PointParcel instance = POOL.acquire();
        instance.x = other.x;
        instance.y = other.y;
        return instance;
    }

    public static void recycle(PointParcel instance) {
        POOL.release(instance);
    }

    public static void recycleAll(List<PointParcel> others) {
        POOL.releaseAll(others);
    }

    @Override
    public final Pool.Poolable newInstance() {
        return new PointParcel(0f, 0f);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * Reads two floats from the parcel's current position, x first and then y, so the parcel must
     * hold them in that order.
     */
    public void readFromParcel(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
    }

    public PointParcel(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
