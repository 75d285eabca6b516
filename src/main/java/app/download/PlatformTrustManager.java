/*
 * Sets a process-wide default SSL socket factory for HttpsURLConnection whose server checks are
 * handed to the platform's default X509 trust manager. install creates the one-element
 * trustManagers array on first use, initializes an SSLContext for a configured protocol with it
 * and installs that context's factory. Connections opened afterwards use it. checkServerTrusted
 * looks up the platform manager on each call and delegates to it. checkClientTrusted does nothing,
 * and getAcceptedIssuers returns an empty array.
 */
package app.download;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.ai.picture.MatrixConfig;

public class PlatformTrustManager implements X509TrustManager {
    /**
     * Shared zero-length array, so getAcceptedIssuers allocates nothing per call.
     */
    public static final X509Certificate[] EMPTY_CERTIFICATES = new X509Certificate[0];
    /**
     * Created on the first install call and reused by later calls.
     */
    public static TrustManager[] trustManagers;

    public static void install() {
        TrustManager[] managers;
        if (trustManagers == null) {
            trustManagers = new TrustManager[]{new PlatformTrustManager()};
        }
        SSLContext sslContext = null;
        try {
            SSLContext created = SSLContext.getInstance(MatrixConfig.getMatrixValue(""));
            managers = trustManagers;
            sslContext = created;
            // Null key managers mean no client certificate is offered. The SecureRandom seeds the
            // context.
            sslContext.init(null, managers, new SecureRandom());
        } catch (NoSuchAlgorithmException | KeyManagementException ignored) {
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    }

    // Looks up the platform's default X509 trust manager.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            // The first X509 manager the factory returns is used.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping lookup failures as CertificateException lets them surface as a rejected
            // server certificate during the handshake.
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certificates, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        // The lookup is repeated on every handshake; the factory result is not cached.
        platformTrustManager().checkServerTrusted(certificates, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return EMPTY_CERTIFICATES;
    }
}
