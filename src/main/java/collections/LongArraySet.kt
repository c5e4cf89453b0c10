/*
 * Stores distinct Long values in insertion order in a growable LongArray, with size counting the
 * live leading slots. add checks contains before appending through set. remove scans for a match
 * and removeAt shifts later entries left. Each lookup is a linear scan.
 */
package collections

import androidx.compose.ui.input.pointer.u_2

class LongArraySet {
    var values: LongArray = LongArray(2)
    var size: Int = 0

    fun add(value: Long): Boolean {
        if (!contains(value)) {
            set(size, value)
            return true
        }
        return false
    }

    fun insert(value: Long): Boolean {
        return add(value)
    }

    fun clear() {
        // Keeps the array and its capacity; old values stay in it but fall outside size.
        size = 0
    }

    fun contains(value: Long): Boolean {
        for (i in 0 until size) {
            if (values[i] == value) return true
        }
        return false
    }

    fun hasValue(value: Long): Boolean {
        return contains(value)
    }

    fun getValue(i: Int): Long {
        // Passes the stored value through u_2.b; remove compares against this result, while
        // contains compares the raw slot.
        return u_2.b(values[i])
    }

    fun getLastIndex(): Int {
        return size - 1
    }

    fun isEmpty(): Boolean {
        return size == 0
    }

    fun remove(value: Long): Boolean {
        for (i in 0 until size) {
            if (value == getValue(i)) {
                removeAt(i)
                return true
            }
        }
        return false
    }

    fun removeValue(value: Long): Boolean {
        return remove(value)
    }

    fun removeAt(i: Int): Boolean {
        if (i < size) {
            for (ii in i until size - 1) {
                values[ii] = values[ii + 1]
            }
            size--
            return true
        }
        return false
    }

    fun set(i: Int, value: Long) {
        if (i >= values.size) {
            // Capacity doubles, or grows to i + 1 if that is larger: from capacity 2, set(2, v)
            // grows to 4, and set(5, v) grows to 6.
            values = values.copyOf(values.size.times(2).coerceAtLeast(i + 1))
        }
        values[i] = value
        // Writing past size extends size to i + 1, so any slots in between keep whatever the array
        // already held.
        if (i >= size) {
            size = i + 1
        }
    }

    fun setValue(i: Int, value: Long) {
        set(i, value)
    }
}
