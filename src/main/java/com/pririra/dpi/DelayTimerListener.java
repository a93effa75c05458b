package com.pririra.dpi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Clears the info dialog's status message when its delay has passed.
 */
class DelayTimerListener implements ActionListener {
    final DPIReaderInfoView view;

    DelayTimerListener(DPIReaderInfoView view) {
        this.view = view;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        DPIReaderInfoView.getStatusMessageLabel(view).setText("");
    }
}
