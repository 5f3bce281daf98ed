/*
 * Delivers a FontResult either to a single handler (kind 0) or to all consumers waiting on a font
 * name in FontLoader.pendingCallbacks (any other kind, where target is that name).
 */
package app.fonts;

import java.util.ArrayList;

import callbacks.TypefaceResultHandler;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Consumer;

public final class FontResultCallback implements Consumer {
    public final int kind;
    public final Object target;

    public FontResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void deliverResult(FontResult result) {
        switch (kind) {
            case 0: {
                ((TypefaceResultHandler) target).onTypefaceResult(result);
                return;
            }
            default: {
                ArrayList<Consumer> callbacks;
                // The list is looked up and removed under FontLoader.lock, so a second delivery
                // for the same name finds nothing and returns early.
                synchronized (FontLoader.lock) {
                    SimpleArrayMap pending = FontLoader.pendingCallbacks;
                    callbacks = (ArrayList) pending.getOrDefault((String) target, null);
                    if (callbacks == null) {
                        return;
                    }

                    pending.remove((String) target);
                }

                // Consumers are called after the lock is released, so they run without holding
                // FontLoader.lock.
                for (Consumer callback : callbacks) {
                    callback.accept(result);
                }
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                deliverResult((FontResult) obj);
                return;
            }
            default: {
                deliverResult((FontResult) obj);
                return;
            }
        }
    }
}
