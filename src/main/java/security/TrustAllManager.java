/*
 * X509 trust manager that checks certificate chains through the platform's default trust manager,
 * looked up again on each check. A server check with a null or empty chain or auth type throws. A
 * client check with the same missing input returns without checking. The list of accepted issuers
 * it reports is empty.
 */
package security;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
	
	/**
	 * The shared empty array returned by getAcceptedIssuers.
	 */
	public static final X509Certificate[] emptyCertificates = {};

    public static TrustManager[] trustManagers;

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A null or empty chain or authType ends the client check without delegating or throwing.
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            return;
        }
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A null or empty chain or authType is rejected before the platform check.
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            throw new CertificateException("Empty certificate chain or auth type");
        }
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return emptyCertificates;
    }

    // The platform's default X509 trust manager, used for the actual certificate checks.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initializing with a null KeyStore loads the platform's default trusted certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager found is used. Lookup errors are rethrown as
            // CertificateException, so callers see one exception type.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509 trust manager.
        throw new CertificateException("No default X509TrustManager");
    }
}
