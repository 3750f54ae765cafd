/*
 * The host side of a run (what a device and the backend would give the app): the stand-in server
 * on 127.0.0.1 at the port of the app's `app_base_url`, and the device parts Robolectric lacks
 * (the AndroidKeyStore stand-in). Used by the tests and by the start command (StartApp).
 */
package standin.host;

import org.robolectric.RuntimeEnvironment;
import standin.server.StandInServer;

public final class Host {
    private static StandInServer server;

    private Host() {
    }

    /**
     * Starts the stand-in server once per process, installs a fresh keystore and gives the device
     * its Android id (a device has one; Robolectric's has none).
     */
    public static synchronized StandInServer prepare() throws java.io.IOException {
        if (server == null) server = new StandInServer(StandInServer.DEFAULT_PORT).start();
        AndroidKeyStoreStandIn.install();
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        return server;
    }
}
