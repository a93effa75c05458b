package com.pririra.dpi;

import com.pririra.CardReaderHelper;

import javax.smartcardio.CardTerminal;
import javax.swing.SwingUtilities;

/**
 * Reads a card put in the info dialog's reader, and clears the dialog when it is taken out.
 */
class CardPresenceListener implements CardReaderHelper.CardListener {
    final DPIReaderInfoView view;

    CardPresenceListener(DPIReaderInfoView view) {
        this.view = view;
    }

    @Override
    public void cardInserted(CardTerminal terminal) {
        SwingUtilities.invokeLater(() -> view.readCard(terminal));
    }

    @Override
    public void cardRemoved(CardTerminal terminal) {
        SwingUtilities.invokeLater(() -> DPIReaderInfoView.resetFields(view));
    }
}
