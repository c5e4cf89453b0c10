/*
 * HttpTransport subclass bound to one host, port and path that opens its connections as
 * HttpsConnection. The constructors build the base transport's URL string from table strings,
 * host, port and path. They also keep those parts so createConnection can open the connection
 * directly from them, and each new connection gets one fixed request header and a new
 * TransportSocketFactory.
 */
package app.http;

import java.io.IOException;
import java.net.Proxy;

import app.strings2.StringTable;

public final class SecureTransport extends HttpTransport {
    public final String host;
    public final int port;
    public final String path;
    public boolean secure;
    public boolean trustAll;
    public boolean useSsl;

    public SecureTransport(String str, int i, String str2, int i2) {
        super(new StringBuilder(StringTable.get(67665)).append(str).append(StringTable.get(67666)).append(i).append(str2).toString(), i2);
        this.host = str;
        this.port = i;
        this.path = str2;
    }

    @Override
    public Connection createConnection() throws IOException {
        // If TransportSocketFactory cannot be built, the method returns null instead of a
        // connection.
        HttpsConnection httpsConnection = new HttpsConnection(this.proxy, this.host, this.port, this.path, this.timeout);
        httpsConnection.setRequestProperty(StringTable.get(67669), StringTable.get(67670));
        TransportSocketFactory socketFactory;
        try {
            socketFactory = new TransportSocketFactory();
        } catch (Exception e) {
            return null;
        }
        httpsConnection.setSocketFactory(socketFactory);
        return httpsConnection;
    }

    /**
     * The proxy form passes no timeout to super, so it sets the inherited timeout field
     * afterwards.
     */
    public SecureTransport(Proxy proxy, String str, int i, String str2, int i2) {
        super(proxy, new StringBuilder(StringTable.get(67667)).append(str).append(StringTable.get(67668)).append(i).append(str2).toString());
        this.host = str;
        this.port = i;
        this.path = str2;
        this.timeout = i2;
    }
}
