/*
 * Stand-in for compose foundation 1.6 text2 (not served with the rest) (not served by any registry here): the kind of a text edit.
 * Written from this project's callers.
 */
package androidx.compose.foundation.text2.input.internal.undo;

public enum TextEditType {
    Insert,
    Delete,
    Replace
}
