/*
 * Captures standard output while Main.main runs and checks that the trimmed printed text is
 * exactly 10. The saved stream is restored in finally, so a failure cannot leave later output
 * going to the buffer.
 */
package main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class MainTest {
    @Test
    public void printsLastValuePutUnderTheKey() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertEquals("10", printed.toString().trim());
    }
}
