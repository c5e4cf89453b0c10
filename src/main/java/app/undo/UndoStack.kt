package app.undo

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.strings2.StringTable
import kotlin.collections.p_2

/**
 * Undo stack implement.
 *
 * At most, [capacity] number of elements can be stored at any given time (including both the number
 * of element in the UNDO and REDO stacks combined).
 *
 */
class UndoStack<T>(
    undoItems: List<T> = emptyList(),
    redoItems: List<T> = emptyList(),

    /**
     * Maximum amount of items allowed to be stored at any point in time.
     * Constructor caller can not provide more items than [capacity] in [undoItems] and
     * [redoItems] combined.
     * When [push] would exceed this limit, elements are removed from the undo stack.
     *
     */
    private val capacity: Int = 100,
) {
    /**
     * Snapshot state lists let reads in composition observe pushes, undos and redos.
     */
    private val undoStack = SnapshotStateList<T>()
        .apply { addAll(undoItems) }
    private val redoStack = SnapshotStateList<T>()
        .apply { addAll(redoItems) }

    init {
        // A negative capacity is rejected before the combined size check.
        if (capacity < 0) {
            throw IllegalArgumentException(StringTable.lookup(62618))
        }

        // For obvious reasons we can't ensure that a given contrusct argument will be capped at
        // capacity, so throw exception if caller provides such collections.
        val size = this.size
        // Undo and redo sizes are checked together; for example 60 undo plus 50 redo with capacity
        // 100 throws.
        if (size > capacity) {
            throw IllegalArgumentException(
                StringTable.lookup(62615) + size + StringTable.lookup(62616) + capacity + StringTable.lookup(
                    62617
                )
            )
        }
    }

    val size: Int
        /**
         * Number of elements stored in the undo/redo stacks at any given point.
         */
        get() = undoStack.size + redoStack.size

    val canUndo: Boolean
        /**
         * Returns True if and only if there is a previous element in the undo stack.
         */
        get() = undoStack.isNotEmpty()

    val canRedo: Boolean
        /**
         * Returns True if and only if there is a next element in the redo stack.
         */
        get() = redoStack.isNotEmpty()

    /**
     * Clear the undo and redo stacks.
     */
    fun clear() {
        undoStack.clear()
        redoStack.clear()
    }

    /**
     * Adds new [item] on top of the undo stack and removes all elements in redo stack.
     *
     * @param item Next undoable item.
     */
    fun push(item: T) {
        // When new item is added new undo stack, redo stack should be cleared.
        redoStack.clear()
        // Trim the undo stack until the new item fits within capacity.
        while (size > capacity - 1) {
            undoStack.a0()
        }
        // Redo was cleared first, so the loop compares the undo count alone and exits only once
        // size is at most capacity - 1; with capacity 100 the add then leaves at most 100 items.
        undoStack.add(item)
    }

    /**
     * Undo last added block from the undo stack.
     *
     * @return popped item from the undo stack.
     */
    fun undo(): T {
        // Undoing with nothing to undo throws IllegalStateException; callers should check canUndo
        // first.
        check(canUndo) { StringTable.lookup(62620) }
        // The item moves onto the redo stack, so the combined size does not change.
        val redoItem = undoStack.c0()
        redoStack.add(redoItem)
        return redoItem
    }

    /**
     * Redo last added previous block to the redo stack.
     *
     * @return popped item from the redo stack.
     */
    fun redo(): T {
        // Redoing with nothing to redo throws IllegalStateException; callers should check canRedo
        // first.
        check(canRedo) { StringTable.lookup(62619) }
        // Moving the item back keeps the total unchanged, so redo can never exceed capacity.
        val undoItem = redoStack.c0()
        undoStack.add(undoItem)
        return undoItem
    }

    companion object {

        const val UNSET = 0

        /**
         * Factory function for generating [Saver]
         * @param elementSaver
         */
        fun <T : Any> saver(elementSaver: Saver<T, Any>): Saver<UndoStack<T>, Any> {
            return SaverImpl(elementSaver)
        }

        private class SaverImpl<T : Any>(val elementSaver: Saver<T, Any>) :
            Saver<UndoStack<T>, Any> {
            /**
             * Layout is capacity, undo length, redo length, then undo items followed by redo
             * items; 2 undo and 1 redo with capacity 100 saves [100, 2, 1, u1, u2, r1].
             */
            override fun SaverScope.save(value: UndoStack<T>): Any? {
                val undoList = p_2.c()
                with(value) {
                    undoList.add(capacity)
                    undoList.add(undoStack.size)
                    undoList.add(redoStack.size)

                    undoStack.forEach {
                        undoList.add(with(elementSaver) { save(it) })
                    }

                    redoStack.forEach {
                        undoList.add(with(elementSaver) { save(it) })
                    }
                }
                return p_2.a(undoList)
            }

            override fun restore(value: Any): UndoStack<T> {
                val restoredList = (value as List<*>)
                // Header values are read as Number and converted, so any numeric type stored there
                // is accepted.
                val capacity = (restoredList[0] as Number).toInt()
                val undoStackLen = (restoredList[1] as Number).toInt()
                val redoStackLen = (restoredList[2] as Number).toInt()
                // Items start after the three header values.
                var index = 3

                val undoRestoredList = p_2
                    .c<T>()
                    .apply {
                        restoredList
                            .subList(index, undoStackLen + index)
                            .forEach {
                                // A null saved entry or a null restore result throws
                                // NullPointerException.
                                add(elementSaver.restore(it!!)!!)
                            }
                        // Advances past the undo items so the redo slice starts right after them.
                        index += undoStackLen
                    }
                    .let { p_2.a(it) }

                val redoRestoredList = p_2
                    .c<T>()
                    .apply {
                        restoredList
                            .subList(index, redoStackLen + index)
                            .forEach {
                                add(elementSaver.restore(it!!)!!)
                            }
                    }
                    .let { p_2.a(it) }

                // The constructor checks capacity again, so saved data holding more items than
                // capacity throws on restore.
                return UndoStack(
                    undoItems = undoRestoredList,
                    redoItems = redoRestoredList,
                    capacity = capacity
                )
            }
        }
    }
}
