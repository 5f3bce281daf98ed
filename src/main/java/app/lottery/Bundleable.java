package app.lottery;

import android.os.Bundle;

/** Something that can be written into a Bundle. */
public interface Bundleable {
    Bundle toBundle();
}
