/*
 * Captures stderr across three ThingOpensslManager.init calls: an error before target/lib holds
 * the libcrypto and libssl links, silence after linking them, and silence again after deleting
 * them, relying on state kept between calls.
 */
package com.cyrifen.smart.openssl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;
import org.junit.Test;

public class ThingOpensslManagerTest {
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    @Test
    public void loadsOnceAndRetriesAfterFailure() throws IOException {
        // Autoflush makes each println reach the buffer at once, so initErrors sees it right after
        // init returns.
        System.setErr(new PrintStream(err, true));
        Path lib = Files.createDirectories(Paths.get("target/lib"));
        assertTrue(initErrors().contains("loadLibrary failed :"));
        Path crypto = link(lib, "crypto");
        Path ssl = link(lib, "ssl");
        assertEquals("", initErrors());
        Files.delete(crypto);
        Files.delete(ssl);
        // Still no error with the links gone, so a call after a successful load does not fail on
        // the missing files.
        assertEquals("", initErrors());
    }

    private String initErrors() {
        err.reset();
        ThingOpensslManager.init();
        return err.toString();
    }

    private static Path link(Path lib, String name) throws IOException {
        try (Stream<Path> files = Files.walk(Paths.get("/usr/lib"), 2)) {
            // get() throws NoSuchElementException if no matching file lies within two levels of
            // /usr/lib.
            Path system = files.filter(p -> p.endsWith("lib" + name + ".so.3")).findFirst().get();
            // For "crypto" this creates target/lib/libcrypto.1.1.so pointing at the first
            // libcrypto.so.3 found.
            return Files.createSymbolicLink(lib.resolve("lib" + name + ".1.1.so"), system);
        }
    }
}
