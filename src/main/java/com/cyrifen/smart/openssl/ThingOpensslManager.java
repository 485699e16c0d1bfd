/*
 * Loads the native crypto and ssl libraries through the toolkit's library loader and logs the
 * attempt and any failure. The class-level lock on init and the volatile flag make loading happen
 * once per process after it succeeds, while a failure leaves the flag false so the next init tries
 * again.
 */
package com.cyrifen.smart.openssl;

import androidx.annotation.Keep;

import com.ai.ct.Tz;
import com.thingclips.smart.avlogger.toolkit.ToolKit;

@Keep
public class ThingOpensslManager {

    private static final String TAG = "ThingOpensslManager";
    private static volatile boolean mIsLibLoaded = false;

    static {
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.a();
    }

    /**
     * Every call logs, and calls after a successful load skip the loader.
     */
    public static synchronized void init() {
        loadLibraries();
    }

    private static void loadLibraries() {
        ToolKit.L().i(TAG, "loadLibrary openssl libs");
        if (!mIsLibLoaded) {
            try {
                // Crypto is loaded before ssl because the ssl library depends on crypto's symbols.
                ToolKit.ILibLoader().loadLibrary("crypto.1.1");
                ToolKit.ILibLoader().loadLibrary("ssl.1.1");
                // The flag is set only after both loads succeed, so if ssl fails after crypto
                // loads, the next call loads both again.
                mIsLibLoaded = true;
            } catch (Exception e) {
                ToolKit.L().e(TAG, "loadLibrary failed :" + e.getMessage());
                mIsLibLoaded = false;
            }
        }
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
    }

}
