/*
 * Handle for requesting n more items or cancelling the flow.
 */
package streams;

public interface Subscription {

    public void request(long n);

    public void cancel();

}
