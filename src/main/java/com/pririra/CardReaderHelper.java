/*
 * Runs one daemon thread per helper that alternates between waiting for the card to leave and
 * waiting for it to arrive. It starts from the presence read in the constructor and calls every
 * registered listener on that thread at each change. The thread ends when close sets the volatile
 * flag, or when the terminal throws a CardException, which is only logged; after that no change is
 * reported.
 */
package com.pririra;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Watches a card reader and tells its listeners when a card is put in or taken out, until {@link #close()}.
 */
public class CardReaderHelper {
    private static final Logger logger = LoggerFactory.getLogger(CardReaderHelper.class);
    /**
     * Each wait times out after this many milliseconds, so the loop rechecks the closed flag at
     * least that often even when nothing changes.
     */
    private static final long WAIT_MILLIS = 250;

    /** Told of a card put in or taken out, on the helper's own thread. */
    public interface CardListener {
        void cardInserted(CardTerminal terminal);

        void cardRemoved(CardTerminal terminal);
    }

    private final CardTerminal terminal;
    /**
     * Copy-on-write lets listeners be added while the watch thread loops over them.
     */
    private final List<CardListener> listeners = new CopyOnWriteArrayList<>();
    private final Thread watcher;
    private volatile boolean closed;

    public CardReaderHelper(CardTerminal terminal) throws CardException {
        this.terminal = terminal;
        boolean present = terminal.isCardPresent();
        watcher = new Thread(() -> watch(present), terminal.getName());
        watcher.setDaemon(true);
        watcher.start();
    }

    public CardTerminal getTerminal() {
        return terminal;
    }

    public void addCardListener(CardListener listener) {
        listeners.add(listener);
    }

    public void close() {
        closed = true;
        watcher.interrupt();
    }

    private void watch(boolean present) {
        try {
            while (!closed) {
                // With a card in, it waits for removal, else for insertion; true means the awaited
                // change happened, false only that the wait timed out. Example: present is false,
                // a card goes in, the call returns true and present flips to true, firing
                // cardInserted.
                boolean changed = present ? terminal.waitForCardAbsent(WAIT_MILLIS) : terminal.waitForCardPresent(WAIT_MILLIS);
                // Rechecking closed keeps a change noticed during close from reaching the
                // listeners.
                if (changed && !closed) {
                    present = !present;
                    for (CardListener listener : listeners) {
                        if (present) {
                            listener.cardInserted(terminal);
                        } else {
                            listener.cardRemoved(terminal);
                        }
                    }
                }
            }
        } catch (CardException ex) {
            logger.error(terminal.getName(), ex);
        }
    }
}
