/*
 * Builds card images with StubCards, puts each into a fresh reader folder and reads it through the
 * default terminal factory with the command for a given card kind. It then checks every getter,
 * the fingers and the photo against what was written. The failure tests cut the image short or
 * give too few texts, and expect ReaderCommandException.
 */
package com.pririra.dpi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import javax.smartcardio.CardChannel;
import javax.smartcardio.TerminalFactory;

import org.junit.Test;

public class CardCommandTest {
    /** The getters in the order of the card's text fields (README). */
    private static final List<Function<CommandResult, String>> TEXT_GETTERS = Arrays.asList(
            CommandResult::getTopLeftText, CommandResult::getMiddleLeftText, CommandResult::getMiddleCenterText,
            CommandResult::getMiddleRightText, CommandResult::getBottomLeftText, CommandResult::getBottomCenterText,
            CommandResult::getBottomRightText, CommandResult::getSecondaryFirstText,
            CommandResult::getThirdInfoSecondText, CommandResult::getThirdInfoThirdText,
            CommandResult::getThirdInfoFourthText, CommandResult::getThirdInfoFirstText,
            CommandResult::getTopCenterText, CommandResult::getTopRightText, CommandResult::getSecondarySecondText,
            CommandResult::getSecondInfoLeftText, CommandResult::getSecondInfoRightText,
            CommandResult::getSecondaryThirdText, CommandResult::getSecondaryFourthText,
            CommandResult::getSecondarySixthText, CommandResult::getFirstFlagText, CommandResult::getSecondFlagText,
            CommandResult::getThirdFlagText, CommandResult::getThirdInfoFifthText,
            CommandResult::getThirdInfoSixthText, CommandResult::getThirdInfoSeventhText,
            CommandResult::getSecondaryFifthText, CommandResult::getFirstInfoLeftText,
            CommandResult::getFirstInfoCenterText, CommandResult::getFirstInfoRightText, CommandResult::getLongText);

    /**
     * Pairs with FINGERS by position: the i-th code should read as the i-th finger, in the same
     * order.
     */
    private static final byte[] FINGER_CODES = {0x05, 0x16, 0x0d, 0x0a};
    private static final List<Finger> FINGERS =
            Arrays.asList(Finger.RIGHT_THUMB, Finger.LEFT_LITTLE, Finger.RIGHT_MIDDLE, Finger.LEFT_INDEX);

    private static String[] texts() {
        String[] texts = new String[TEXT_GETTERS.size()];
        for (int index = 0; index < texts.length; index++) {
            // Non-ASCII letters make each text's UTF-8 byte count exceed its char count, 9 bytes
            // for indices 0 to 9 and 10 after, and the index keeps every text distinct.
            texts[index] = "Núñez " + index;
        }
        return texts;
    }

    /** More than one short read's worth, so the record spans several reads. */
    private static byte[] photo() {
        // The 31 texts with their length bytes take 331 bytes, so with 5 finger bytes and these
        // 700 the record is 1036 bytes, more than four 255-byte chunks.
        byte[] photo = new byte[700];
        for (int index = 0; index < photo.length; index++) {
            // The cast wraps: index 40 gives 280, stored as 24.
            photo[index] = (byte) (index * 7);
        }
        return photo;
    }

    private static CardChannel insert(byte[] card) throws Exception {
        // StubCards.readers makes a new folder and points stub.readers at it, so each call starts
        // with this one reader only.
        Path reader = StubCards.reader(StubCards.readers(), "reader");
        StubCards.putCard(reader, card);
        return TerminalFactory.getDefault().terminals().getTerminal("reader").connect("*").getBasicChannel();
    }

    private static void assertReadsEveryField(VerifyResult kind) throws Exception {
        CardChannel channel = insert(StubCards.card(texts(), FINGER_CODES, photo()));

        CommandResult result = AbstractCardCommand.createCommand(kind).execute(channel);

        for (int index = 0; index < TEXT_GETTERS.size(); index++) {
            // texts() builds the same values on every call, so a fresh copy serves as the expected
            // one.
            assertEquals(texts()[index], TEXT_GETTERS.get(index).apply(result));
        }
        assertEquals(FINGERS, result.getFingers());
        assertArrayEquals(photo(), result.getPhoto());
    }

    @Test
    public void readsEveryFieldOfAStandardCard() throws Exception {
        assertReadsEveryField(VerifyResult.v1);
    }

    @Test
    public void readsEveryFieldOfAnAlternateCard() throws Exception {
        assertReadsEveryField(VerifyResult.v2);
    }

    @Test
    public void cardWithoutPhotoGivesNoPhoto() throws Exception {
        CardChannel channel = insert(StubCards.card(texts(), new byte[0], new byte[0]));

        CommandResult result = AbstractCardCommand.createCommand(VerifyResult.v1).execute(channel);

        assertNull(result.getPhoto());
        // An empty photo is expected to come back as null, not as an empty array.
        assertEquals(Arrays.asList(), result.getFingers());
    }

    @Test
    public void readPastTheEndOfTheCardFails() throws Exception {
        byte[] card = StubCards.card(texts(), FINGER_CODES, photo());
        // Dropping the last byte leaves the length header one byte longer than the data stored, so
        // the final read runs past the card's end.
        CardChannel channel = insert(Arrays.copyOf(card, card.length - 1));

        // Runs both kinds over the same channel.
        for (VerifyResult kind : VerifyResult.values()) {
            assertThrows(ReaderCommandException.class, () -> AbstractCardCommand.createCommand(kind).execute(channel));
        }
    }

    @Test
    public void recordTooShortForItsFieldsFails() throws Exception {
        // Only the first three texts: the header's length matches the record, but the record ends
        // before its 31 fields.
        CardChannel channel = insert(StubCards.card(Arrays.copyOf(texts(), 3), new byte[0], new byte[0]));

        assertThrows(ReaderCommandException.class,
                () -> AbstractCardCommand.createCommand(VerifyResult.v2).execute(channel));
    }

    @Test
    public void tellingTheCardKindThrowsWhileItsSelectCommandIsHidden() throws Exception {
        CardChannel channel = insert(StubCards.card(texts(), FINGER_CODES, photo()));

        assertThrows(IllegalArgumentException.class, () -> AbstractCardCommand.checkResponse(channel));
    }
}
