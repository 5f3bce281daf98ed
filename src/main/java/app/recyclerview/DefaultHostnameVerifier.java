package app.recyclerview;

import org.conscrypt.ConscryptHostnameVerifier;

public final class DefaultHostnameVerifier implements ConscryptHostnameVerifier {
    /**
     * One shared instance; the class adds no state of its own.
     */
    public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();
}
