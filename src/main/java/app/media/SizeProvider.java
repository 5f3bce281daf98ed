package app.media;

/**
 * Exposes three int sizes: a maximum, a minimum and a default.
 */
public interface SizeProvider {
   int getMaxSize();

   int getMinSize();

   int getDefaultSize();
}
