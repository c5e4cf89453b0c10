/*
 * Stand-in for ksoap2-android (not served by any registry here): the HTTP connection a transport
 * sends one request over. Settings must be made before getOutputStream starts the exchange.
 * Written from this project's callers.
 */
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface ServiceConnection {
    void setRequestProperty(String key, String value) throws IOException;

    void setRequestMethod(String method) throws IOException;

    void setFixedLengthStreamingMode(int length);

    OutputStream getOutputStream() throws IOException;

    int getResponseCode() throws IOException;

    /** The reply's headers as HeaderProperty items, one per value. */
    List getHeaderFields() throws IOException;

    InputStream getInputStream() throws IOException;

    InputStream getErrorStream();

    void disconnect() throws IOException;
}
