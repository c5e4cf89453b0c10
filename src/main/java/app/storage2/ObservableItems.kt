/*
 * Keeps an item iterable and calls f() on the storage once during construction.
 */
package app.storage2

import kotlin.reflect.jvm.internal.impl.storage.n_2

class ObservableItems(storage: n_2, items: Iterable<Any>) : ItemStore {
    private val items: Iterable<Any> = items

    init {
        storage.f()
    }
}
