/*
 * Serves files from app assets through `AssetLoader` bound to the supplied `Context`. `readFile`
 * reuses `open` and copies the whole stream into memory.
 */
package com.velsario.iksdk.android.top.common.storage;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.strings2.AssetLoader;

public class PromonFileStorageImpl implements PromonFileStorage {
	private final Context context;

	public PromonFileStorageImpl(Context context) {
		this.context = context;
	}

	@Override
	public InputStream open(String filename) throws IOException {
		// A new `AssetLoader` is created on every call; nothing is cached between opens.
		return AssetLoader.create(context).openAsset(filename);
	}

	@Override
	public byte[] readFile(String filename) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		InputStream inputStream = open(filename);
		int nRead;
		byte[] data = new byte[1024];
		// A read may return fewer than 1024 bytes, so only `nRead` bytes are copied; a 2500-byte
		// asset arrives as 1024, 1024 and then 452 bytes, and -1 ends the loop.
		while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
			buffer.write(data, 0, nRead);
		}

		return buffer.toByteArray();
	}
}
