/*
 * Reads files bundled in the app's assets through the FileStorage interface. open returns the raw
 * stream from the Context's AssetManager. readFile reuses open and drains the stream fully into a
 * byte array.
 */
package com.velsario.iksdk.android.common.storage;

import android.content.Context;

import com.velsario.iksdk.core.storage.FileStorage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

@Deprecated
public class AndroidAssetsFileStorage implements FileStorage {

    private final Context context;

    public AndroidAssetsFileStorage(final Context context) {
        this.context = context;
    }

    @Override
    public InputStream open(final String fileName) throws IOException {
        return context.getAssets().open(fileName);
    }

    @Override
    public byte[] readFile(final String fileName) throws IOException {
        final var outputStream = new ByteArrayOutputStream();
        final var fileStream = open(fileName);

        int nRead;
        final var buffer = new byte[1024];
        // Copies the stream in 1024-byte chunks until read returns -1 at end of stream. A
        // 2500-byte asset, for example, takes reads of 1024, 1024 and 452 bytes.
        while ((nRead = fileStream.read(buffer, 0, buffer.length)) != -1) {
            outputStream.write(buffer, 0, nRead);
        }

        return outputStream.toByteArray();
    }
}
