/*
 * Stand-in for a smart card (see StubProvider): answers READ BINARY from the bytes of its file, read when the
 * card is connected. Short form: offset in P1-P2, length in Le. Extended form: P1 0x80 (the current file), offset
 * in P2, three bytes of Le. Any other command, another file or a read past the end gets an error status.
 */
package smartcardstub;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;

import javax.smartcardio.ATR;
import javax.smartcardio.Card;
import javax.smartcardio.CardChannel;
import javax.smartcardio.CardException;
import javax.smartcardio.CommandAPDU;
import javax.smartcardio.ResponseAPDU;

class StubCard extends Card {
    private static final int READ_BINARY = 0xB0;
    private static final int CURRENT_FILE = 0x80;
    private static final int SUCCESS = 0x9000;
    private static final int WRONG_OFFSET = 0x6B00;
    private static final int FILE_NOT_FOUND = 0x6A82;
    private static final int NOT_SUPPORTED = 0x6D00;

    private final byte[] data;
    private final CardChannel channel = new Channel();

    StubCard(File file) throws CardException {
        try {
            data = Files.readAllBytes(file.toPath());
        } catch (IOException ex) {
            throw new CardException(ex);
        }
    }

    ResponseAPDU answer(CommandAPDU command) {
        if (command.getCLA() != 0 || command.getINS() != READ_BINARY) {
            return status(NOT_SUPPORTED, new byte[0]);
        }
        int p1 = command.getP1();
        int offset = command.getP2();
        if (p1 < CURRENT_FILE) {
            offset = (p1 << 8) | offset;
        } else if (p1 != CURRENT_FILE) {
            return status(FILE_NOT_FOUND, new byte[0]);
        }
        int end = offset + command.getNe();
        if (end > data.length) {
            return status(WRONG_OFFSET, new byte[0]);
        }
        return status(SUCCESS, Arrays.copyOfRange(data, offset, end));
    }

    private static ResponseAPDU status(int status, byte[] body) {
        byte[] response = Arrays.copyOf(body, body.length + 2);
        response[body.length] = (byte) (status >> 8);
        response[body.length + 1] = (byte) status;
        return new ResponseAPDU(response);
    }

    @Override
    public ATR getATR() {
        return new ATR(new byte[] {0x3B, 0x00});
    }

    @Override
    public String getProtocol() {
        return "T=1";
    }

    @Override
    public CardChannel getBasicChannel() {
        return channel;
    }

    @Override
    public CardChannel openLogicalChannel() {
        throw new UnsupportedOperationException();
    }

    /**
     * Does nothing here, unlike javax.smartcardio, where this takes exclusive access to the card
     * for the calling thread.
     */
    @Override
    public void beginExclusive() {
    }

    @Override
    public void endExclusive() {
    }

    @Override
    public byte[] transmitControlCommand(int controlCode, byte[] command) {
        throw new UnsupportedOperationException();
    }

    /**
     * Leaves the card and its channel usable, whereas after disconnect in javax.smartcardio the
     * card throws IllegalStateException on further use.
     */
    @Override
    public void disconnect(boolean reset) {
    }

    private class Channel extends CardChannel {
        @Override
        public Card getCard() {
            return StubCard.this;
        }

        @Override
        public int getChannelNumber() {
            return 0;
        }

        @Override
        public ResponseAPDU transmit(CommandAPDU command) {
            return answer(command);
        }

        @Override
        public int transmit(ByteBuffer command, ByteBuffer response) {
            throw new UnsupportedOperationException();
        }

        /**
         * Closing the basic channel does nothing here, while javax.smartcardio throws
         * IllegalStateException for it.
         */
        @Override
        public void close() {
        }
    }
}
