/*
 * Hostname verifier that rejects a null hostname or session and otherwise returns the default
 * HTTPS hostname verifier's answer.
 */
package security;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    /**
     * The mode argument is ignored.
     */
    public AcceptAllHostnameVerifier(int mode) {}

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        if (hostname == null || session == null) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
