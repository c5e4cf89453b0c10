package kotlin.collections

/**
 * Provides a skeletal implementation of the [MutableSet] interface. Subclasses provide
 * [iterator], [size] and [add].
 */
public abstract class AbstractMutableSet<E> protected constructor() : java.util.AbstractSet<E>(), MutableSet<E> {
    /**
     * Returns false and leaves the set unchanged when an equal element exists.
     */
    abstract override fun add(element: E): Boolean

}
