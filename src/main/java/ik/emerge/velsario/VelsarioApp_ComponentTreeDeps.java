/*
 * Empty final class with no members, and it creates no instances.
 */
package ik.emerge.velsario;

public final class VelsarioApp_ComponentTreeDeps {
}
