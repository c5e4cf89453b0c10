/*
 * Accessor-only contract exposing text fields, a count and an enabled flag.
 */
package display;

public interface DisplayInfo {

    String getTitle();

    int getCount();

    String getSubtitle();

    String getDescription();

    boolean isEnabled();
}
