/*
 * Opens named resource files for the kernel from the app's file storage, under a fixed prefix. If
 * opening fails, the error is logged and null is returned, so callers must handle a null stream.
 */
package com.velsario.iksdk.android.device.mastercard.impl;

import com.velsario.iksdk.android.top.common.storage.PromonFileStorage;
import com.velsario.iksdk.core.log.Logger;
import com.sylatix.terminalsdk.listeners.ResourceProvider;

import java.io.IOException;
import java.io.InputStream;

import app.strings2.StringTable;

public class ResourceProviderImpl implements ResourceProvider {

    private final PromonFileStorage promonFileStorage;
    private final Logger logger;

    public ResourceProviderImpl(PromonFileStorage promonFileStorage, Logger logger) {
        this.promonFileStorage = promonFileStorage;
        this.logger = logger;
    }

    @Override
    public InputStream getResource(String resourceFile) {
        InputStream stream = null;
        try {

            // The prefix is joined directly to the name, with no separator added.
            stream = promonFileStorage.open(StringTable.get(30957) + resourceFile);
        } catch (IOException e) {

            logger.error(e);
        }

        return stream;
    }
}
