/*
 * Runs the program in a child JVM whose main thread starts it while a daemon thread closes every
 * window as soon as it shows. Closing a frame sends WINDOW_CLOSING so its close handling runs, and
 * each close prints the window's class name, which the tests search for. The child must end by
 * itself within 60 seconds with exit code 0.
 */
package com.pririra.dpi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** The program started in a process of its own, whose windows a user closes as they come up. */
public class ProgramExitTest {
    @Test
    public void startWithNoReaderShowsTheErrorMessageThenExits() throws Exception {
        // A fresh, empty readers folder, so the program finds no reader: a dialog is expected and
        // closed, and the main frame never shows.
        String output = runClosingWindows(StubCards.readers().toString());

        assertTrue(output, output.contains("closed JDialog"));
        assertFalse(output, output.contains("closed DPIReaderMainFrame"));
    }

    @Test
    public void closingTheMainWindowEndsTheProgram() throws Exception {
        String output = runClosingWindows(new File("stubs/readers").getAbsolutePath());

        assertTrue(output, output.contains("closed DPIReaderMainFrame"));
    }

    /** Runs the program in a new process with the readers given, and gives what it printed once it has ended. */
    private static String runClosingWindows(String readers) throws Exception {
        // Passes on the test JVM's security properties, terminal factory type and class path, so
        // the child finds readers the same way.
        Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-Djava.security.properties=" + System.getProperty("java.security.properties"),
                "-Djavax.smartcardio.TerminalFactory.DefaultType="
                        + System.getProperty("javax.smartcardio.TerminalFactory.DefaultType"),
                "-Dstub.readers=" + readers,
                "-cp", System.getProperty("java.class.path"),
                ProgramExitTest.class.getName())
                .redirectErrorStream(true).start();
        assertTrue("the program did not end", process.waitFor(60, TimeUnit.SECONDS));
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The output is the assertion message, so a failure shows what the child printed.
        assertEquals(output, 0, process.exitValue());
        return output;
    }

    /** In the new process: closes each window that shows, then starts the program. */
    public static void main(String[] args) throws Exception {
        // Compared by identity and touched only on the event thread inside invokeAndWait, so each
        // window is printed and closed once.
        Set<Window> closed = Collections.newSetFromMap(new IdentityHashMap<>());
        Thread closer = new Thread(() -> {
            try {
                while (true) {
                    // looked for on the event thread, where windows are made
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window window : Window.getWindows()) {
                            if (window.isShowing() && closed.add(window)) {
                                System.out.println("closed " + window.getClass().getSimpleName());
                                // Closing is queued rather than done inside the scan, so the scan
                                // finishes before any window goes away.
                                SwingUtilities.invokeLater(() -> close(window));
                            }
                        }
                    });
                    // Rescans every 100 ms; an interrupt or an exception from the scan ends the
                    // thread.
                    Thread.sleep(100);
                }
            } catch (InterruptedException | InvocationTargetException ex) {
                return;
            }
        });
        // As a daemon, it does not keep the child alive once the program ends.
        closer.setDaemon(true);
        closer.start();
        DPIReaderApp.main(args);
    }

    private static void close(Window window) {
        if (window instanceof Frame) {
            window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
        } else {
            window.dispose();
        }
    }
}
