/*
 * Implements X509TrustManager by handing every certificate check to the platform's default trust
 * manager. Each instance looks up that manager once, when its field is initialized. If none can be
 * found, every client and server check throws CertificateException and no issuers are reported.
 */
package app.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    // 证书交由系统默认的信任管理器校验
    private final X509TrustManager systemTrustManager = findSystemTrustManager();

    private static X509TrustManager findSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager among the returned managers is used; if none of them is
            // one, the loop ends and null is returned.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // 没有系统信任管理器时拒绝所有证书
        }
        return null;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (systemTrustManager == null) {
            throw new CertificateException("No system trust manager available");
        }
        systemTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (systemTrustManager == null) {
            throw new CertificateException("No system trust manager available");
        }
        systemTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        if (systemTrustManager == null) {
            // An empty array, not null, is returned when there is no delegate.
            return new X509Certificate[0];
        }
        return systemTrustManager.getAcceptedIssuers();
    }
}
