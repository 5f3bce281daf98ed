/*
 * Answers two TLS setup questions: whether the loaded Conscrypt library is version 2.1 or newer,
 * and whether SNI is enabled in the shared settings.
 */
package app.recyclerview;

import org.conscrypt.Conscrypt;

public abstract class ConscryptSupport {
    public static boolean isConscrypt21OrNewer() {
        Conscrypt.Version version = Conscrypt.version();
        int major = version.major();
        if (major != 2) {
            return version.major() > 2;
        }
        // With major 2, the minor number decides, so 2.0.9 fails and 2.3.0 passes.
        if (version.minor() != 1) {
            return version.minor() > 1;
        }
        return version.patch() >= 0;
    }

    public static boolean isSniEnabled() {
        return TlsSettings.sniEnabled;
    }
}
