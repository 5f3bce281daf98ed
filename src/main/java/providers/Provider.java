package providers;

/** Makes the extractors to try on a progressive stream. */
public interface Provider {
}
