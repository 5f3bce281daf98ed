package app.recyclerview;

/**
 * TLS choices of the Conscrypt support: whether the server name is sent in the handshake (SNI).
 */
public final class TlsSettings {
    public static boolean sniEnabled = true;

    private TlsSettings() {
    }
}
