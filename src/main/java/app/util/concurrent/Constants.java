/*
 * Declares one shared ThumbnailConfig constant, built with the argument 28.
 */
package app.util.concurrent;

import thumbnail.ThumbnailConfig;

public interface Constants {

    ThumbnailConfig CACHE = new ThumbnailConfig(28);

}
