/*
 * Holds the shared AccountManager that MetadataRenderer uses to check formats and create decoders.
 */
package app.metadata;

import app.account.AccountManager;

public interface MetadataDecoderFactory {
    public static final AccountManager DEFAULT_FACTORY = new AccountManager();
}
