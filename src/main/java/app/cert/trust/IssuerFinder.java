package app.cert.trust;

import java.security.cert.X509Certificate;

/**
 * Finds the certificate that issued a given certificate.
 */
public interface IssuerFinder {
    /**
     * May return null; CertIssuerFinder does so when no indexed certificate verifies keyCert.
     */
    X509Certificate findIssuer(X509Certificate keyCert);
}
