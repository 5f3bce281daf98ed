/*
 * Lets Conscrypt check server host names by handing them to the platform's default HTTPS hostname
 * verifier, through one shared stateless instance.
 */
package app.recyclerview;

import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class DefaultHostnameVerifier implements ConscryptHostnameVerifier {
    public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();

    /** The platform's check of the host name against the peer's certificate. */
    @Override
    public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
        // The certs array is not consulted; the decision rests on hostname and session alone.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
