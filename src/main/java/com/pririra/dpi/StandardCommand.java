package com.pririra.dpi;

import java.io.ByteArrayOutputStream;

import javax.smartcardio.CardChannel;

/**
 * Card kind v1: reads the record with short READ BINARY commands, offset in P1-P2, in chunks of up to 255 bytes.
 */
public class StandardCommand extends AbstractCardCommand {
    private static final int CHUNK_LENGTH = 0xFF;

    @Override
    public CommandResult execute(CardChannel channel) throws ReaderCommandException {
        int end = HEADER_LENGTH + recordLength(sendCommand(channel, (byte) 0, (byte) 0, (byte) HEADER_LENGTH));
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        for (int offset = HEADER_LENGTH; offset < end; offset += CHUNK_LENGTH) {
            int length = Math.min(CHUNK_LENGTH, end - offset);
            record.writeBytes(sendCommand(channel, (byte) (offset >> 8), (byte) offset, (byte) length));
        }
        return parseRecord(record.toByteArray());
    }
}
