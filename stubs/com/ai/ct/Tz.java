// Stand-in for a code protector's runtime: its calls do nothing here.
package com.ai.ct;

public class Tz {
    public static void a() {
    }

    public static void b(int i) {
    }
}
