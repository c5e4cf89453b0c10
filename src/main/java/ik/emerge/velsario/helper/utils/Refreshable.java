/*
 * Declares a single no-argument refresh callback that implementers define.
 */
package ik.emerge.velsario.helper.utils;

public interface Refreshable {
    void refresh();
}
