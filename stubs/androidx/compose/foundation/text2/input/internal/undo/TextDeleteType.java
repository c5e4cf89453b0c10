/*
 * Stand-in for compose foundation 1.6 text2 (not served with the rest) (not served by any registry here): where a deletion happened relative
 * to the cursor, or that it was not made by the user.
 * Written from this project's callers.
 */
package androidx.compose.foundation.text2.input.internal.undo;

public enum TextDeleteType {
    Start,
    End,
    Inner,
    NotByUser
}
