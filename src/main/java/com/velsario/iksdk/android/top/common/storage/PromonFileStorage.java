/*
 * Reads named files either as an open stream or as a complete byte array.
 */
package com.velsario.iksdk.android.top.common.storage;

import java.io.IOException;
import java.io.InputStream;

public interface PromonFileStorage {
    InputStream open(String filename) throws IOException;

    byte[] readFile(String filename) throws IOException;
}
