package com.pririra.dpi;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closes the info dialog's reader watch when its window is closed.
 */
class InfoViewWindowListener extends WindowAdapter {
    final DPIReaderInfoView view;

    InfoViewWindowListener(DPIReaderInfoView view) {
        this.view = view;
    }

    @Override
    public void windowClosing(WindowEvent event) {
        DPIReaderInfoView.windowClosing(view, event);
    }
}
