/*
 * Receives the subscription, each item, and a terminal error or completion signal.
 */
package streams;

public interface Subscriber {

    public void onSubscribe(Subscription s);

    public void onNext(Object t);

    public void onError(Throwable t);

    public void onComplete();
}
