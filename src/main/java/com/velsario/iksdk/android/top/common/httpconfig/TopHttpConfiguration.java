/*
 * Builds the TLS setup for mutual-auth HTTP calls. A client key store, chosen by environment, is
 * loaded from app file storage with the given credentials and supplies the client keys. A fresh
 * trust store is filled with five certificates read from the same storage. Both constructors route
 * into setUp, which stores the base URL and fills all three fields once, so the getters only
 * return those stored values.
 */
package com.velsario.iksdk.android.top.common.httpconfig;

import android.content.Context;
import android.util.Log;

import com.velsario.iksdk.android.top.common.storage.PromonFileStorage;
import com.velsario.iksdk.android.top.common.storage.PromonFileStorageImpl;
import com.velsario.iksdk.core.config.ConfigurationDataSource;
import com.velsario.iksdk.core.httpconfig.HttpConfiguration;

import functional.FactorySupplier;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.strings2.StringTable;

/**
 * There are no setters, so the URL, SSL context and trust manager keep the values setUp gave them
 * for the life of the instance.
 */
public class TopHttpConfiguration implements HttpConfiguration {
    private String mutualAuthApiBaseUrl;
    private SSLContext sslContext;
    /**
     * Stays null if setUp finds no X.509 trust manager, because that failure is logged rather than
     * thrown.
     */
    private X509TrustManager x509TrustManager;

    /**
     * Any checked failure from loading the key store or building the SSL context propagates to the
     * caller, so no instance is returned from a failed setup.
     */
    public TopHttpConfiguration(Context context, String keystoreCredentials, String environment, String mutualAuthApiBaseUrl) throws KeyStoreException, IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyManagementException {
        setUp(context, keystoreCredentials, environment, mutualAuthApiBaseUrl);
    }

    /**
     * Used as the stream filter in setUp to pick the first X.509 trust manager among those the
     * factory returns.
     */
    public static boolean isX509TrustManager(TrustManager trustManager) {
        return trustManager instanceof X509TrustManager;
    }

    // Adds the certificate read from the stream to the trust store and always closes the stream.
    private static void addCertificate(CertificateFactory certificateFactory, KeyStore trustStore, InputStream certificateStream) {
        // Parse and store failures are logged and swallowed, so a bad certificate only leaves its
        // entry out and setup goes on with the remaining streams.
        String closeErrorMessage = StringTable.a(41375);
        String tag = StringTable.a(41376);
        try {
            X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(certificateStream);
            // The alias is the subject's distinguished name, so two certificates with the same
            // subject share one entry and the one processed later replaces the earlier.
            trustStore.setCertificateEntry(certificate.getSubjectX500Principal().getName(), certificate);
        } catch (CertificateException | KeyStoreException e) {
            Log.e(tag, StringTable.a(41377), e);
        } finally {
            if (certificateStream != null) {
                try {
                    certificateStream.close();
                } catch (IOException e) {
                    Log.e(tag, closeErrorMessage, e);
                }
            }
        }
    }

    /**
     * Order matters here: the key store must be loaded before KeyManagerFactory.init, and the
     * trust store filled before TrustManagerFactory.init, because each factory reads its store
     * when init is called.
     */
    private void setUp(Context context, String keystoreCredentials, String environment, String mutualAuthApiBaseUrl) throws IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException, KeyManagementException {
        this.mutualAuthApiBaseUrl = mutualAuthApiBaseUrl;
        KeyStore keyStore = KeyStore.getInstance(StringTable.a(41378));
        PromonFileStorage promonFileStorageImpl = new PromonFileStorageImpl(context.getApplicationContext());
        // The file name is the environment string joined with a fixed suffix, so each environment
        // reads its own key store file.
        InputStream keyStoreStream = promonFileStorageImpl.open(environment + StringTable.a(41379));
        // Fails with NullPointerException before the store is read; the same char array is then
        // used as both store password and key password.
        Objects.requireNonNull(keystoreCredentials);
        char[] password = keystoreCredentials.toCharArray();
        keyStore.load(keyStoreStream, password);
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore, password);
        CertificateFactory certificateFactory = CertificateFactory.getInstance(StringTable.a(41380));
        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream creates an empty store, which must happen before certificate
        // entries can be set on it.
        trustStore.load(null);
        // All five streams are opened while the array is built, before any is parsed;
        // addCertificate closes each one after reading it.
        Stream.of(new InputStream[]{promonFileStorageImpl.open(StringTable.a(41381)), promonFileStorageImpl.open(StringTable.a(41382)), promonFileStorageImpl.open(StringTable.a(41383)), promonFileStorageImpl.open(StringTable.a(41384)), promonFileStorageImpl.open(StringTable.a(41385))})
                .forEach(certificateStream -> addCertificate(certificateFactory, trustStore, certificateStream));
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(trustStore);
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        try {
            // Only the first X.509 manager is kept for getTrustManager; if none exists the
            // supplied exception is thrown, caught below and logged.
            this.x509TrustManager = (X509TrustManager) Arrays.stream(trustManagers).filter(TopHttpConfiguration::isX509TrustManager).findFirst()
                    .orElseThrow(new FactorySupplier(1));
        } catch (Exception e) {
            Log.e(StringTable.a(41386), StringTable.a(41387), e);
        }
        this.sslContext = SSLContext.getInstance(StringTable.a(41388));
        // The context gets every trust manager from the factory plus the client key managers,
        // which gives the client its own credentials for mutual TLS.
        this.sslContext.init(keyManagerFactory.getKeyManagers(), trustManagers, new SecureRandom());
    }

    @Override
    public String getBaseUrl() {
        return this.mutualAuthApiBaseUrl;
    }

    @Override
    public SSLContext getClientSSLContext() {
        return this.sslContext;
    }

    @Override
    public X509TrustManager getTrustManager() {
        return this.x509TrustManager;
    }

    /**
     * A null base URL or null credentials fail with NullPointerException before any file is
     * opened.
     */
    public TopHttpConfiguration(Context context, ConfigurationDataSource configurationDataSource) throws KeyStoreException, IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyManagementException {
        String mutualAuthApiBaseUrl = configurationDataSource.getConfiguration().getMutualAuthApiBaseUrl();
        Objects.requireNonNull(mutualAuthApiBaseUrl);
        String keystoreCredentials = configurationDataSource.getConfiguration().getKeystoreCredentials();
        Objects.requireNonNull(keystoreCredentials);
        setUp(context, keystoreCredentials, configurationDataSource.getConfiguration().getEnvironment(), mutualAuthApiBaseUrl);
    }
}
