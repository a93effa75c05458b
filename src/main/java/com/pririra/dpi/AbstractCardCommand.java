/*
 * Shared base for card commands: it builds APDUs with CLA 0x00 and INS 0xB0 in a short form and a
 * longer form, sends them over a CardChannel, requires status word 90 00 and returns the response
 * data without those two status bytes. checkResponse sends a fixed select APDU and picks
 * VerifyResult.v2 on success or v1 otherwise, and createCommand turns that result into
 * StandardCommand or AlternateCommand. recordLength reads a two-byte big-endian header, and
 * parseRecord turns record bytes into text fields, a finger list and an optional photo. Card and
 * buffer failures are rethrown as ReaderCommandException.
 */
package com.pririra.dpi;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.smartcardio.CardChannel;
import javax.smartcardio.CardException;
import javax.smartcardio.CommandAPDU;
import javax.smartcardio.ResponseAPDU;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCardCommand implements CardOperation {
    private final static Logger logger = LoggerFactory.getLogger(AbstractCardCommand.class);

    /**
     * Open to subclasses; like selectApdu it is built once, when the class loads, in the static
     * block below.
     */
    protected static final byte[] fallbackApdu;
    private static final byte[] selectApdu;

    static {
        fallbackApdu = hex.toBytes(decode(""));
        selectApdu = hex.toBytes(decode(""));
    }

    /**
     * Sends the five-byte short form and returns only the data part; Le is a single byte, so one
     * call asks for at most 256 bytes, since Le 0x00 means 256.
     */
    protected byte[] sendCommand(CardChannel channel, byte p1, byte p2, byte le) throws ReaderCommandException {
        /**
         * Формат APDU: 0x00 (CLA) 0xB0 (INS) P1 P2 Le
         */
        byte[] bytes = {0, (byte) 0xB0, p1, p2, le};

        CommandAPDU apdu = new CommandAPDU(bytes);

        try {
            ResponseAPDU responseAPDU = channel.transmit(apdu);

            /**
             * Проверяем, что ответ передан нам в виде 0x9000, в противном
             * случае выкидываем исключение, сигнализируя вызывающему
             * метод о тоом, что результат не получен.
             */
            if (!isSuccess(responseAPDU)) {
                // Any status other than 90 00 ends the read here; messages[0] is the text for a
                // short-form failure.
                throw new ReaderCommandException(messages[0]);
            }

            /**
             * Обрезаем окончание ответа от сборки (0x9000)
             */
            byte[] responseBuffer = responseAPDU.getBytes();

            // ResponseAPDU always holds at least the two status bytes, so this length is never
            // negative: a 10-byte response yields 8 data bytes.
            byte[] response = new byte[responseBuffer.length - 2];

            System.arraycopy(responseBuffer, 0, response, 0, responseBuffer.length - 2);

            return response;
        } catch (CardException ex) {
            // Wrapping CardException gives callers one checked exception type for every failure.
            throw new ReaderCommandException(ex);
        }


    }

    /**
     * Seven-byte variant: P1 gets its top bit set and the expected length is sent as three bytes,
     * for reads that need a length wider than one byte.
     */
    protected byte[] sendCommandWithLength(CardChannel channel, byte p1, byte p2, int length) throws ReaderCommandException {
        /**
         * Формат APDU: 0x00 (CLA) 0xB0 (INS) P1 (со старшим битом 0x80)
         * P2 и три байта длины
         */

        byte[] bytes = new byte[7];

        bytes[0] = 0x00;
        bytes[1] = (byte) 0xB0;
        // For example, p1 0x05 becomes 0x85; a p1 whose top bit is already set is sent unchanged.
        bytes[2] = (byte) (0x80 | p1);
        bytes[3] = p2;

        // encode must return at least four bytes, or the indexing below throws
        // ArrayIndexOutOfBoundsException.
        byte[] lengthBytes = LengthEncoder.encode(length);

        // Длина занимает три байта: со второго по четвёртый байт кодировки
        bytes[4] = lengthBytes[1];
        bytes[5] = lengthBytes[2];
        bytes[6] = lengthBytes[3];

        CommandAPDU apdu = new CommandAPDU(bytes);

        try {
            ResponseAPDU responseAPDU = channel.transmit(apdu);

            if (!isSuccess(responseAPDU)) {
                // The trailer is handled as in sendCommand, but messages[1] keeps this failure
                // apart from the short form's.
                throw new ReaderCommandException(messages[1]);
            }

            /**
             * Обрезаем окончание ответа от сборки (0x9000)
             */
            byte[] responseBuffer = responseAPDU.getBytes();

            byte[] response = new byte[responseBuffer.length - 2];

            System.arraycopy(responseBuffer, 0, response, 0, responseBuffer.length - 2);

            return response;
        } catch (CardException ex) {
            throw new ReaderCommandException(ex);
        }
    }

    /**
     * True only when the last two bytes are 0x90 and 0x00; an array shorter than two bytes throws
     * ArrayIndexOutOfBoundsException instead of returning false.
     */
    public static boolean isSuccess(byte[] response) {
        return response[response.length - 2] == (byte) 0x90
                && response[response.length - 1] == 0x00;
    }

    protected static boolean isSuccess(ResponseAPDU responseAPDU) {
        return isSuccess(responseAPDU.getBytes());
    }

    /**
     * Only a transport failure raises an exception here; any status other than 90 00 simply
     * selects v1.
     */
    public static VerifyResult checkResponse(CardChannel channel) throws ReaderCommandException {
        CommandAPDU selectCard = new CommandAPDU(selectApdu);
        try {
            return isSuccess(channel.transmit(selectCard)) ? VerifyResult.v2 : VerifyResult.v1;
        } catch (CardException ex) {
            throw new ReaderCommandException(ex);
        }
    }

    public static CardOperation createCommand(VerifyResult verifyResult) {
        AbstractCardCommand command;
        // A null verifyResult throws NullPointerException at this switch; v1 and any unlisted
        // value get StandardCommand.
        switch (verifyResult) {
        case v1:
            command = new StandardCommand();
            break;
        case v2:
            command = new AlternateCommand();
            break;
        default:
            command = new StandardCommand();
        }
        return command;
    }

    /**
     * Returns null for codes outside the ten listed; each right-hand code is odd, the matching
     * left-hand code is one higher, and fingers lie four apart (thumbs 0x05/0x06, index 0x09/0x0a,
     * up to little 0x15/0x16).
     */
    protected static Finger fingerFromCode(byte code) {
        Finger fingerType = null;

        switch (code) {
        case 0x05:
            fingerType = Finger.RIGHT_THUMB;
            break;
        case 0x06:
            fingerType = Finger.LEFT_THUMB;
            break;
        case 0x09:
            fingerType = Finger.RIGHT_INDEX;
            break;
        case 0x0a:
            fingerType = Finger.LEFT_INDEX;
            break;
        case 0x0d:
            fingerType = Finger.RIGHT_MIDDLE;
            break;
        case 0x0e:
            fingerType = Finger.LEFT_MIDDLE;
            break;
        case 0x11:
            fingerType = Finger.RIGHT_RING;
            break;
        case 0x12:
            fingerType = Finger.LEFT_RING;
            break;
        case 0x15:
            fingerType = Finger.RIGHT_LITTLE;
            break;
        case 0x16:
            fingerType = Finger.LEFT_LITTLE;
            break;
        }
        return fingerType;
    }

    /**
     * Разбирает запись карты (формат описан в README): текстовые поля (байт длины и UTF-8),
     * число отпечатков и их коды, затем до конца записи фотография.
     */
    protected static CommandResult parseRecord(byte[] record) throws ReaderCommandException {
        ByteBuffer buffer = ByteBuffer.wrap(record);
        try {
            String[] texts = new String[CommandResult.TEXT_FIELDS];
            for (int index = 0; index < texts.length; index++) {
                // Masking with 0xFF reads the length as 0 to 255, so a byte 0xC8 means 200 bytes,
                // not -56; for example, 0x03 'A' 'B' 'C' yields the text ABC.
                byte[] text = new byte[buffer.get() & 0xFF];
                buffer.get(text);
                texts[index] = new String(text, StandardCharsets.UTF_8);
            }
            List<Finger> fingers = new ArrayList<>();
            for (int count = buffer.get() & 0xFF; count > 0; count--) {
                // Unknown codes are still read but dropped, so the list can be shorter than the
                // count byte.
                Finger finger = fingerFromCode(buffer.get());
                if (finger != null) {
                    fingers.add(finger);
                }
            }
            // The photo stays null when the record ends right after the finger codes.
            byte[] photo = null;
            if (buffer.hasRemaining()) {
                photo = new byte[buffer.remaining()];
                buffer.get(photo);
            }
            return new CommandResult(texts, photo, fingers);
        } catch (BufferUnderflowException ex) {
            throw new ReaderCommandException(ex);
        }
    }

    /**
     * Длина записи: первые два байта данных карты
     */
    protected static final int HEADER_LENGTH = 2;

    /**
     * Unsigned big-endian: header 0x01 0x2C gives 256 + 44 = 300, and the largest length is 65535;
     * the header needs at least two bytes.
     */
    protected static int recordLength(byte[] header) {
        return ((header[0] & 0xFF) << 8) | (header[1] & 0xFF);
    }

    /**
     * Failure texts: index 0 for sendCommand, index 1 for sendCommandWithLength.
     */
    private static final String[] messages;

    static {
        String[] encoded = {"", ""};
        messages = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            messages[index] = decode(encoded[index]);
        }
    }

    // Снимает XOR-маску с закодированной строки
    private static String decode(String encoded) {
        // The mask depends on the position modulo 5, so position 5 reuses position 0's mask; the
        // result is interned.
        char[] chars = encoded.toCharArray();
        for (int position = 0; position < chars.length; position++) {
            int mask;
            switch (position % 5) {
            case 0:
                mask = 63;
                break;
            case 1:
                mask = 52;
                break;
            case 2:
                mask = 24;
                break;
            case 3:
                mask = 22;
                break;
            default:
                mask = 42;
                break;
            }
            chars[position] = (char) (chars[position] ^ mask);
        }
        return new String(chars).intern();
    }
}
