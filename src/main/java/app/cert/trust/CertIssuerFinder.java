/*
 * Groups the given CA certificates by subject name, keeping input order, and answers issuer
 * lookups from that grouping. findIssuer takes the group named by the certificate's issuer and
 * returns the first member whose public key verifies the certificate's signature, or null if none
 * does. The map is built once in the constructor, and equality and hashing compare only its
 * contents.
 */
package app.cert.trust;

import static com.google.common.base.Objects.equal;
import static com.google.common.base.Preconditions.checkNotNull;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Indexes CA certificates by subject and finds the one whose key verifies a given certificate.
 *
 * @see IssuerFinder
 */
public final class CertIssuerFinder implements IssuerFinder {
    /**
     * Each value holds every certificate with that subject, so several CA keys under one name are
     * all kept and tried in turn.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuerCerts;

    public CertIssuerFinder(X509Certificate... caCerts) {
        checkNotNull(caCerts, "caCerts");
        final LinkedHashMap<X500Principal, Set<X509Certificate>> map =
                new LinkedHashMap<X500Principal, Set<X509Certificate>>();
        for (final X509Certificate caCert : caCerts) {
            final X500Principal subject = caCert.getSubjectX500Principal();
            checkNotNull(subject, "caCert.subjectX500Principal");
            // A second certificate with an equal subject joins the existing set; an identical
            // certificate passed twice is stored once.
            Set<X509Certificate> dups = map.get(subject);
            if (dups == null) {
                dups = new LinkedHashSet<X509Certificate>();
                map.put(subject, dups);
            }
            dups.add(caCert);
        }
        this.issuerCerts = map;
    }

    @Override
    public final X509Certificate findIssuer(final X509Certificate keyCert) {
        final X500Principal issuer = keyCert.getIssuerX500Principal();
        // The issuer name only narrows the candidates; a name with no entry returns null before
        // any signature check.
        final Set<X509Certificate> issuerCerts = this.issuerCerts.get(issuer);
        if (null == issuerCerts) {
            return null;
        }
        for (final X509Certificate cert : issuerCerts) {
            if (tryValidate(keyCert, cert)) {
                return cert;
            }
        }
        return null;
    }

    /**
     * Returns true if and only if {@code verifier} successfully verifies the signature on {@code
     * keyCert}.
     */
    private static boolean tryValidate(X509Certificate keyCert, X509Certificate verifier) {
        // Any exception counts as a failed check, whether from a wrong key, a bad signature or an
        // unsupported algorithm, so findIssuer moves on to the next candidate instead of throwing.
        try {
            keyCert.verify(verifier.getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Map equality ignores insertion order, so finders built from the same certificates in a
     * different order are equal.
     */
    @Override public final boolean equals(final Object obj) {
        return obj == this || (obj instanceof CertIssuerFinder)
                && equal(((CertIssuerFinder) obj).issuerCerts, this.issuerCerts);
    }

    @Override public final int hashCode() { return this.issuerCerts.hashCode(); }
}
