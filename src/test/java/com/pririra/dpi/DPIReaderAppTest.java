/*
 * Starts the whole program once for the class, with stub.readers set to the stubs/readers folder,
 * and keeps its main frame for every test. Actions that open windows go through invokeLater so
 * they run on the event thread. Each test then waits for the matching window before checking it.
 */
package com.pririra.dpi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/** The program as started by its user, against the stand-in readers that stubs/ ships. */
public class DPIReaderAppTest {
    private static DPIReaderMainFrame mainFrame;

    @BeforeClass
    public static void start() throws Exception {
        // Set before main, so it is in place when the program looks for readers at start.
        System.setProperty("stub.readers", new File("stubs/readers").getAbsolutePath());
        DPIReaderApp.main(new String[0]);
        mainFrame = (DPIReaderMainFrame) Windows.await(window -> window instanceof DPIReaderMainFrame);
    }

    @Test
    public void startShowsTheMainFrameWithTheReadersFound() {
        assertSame(mainFrame, DPIReaderApp.getApplication().getMainFrame());
        // The folder is expected to hold exactly these two readers, in this order, with the first
        // chosen at start.
        assertEquals(Arrays.asList("Reader 1", "Reader 2"), AppData.getInstance().getEntries());
        assertEquals("Reader 1", AppData.getInstance().getCurrent());
    }

    @Test
    public void aboutBoxOpensAndItsButtonClosesIt() throws Exception {
        SwingUtilities.invokeLater(mainFrame::showDPIReaderAboutView);
        Window about = Windows.await(window -> window instanceof DPIReaderAboutView);

        assertEquals(DPIReaderApp.getApplication().getContext().getResourceMap().getString("Application.title"),
                ((DPIReaderAboutView) about).getTitle());
        // Clicking the dialog's only button should dispose of it.
        Windows.clickButton(about);
        assertFalse(about.isShowing());
    }

    @Test
    public void readerOptionsEndInTheirErrorMessage() throws Exception {
        assertShowsErrorMessage(mainFrame::showDPIReaderOptionsView);
    }

    @Test
    public void cardInfoEndsInItsErrorMessage() throws Exception {
        assertShowsErrorMessage(mainFrame::showDPIReaderInfoBoxView);
    }

    /** The view fails on its hidden names: its error message shows, and the main frame goes on. */
    private static void assertShowsErrorMessage(Runnable showView) throws Exception {
        SwingUtilities.invokeLater(showView);
        Window message = Windows.await(window -> Windows.find(window, JOptionPane.class) != null);

        JOptionPane pane = Windows.find(message, JOptionPane.class);
        assertEquals(JOptionPane.ERROR_MESSAGE, pane.getMessageType());
        // The message is expected as an array whose second element is the error text, as the
        // AppHelper.showErrorMessage overload taking an error builds it.
        assertNotNull(((Object[]) pane.getMessage())[1]);
        Windows.clickButton(message);
        assertFalse(message.isShowing());
        // The main frame must stay open after the error.
        assertTrue(mainFrame.isShowing());
    }
}
