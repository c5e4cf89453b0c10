/*
 * Wraps a platform SSLSocketFactory taken from an SSLContext built in the constructor and
 * re-exposes it as a factory of its own. Every createSocket overload delegates to that inner
 * factory and then passes the new socket through enableModernProtocols. As a result, sockets made
 * here have only TLSv1.2 and TLSv1.3 enabled, whatever else the platform supports. Cipher suite
 * queries pass straight through unchanged.
 */
package com.belrirex.sdk.io;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import app.strings2.StringTable;

public class EmergeTls12SocketFactory extends SSLSocketFactory {
    private SSLContext sContext;
    private SSLSocketFactory socketFactory;

    public EmergeTls12SocketFactory() {

        try {
            sContext = SSLContext.getInstance(StringTable.get(52049));
            // Passing three nulls to init makes the context use the platform's default key
            // managers, trust managers and random source.
            sContext.init(null, null, null);
            socketFactory = sContext.getSocketFactory();
        }
        catch (NoSuchAlgorithmException exception) {

        } catch (KeyManagementException exception) {

        }
    }


    /**
     * Keeps only the versions the socket itself reports as supported that are exactly TLSv1.2 or
     * TLSv1.3, in the socket's own order. For example, supported [TLSv1, TLSv1.1, TLSv1.2] leaves
     * only [TLSv1.2] enabled. If neither is supported, the enabled list is set to an empty array.
     * The same socket object is returned.
     */
    private static SSLSocket enableModernProtocols(SSLSocket ss) {
        List<String> protocols = new ArrayList<String>();
        for (String protocol : ss.getSupportedProtocols()) {
            if ("TLSv1.2".equals(protocol) || "TLSv1.3".equals(protocol)) {
                protocols.add(protocol);
            }
        }
        ss.setEnabledProtocols(protocols.toArray(new String[0]));
        return ss;
    }

    /**
     * Only protocol versions are narrowed by this class; cipher suites stay exactly as the inner
     * factory reports them.
     */
    @Override
    public String[] getDefaultCipherSuites()
    {
        return socketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites()
    {
        return socketFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException
    {
        SSLSocket ss = (SSLSocket) socketFactory.createSocket(host, port);
        return enableModernProtocols(ss);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException
    {
        SSLSocket ss = (SSLSocket) socketFactory.createSocket(host, port, localHost, localPort);
        return enableModernProtocols(ss);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException
    {
        SSLSocket ss = (SSLSocket) socketFactory.createSocket(host, port);
        return enableModernProtocols(ss);
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) throws IOException {
        SSLSocket ss = (SSLSocket) socketFactory.createSocket(address, port, localAddress, localPort);
        return enableModernProtocols(ss);
    }

    /**
     * Layers TLS over an already connected socket s; with autoClose true, closing the returned
     * socket also closes s.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException
    {
        SSLSocket ss = (SSLSocket) socketFactory.createSocket(s, host, port, autoClose);
        return enableModernProtocols(ss);
    }


}
