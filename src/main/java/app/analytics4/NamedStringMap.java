/*
 * Read access to a named entry with a string value and a map of string properties.
 */
package app.analytics4;

import java.util.HashMap;

public interface NamedStringMap {
    String getName();

    HashMap<String, String> getProperties();

    String getValue();
}
