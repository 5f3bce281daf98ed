/*
 * A fixed timeout plus volatile start, end and state values readable across threads.
 */
package net.ixdavo;

public final class CallMetrics {

  public final long timeoutMillis;

  public volatile long startTime;
  public volatile long endTime;

  public volatile int state;

  public CallMetrics(final long timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
  }
}
