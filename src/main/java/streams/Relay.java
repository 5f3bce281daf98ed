/*
 * Combines Subscriber and Source, so one object can both receive and emit.
 */
package streams;

public interface Relay extends Subscriber, Source {
}
