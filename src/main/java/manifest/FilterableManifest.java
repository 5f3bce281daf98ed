package manifest;

import java.util.List;

/** A manifest that can copy itself keeping only the given streams. */
public interface FilterableManifest {
    Object copy(List streamKeys);
}
