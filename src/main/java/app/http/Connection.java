/*
 * Abstraction over one HTTP request used by the SOAP transport: callers set the method, headers
 * and streaming mode, write the body through getOutputStream, then read the status, the headers
 * and the input or error stream. It extends ksoap2's ServiceConnection, so implementations also
 * serve as ksoap2 connections.
 */
package app.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface Connection extends org.ksoap2.transport.ServiceConnection {
    void connect() throws IOException;

    void disconnect() throws IOException;

    InputStream getErrorStream();

    List getHeaderFields() throws IOException;

    String getHost2();

    InputStream getInputStream() throws IOException;

    OutputStream getOutputStream() throws IOException;

    int getPort2();

    String getPath();

    int getResponseCode() throws IOException;

    void setChunkedStreamingMode();

    void setFixedLengthStreamingMode(int i);

    void setRequestMethod(String str) throws IOException;

    void setRequestProperty(String str, String str2) throws IOException;

    /**
     * Forwards straight to setRequestProperty, so implementations get it without overriding.
     */
    default void setHeader(String str, String str2) throws IOException {
        setRequestProperty(str, str2);
    }
}
