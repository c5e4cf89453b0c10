/*
 * Final concrete subclass that adds no members to Vector2Base.
 */
package geometry.pool;

public final class Vector2 extends Vector2Base {
}
