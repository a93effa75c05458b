/*
 * Stand-in for a smart-card reader and its card (a device), used by the start command and the tests only.
 * A javax.smartcardio provider whose TerminalFactory type "Stub" lists a reader for each folder under the
 * folder that the system property "stub.readers" names; a reader holds a card while its file "card.bin" exists.
 */
package smartcardstub;

import java.io.File;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.smartcardio.Card;
import javax.smartcardio.CardException;
import javax.smartcardio.CardNotPresentException;
import javax.smartcardio.CardTerminal;
import javax.smartcardio.CardTerminals;
import javax.smartcardio.TerminalFactorySpi;

public class StubProvider extends Provider {
    static final String CARD_FILE = "card.bin";
    private static final long POLL_MILLIS = 20;

    public StubProvider() {
        super("SmartcardStub", "1.0", "Stand-in smart-card reader");
        put("TerminalFactory.Stub", Factory.class.getName());
    }

    public static class Factory extends TerminalFactorySpi {
        public Factory(Object parameter) {
        }

        @Override
        protected CardTerminals engineTerminals() {
            return new Terminals();
        }
    }

    static class Terminals extends CardTerminals {
        @Override
        public List<CardTerminal> list(State state) {
            File[] folders = new File(System.getProperty("stub.readers")).listFiles(File::isDirectory);
            List<CardTerminal> terminals = new ArrayList<>();
            if (folders != null) {
                Arrays.sort(folders);
                for (File folder : folders) {
                    Terminal terminal = new Terminal(folder);
                    boolean present = terminal.isCardPresent();
                    // CARD_INSERTION and CARD_REMOVAL fall to the last test, so they list the
                    // readers without a card, not, as in javax.smartcardio, those whose card came
                    // or went since the last waitForChange.
                    if (state == State.ALL || present == (state == State.CARD_PRESENT)) {
                        terminals.add(terminal);
                    }
                }
            }
            return terminals;
        }

        @Override
        public boolean waitForChange(long timeout) {
            // Compares only with the readers holding a card when this call starts, so, unlike
            // javax.smartcardio, a change made before the call is not reported.
            List<CardTerminal> before = list(State.CARD_PRESENT);
            return waitUntil(timeout, () -> !before.equals(list(State.CARD_PRESENT)));
        }
    }

    static class Terminal extends CardTerminal {
        private final File folder;

        Terminal(File folder) {
            this.folder = folder;
        }

        @Override
        public String getName() {
            return folder.getName();
        }

        @Override
        public Card connect(String protocol) throws CardException {
            if (!isCardPresent()) {
                throw new CardNotPresentException(getName());
            }
            return new StubCard(new File(folder, CARD_FILE));
        }

        @Override
        public boolean isCardPresent() {
            return new File(folder, CARD_FILE).isFile();
        }

        @Override
        public boolean waitForCardPresent(long timeout) {
            return waitUntil(timeout, this::isCardPresent);
        }

        @Override
        public boolean waitForCardAbsent(long timeout) {
            return waitUntil(timeout, () -> !isCardPresent());
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Terminal && ((Terminal) other).folder.equals(folder);
        }

        @Override
        public int hashCode() {
            return folder.hashCode();
        }
    }

    /** Polls the condition until it holds or the timeout (0: none) runs out. */
    static boolean waitUntil(long timeout, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeout;
        while (!condition.getAsBoolean()) {
            // A negative timeout waits without limit here, where javax.smartcardio throws
            // IllegalArgumentException.
            if (timeout > 0 && System.currentTimeMillis() >= end) {
                return false;
            }
            try {
                Thread.sleep(POLL_MILLIS);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }
}
