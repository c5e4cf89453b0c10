/*
 * Empty final class that declares no members.
 */
package app.strings2;

public final class Marker { }
