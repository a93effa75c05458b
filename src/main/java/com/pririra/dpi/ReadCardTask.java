/*
 * A framework Task: the constructor clears the dialog's fields, doInBackground reads the card off
 * the event thread, and succeeded hands the result to the dialog.
 */
package com.pririra.dpi;

import javax.smartcardio.Card;
import javax.smartcardio.CardChannel;
import javax.smartcardio.CardTerminal;

import org.jdesktop.application.Application;
import org.jdesktop.application.Task;

/**
 * Reads the card in the reader and shows what it holds in the info dialog.
 */
class ReadCardTask extends Task<CommandResult, Void> {
    final DPIReaderInfoView view;
    final CardTerminal terminal;

    ReadCardTask(DPIReaderInfoView view, Application application, CardTerminal terminal) {
        super(application);
        this.view = view;
        this.terminal = terminal;
        DPIReaderInfoView.resetFields(view);
    }

    @Override
    protected CommandResult doInBackground() throws Exception {
        // The "*" protocol lets the terminal take whichever protocol the card offers.
        Card card = terminal.connect("*");
        try {
            CardChannel channel = card.getBasicChannel();
            // checkResponse gives the card kind and createCommand the command for it; both work
            // over the same channel.
            return AbstractCardCommand.createCommand(AbstractCardCommand.checkResponse(channel)).execute(channel);
        } finally {
            // Runs on success and failure alike; false leaves the card unreset.
            card.disconnect(false);
        }
    }

    @Override
    protected void succeeded(CommandResult result) {
        DPIReaderInfoView.displayCardInfo(view, result);
    }
}
