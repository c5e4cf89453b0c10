package com.velsario.iksdk.core.storage;

import java.io.IOException;
import java.io.InputStream;

/**
 * A general file storage that can be used to read raw file data
 */
public interface FileStorage {

    /**
     * Returns all the byte data for the provided file path
     *
     * @param path the path to read from
     * @return the file object
     * @throws IOException
     */
    byte[] readFile(String path) throws IOException;

    /**
     * Opens an inputstream for a specified fIle
     *
     * @param path
     *         the file path
     *
     * @return {@link InputStream}
     *
     * @throws IOException
     */
    InputStream open(String path) throws IOException;
}
