/*
 * launch creates the single application instance and calls startup, which makes the main frame,
 * registers it with the framework and shows it; getApplication returns that instance to other
 * classes.
 */
package com.pririra.dpi;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The program's start: shows {@link DPIReaderMainFrame} as the application's main frame.
 */
public class DPIReaderApp extends SingleFrameApplication {
    static boolean controlFlag;

    @Override
    protected void startup() {
        DPIReaderMainFrame mainFrame = new DPIReaderMainFrame(getContext());
        setMainFrame(mainFrame);
        show(mainFrame);
    }

    public static DPIReaderApp getApplication() {
        return Application.getInstance(DPIReaderApp.class);
    }

    public static void main(String[] args) {
        launch(DPIReaderApp.class, args);
    }
}
