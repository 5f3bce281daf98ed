/*
 * Static holder of shared network state: one client, a pending list, and retry, failure and
 * connecting fields. A NetInitializer is constructed when the class is first initialized.
 */
package security;

import java.util.ArrayList;

import net.NetClient;
import response.NetInitializer;

public abstract class NetworkState {
    public static NetClient client = new NetClient();

    static {
        // Static initializers run in text order, so this block runs after client is assigned and
        // before pending and the counters.
        new NetInitializer();
    }

    public static ArrayList pending = new ArrayList();
    public static int retries = 0;
    public static int failCount = 0;
    public static boolean connecting = false;
    public static int label;
}
