// Replacement for the vendor's logging toolkit: only what ThingOpensslManager calls.
package com.thingclips.smart.avlogger.toolkit;

public class ToolKit {
    public static class Logger {
        public void i(String tag, String msg) {
            System.out.println("I/" + tag + ": " + msg);
        }

        public void e(String tag, String msg) {
            System.err.println("E/" + tag + ": " + msg);
        }
    }

    public static class LibLoader {
        public void loadLibrary(String name) {
            try {
                System.loadLibrary(name);
            } catch (UnsatisfiedLinkError e) {
                throw new IllegalStateException(e.getMessage());
            }
        }
    }

    public static Logger L() {
        return new Logger();
    }

    public static LibLoader ILibLoader() {
        return new LibLoader();
    }
}
