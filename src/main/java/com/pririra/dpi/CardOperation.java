/*
 * One card read run on an open channel, giving a CommandResult.
 */
package com.pririra.dpi;

import javax.smartcardio.CardChannel;

public interface CardOperation {
    public CommandResult execute(CardChannel channel) throws ReaderCommandException;
}
