package app.util;

import java.util.Observable;

/** 始终视为已改变的被观察者，notifyObservers 每次都会通知 */
public final class AlwaysChangedObservable extends Observable {
    @Override
    public final synchronized boolean hasChanged() {
        return true;
    }

    /** notifyObservers reads the changed flag itself, not hasChanged, so it is set before each call. */
    @Override
    public final void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
