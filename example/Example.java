/*
 * Calls ThingOpensslManager.init twice in a row from main, exercising a repeated call.
 */
import com.cyrifen.smart.openssl.ThingOpensslManager;

public class Example {
    public static void main(String[] args) {
        ThingOpensslManager.init();
        ThingOpensslManager.init();
    }
}
