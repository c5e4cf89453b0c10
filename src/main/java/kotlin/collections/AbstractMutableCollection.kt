package kotlin.collections

/**
 * Provides a skeletal implementation of the [MutableCollection] interface. Subclasses provide
 * [iterator], [size] and [add].
 */
public abstract class AbstractMutableCollection<E> protected constructor() : java.util.AbstractCollection<E>(), MutableCollection<E> {
    /**
     * Adds the specified element to this collection.
     */
    abstract override fun add(element: E): Boolean

}
