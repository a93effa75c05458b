package com.pririra.dpi;

import javax.smartcardio.CardChannel;

/**
 * Card kind v2: reads the record of the current file (short file id 0) with one READ BINARY of extended length.
 */
public class AlternateCommand extends AbstractCardCommand {
    @Override
    public CommandResult execute(CardChannel channel) throws ReaderCommandException {
        int length = recordLength(sendCommandWithLength(channel, (byte) 0, (byte) 0, HEADER_LENGTH));
        return parseRecord(sendCommandWithLength(channel, (byte) 0, (byte) HEADER_LENGTH, length));
    }
}
