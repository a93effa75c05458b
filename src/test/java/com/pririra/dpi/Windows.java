package com.pririra.dpi;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Finds the program's windows and clicks their buttons, as a user would.
 */
final class Windows {
    private static final long TIMEOUT_MILLIS = 20000;

    private Windows() {
    }

    /** The first showing window that matches, waited for; looked for on the event thread, where windows are made. */
    static Window await(Predicate<Window> match) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < end) {
            Window[] found = new Window[1];
            SwingUtilities.invokeAndWait(() -> {
                for (Window window : Window.getWindows()) {
                    if (found[0] == null && window.isShowing() && match.test(window)) {
                        found[0] = window;
                    }
                }
            });
            if (found[0] != null) {
                return found[0];
            }
            Thread.sleep(50);
        }
        fail("no such window");
        return null;
    }

    /** The first component of the type in the container, depth first. */
    static <T> T find(Container container, Class<T> type) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the window's first button and waits for the click to be handled. */
    static void clickButton(Window window) throws Exception {
        SwingUtilities.invokeAndWait(find(window, AbstractButton.class)::doClick);
    }
}
