/*
 * Contract for a named store that can write text under a name and delete itself.
 */
package app.storage4;

import java.io.IOException;

public interface FileStore {

    void delete();

    String getName();

    void writeText(String name, String content) throws IOException;
}
