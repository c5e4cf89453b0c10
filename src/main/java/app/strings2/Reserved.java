/*
 * Empty class that declares no members.
 */
package app.strings2;

public class Reserved {}
