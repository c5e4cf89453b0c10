/*
 * Defines the life cycle every channel follows: connect() opens the link, the two getters hand out
 * its streams, and close() ends it. The LE and SPP connectors throw from the getters when no link
 * is open.
 */
package com.belrirex.sdk.mirivo.connectivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A byte channel to a reader, printer or drawer: connect, then talk over the two streams, then close.
 */
public abstract class AbstractConnector {

    /** Opens the channel; blocks until it is open and throws when it cannot be opened. */
    public abstract void connect() throws IOException;

    public abstract InputStream getInputStream() throws IOException;

    public abstract OutputStream getOutputStream() throws IOException;

    /** Closes the channel; closing one that is not open does nothing. */
    public abstract void close() throws IOException;
}
