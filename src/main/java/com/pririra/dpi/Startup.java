package com.pririra.dpi;

import java.util.ArrayList;
import java.util.List;

import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminal;
import javax.smartcardio.TerminalFactory;

/**
 * Finds the card readers at start.
 */
public class Startup {
    /** The names of the readers that the default terminal factory sees. */
    public List<String> loadEntries() throws CardException {
        List<String> entries = new ArrayList<>();
        for (CardTerminal terminal : TerminalFactory.getDefault().terminals().list()) {
            entries.add(terminal.getName());
        }
        return entries;
    }
}
