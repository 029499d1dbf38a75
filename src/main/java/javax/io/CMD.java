package javax.io;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 Die Konsole: liest und schreibt immer UTF-8, unabhängig von der Spracheinstellung der JVM
 */
public class CMD {

    public static final PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);

    public static final BufferedReader in =
            new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
}
