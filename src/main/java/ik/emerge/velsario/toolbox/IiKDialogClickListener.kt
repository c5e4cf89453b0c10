/*
 * Callback contract with one member, iKDialogClickListener, which takes no arguments.
 */
package ik.emerge.velsario.toolbox

interface IiKDialogClickListener {
    fun iKDialogClickListener()
}
