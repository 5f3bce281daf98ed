/*
 * Declares a single method that builds a value from a StreamDecoder.
 */
package app.io;

import java.io.IOException;

public interface Resolver<T>
{
	public abstract T resolve(StreamDecoder decoder) throws IOException;
}
