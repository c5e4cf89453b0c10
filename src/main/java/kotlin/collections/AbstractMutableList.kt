package kotlin.collections

/**
 * Provides a skeletal implementation of the [MutableList] interface. Subclasses provide
 * [size], [get], [set], [add] and [removeAt].
 */
public abstract class AbstractMutableList<E> protected constructor() : java.util.AbstractList<E>(), MutableList<E> {
    /**
     * Returns the element previously at index and leaves the size unchanged.
     */
    abstract override fun set(index: Int, element: E): E

    abstract override fun add(index: Int, element: E)

    abstract override fun removeAt(index: Int): E

}
