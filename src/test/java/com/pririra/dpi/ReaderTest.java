/*
 * Drives ReaderSettings and CardReaderHelper against temporary reader folders made by StubCards,
 * where a reader has a card while its card.bin exists. The card watch test collects listener calls
 * in a blocking queue, since they arrive on the helper's own thread, and waits up to 10 seconds
 * for each.
 */
package com.pririra.dpi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pririra.CardReaderHelper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.smartcardio.CardTerminal;

import org.junit.Test;

public class ReaderTest {
    @Test
    public void chosenReaderIsTheTerminal() throws Exception {
        Path readers = StubCards.readers();
        StubCards.reader(readers, "first");
        StubCards.reader(readers, "second");
        AppData.getInstance().setEntries(new Startup().loadEntries());
        ReaderSettings settings = ReaderSettings.getInstance();

        // The two folders are expected back in this order.
        assertEquals(Arrays.asList("first", "second"), settings.getAvailableOptions());
        settings.setSelectedOption("second");
        // getTerminal looks the name up anew on each call, so the switch takes effect at once.
        assertEquals("second", settings.getTerminal().getName());
        settings.setSelectedOption("first");
        assertEquals("first", settings.getTerminal().getName());
    }

    @Test
    public void cardWatchReportsCardInAndOutUntilClosed() throws Exception {
        Path reader = StubCards.reader(StubCards.readers(), "reader");
        AppData.getInstance().setCurrent("reader");
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        // Made while the reader is empty, so the watch starts by waiting for a card.
        CardReaderHelper helper = new CardReaderHelper(ReaderSettings.getInstance().getTerminal());
        helper.addCardListener(new CardReaderHelper.CardListener() {
            @Override
            public void cardInserted(CardTerminal terminal) {
                events.add("in " + terminal.getName());
            }

            @Override
            public void cardRemoved(CardTerminal terminal) {
                events.add("out " + terminal.getName());
            }
        });

        StubCards.putCard(reader, new byte[0]);
        assertEquals("in reader", events.poll(10, TimeUnit.SECONDS));
        Files.delete(reader.resolve("card.bin"));
        assertEquals("out reader", events.poll(10, TimeUnit.SECONDS));

        // After close, putting a card back must give no event within a second.
        helper.close();
        StubCards.putCard(reader, new byte[0]);
        assertNull(events.poll(1, TimeUnit.SECONDS));
    }
}
