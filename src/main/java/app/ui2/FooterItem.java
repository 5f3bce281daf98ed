package app.ui2;

/**
 * An entry a body adds to its dialog's button row (RetryPolicy.section); the row keeps each once.
 */
public final class FooterItem {
}
