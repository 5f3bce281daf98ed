/*
 * Abstract base for ServiceConnection callbacks that adds no members.
 */
package app.tracking;

import android.content.ServiceConnection;

public abstract class ServiceLink implements ServiceConnection {}
