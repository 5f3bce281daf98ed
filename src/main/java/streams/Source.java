/*
 * Producer side: subscribe attaches a Subscriber to receive this source's signals.
 */
package streams;

public interface Source {

    public void subscribe(Subscriber s);

}
