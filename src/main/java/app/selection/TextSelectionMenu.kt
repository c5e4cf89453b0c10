/*
 * Drives a text-selection action mode from optional callbacks: a menu entry exists only while its
 * callback is non-null. onCreateActionMode adds entries for the callbacks set at that moment,
 * onPrepareActionMode resyncs them, and onActionItemClicked runs the matching callback and closes
 * the mode. Because the callbacks are mutable, swapping one and letting the mode re-prepare adds
 * or removes that entry.
 */
package app.selection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption
import g0.FocusState
import app.strings2.StringTable

class TextSelectionMenu(
    val onDismiss: (() -> Unit)? = null,
    var hostView: FocusState? = FocusState.initial(),
    var onCopy: (() -> Unit)? = null,
    var onPaste: (() -> Unit)? = null,
    var onCut: (() -> Unit)? = null,
    var onSelectAll: (() -> Unit)? = null
) {
    fun dismiss() {
        onDismiss?.invoke()
    }

    fun onActionItemClicked(
        actionMode: ActionMode?,
        menuItem: MenuItem?
    ): Boolean {
        // A null menuItem throws here; an unrecognised id returns false and leaves the mode open.
        when(menuItem!!.itemId) {
            MenuItemOption.Copy.id -> onCopy?.invoke()
            MenuItemOption.Paste.id -> onPaste?.invoke()
            MenuItemOption.Cut.id -> onCut?.invoke()
            MenuItemOption.SelectAll.id -> onSelectAll?.invoke()
            else -> return false
        }
        actionMode?.finish()
        return true
    }

    fun onCreateActionMode(
        actionMode: ActionMode?,
        menu: Menu?
    ): Boolean {
        // Both checks throw IllegalArgumentException with a decoded message, so creation fails
        // rather than building a partial menu.
        require(menu != null) {
            StringTable.decode(41477)
        }
        require(actionMode != null) {
            StringTable.decode(41476)
        }
        onCopy?.let { addMenuItem(menu, MenuItemOption.Copy) }
        onPaste?.let { addMenuItem(menu, MenuItemOption.Paste) }
        onCut?.let { addMenuItem(menu, MenuItemOption.Cut) }
        onSelectAll?.let { addMenuItem(menu, MenuItemOption.SelectAll) }
        return true
    }

    fun onPrepareActionMode(
        actionMode: ActionMode?,
        menu: Menu?
    ): Boolean {
        if (actionMode == null || menu == null) {
            return false
        }
        updateMenuItems(menu)
        return true
    }

    fun updateMenuItems(menu: Menu) {
        updateMenuItem(menu, MenuItemOption.Copy, onCopy)
        updateMenuItem(menu, MenuItemOption.Paste, onPaste)
        updateMenuItem(menu, MenuItemOption.Cut, onCut)
        updateMenuItem(menu, MenuItemOption.SelectAll, onSelectAll)
    }

    fun updateMenuItem(
        menu: Menu,
        contextMenuItemOption: MenuItemOption,
        callback: (() -> Unit)?
    ) {
        // Only mismatches act: if onPaste becomes null while Paste is shown, it is removed;
        // matching states do nothing, so repeated prepares never duplicate items.
        when {
            callback != null && menu.findItem(contextMenuItemOption.id) == null -> addMenuItem(
                menu,
                contextMenuItemOption
            )
            callback == null && menu.findItem(contextMenuItemOption.id) != null -> menu.removeItem(
                contextMenuItemOption.id
            )
        }
    }

    fun addMenuItem(
        menu: Menu,
        contextMenuItemOption: MenuItemOption
    ) {
        menu.add(
            0,
            contextMenuItemOption.id,
            contextMenuItemOption.order,
            contextMenuItemOption.titleResource
        ).setShowAsAction(1)
    }
}
