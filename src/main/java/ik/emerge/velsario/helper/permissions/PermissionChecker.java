/*
 * Declares a synchronous permission check and a Kotlin suspend call that yields a Boolean.
 */
package ik.emerge.velsario.helper.permissions;

import kotlin.coroutines.Continuation;

public interface PermissionChecker {
    boolean hasPermission(AppPermission permission);
    Object shouldAskUserForDataCollection(Continuation<? super Boolean> continuation);
}
