/*
 * Declares a versioned converter that deserializes a Source into a requested Type.
 */
package app.helpers;

import app.text.Source;

import java.lang.reflect.Type;

public interface ResponseConverter {

    int getVersion();

    Object deserialize(Source src, Type type, Object context);
}
