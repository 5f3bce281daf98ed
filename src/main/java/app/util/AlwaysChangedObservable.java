package app.util;

import java.util.Observable;

/** 始终视为已改变的被观察者，notifyObservers 每次都会通知 */
public final class AlwaysChangedObservable extends Observable {
    /**
     * Returning true means notifyObservers never needs setChanged first and never skips the
     * observers.
     */
    @Override
    public final synchronized boolean hasChanged() {
        return true;
    }
}
