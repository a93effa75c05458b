/*
 * Carries one card's read result: 31 texts held by position, the photo bytes and the finger list,
 * each kept as passed in, without copies or checks. Each text getter returns one fixed index of
 * the array, and those indices follow the card record's field order rather than the numbers in the
 * getters' names; CardCommandTest lists the getters in index order.
 */
package com.pririra.dpi;

import java.util.List;

/**
 * What a card holds: its text fields, in the order that the card's record gives them (see README),
 * the photo's image bytes and the fingers whose prints it holds.
 */
public class CommandResult {
    /**
     * The number of texts a full record gives, one per getter, indices 0 to 30.
     */
    static final int TEXT_FIELDS = 31;

    private final String[] texts;
    private final byte[] photo;
    private final List<Finger> fingers;

    /**
     * No length check: a texts array shorter than 31 makes the getters for the missing indices
     * throw ArrayIndexOutOfBoundsException.
     */
    CommandResult(String[] texts, byte[] photo, List<Finger> fingers) {
        this.texts = texts;
        this.photo = photo;
        this.fingers = fingers;
    }

    /** The photo's image bytes, or null when the card holds none. */
    public byte[] getPhoto() {
        return photo;
    }

    /**
     * CardCommandTest expects the fingers in the order of their codes, and an empty list when the
     * card has none.
     */
    public List<Finger> getFingers() {
        return fingers;
    }

    public String getTopLeftText() {
        return texts[0];
    }

    public String getMiddleLeftText() {
        return texts[1];
    }

    public String getMiddleCenterText() {
        return texts[2];
    }

    public String getMiddleRightText() {
        return texts[3];
    }

    public String getBottomLeftText() {
        return texts[4];
    }

    public String getBottomCenterText() {
        return texts[5];
    }

    public String getBottomRightText() {
        return texts[6];
    }

    public String getSecondaryFirstText() {
        return texts[7];
    }

    public String getThirdInfoSecondText() {
        return texts[8];
    }

    public String getThirdInfoThirdText() {
        return texts[9];
    }

    public String getThirdInfoFourthText() {
        return texts[10];
    }

    /**
     * Index 11, after the second to fourth of its group at 8 to 10: the index follows the record's
     * order, not the number in the name.
     */
    public String getThirdInfoFirstText() {
        return texts[11];
    }

    public String getTopCenterText() {
        return texts[12];
    }

    public String getTopRightText() {
        return texts[13];
    }

    public String getSecondarySecondText() {
        return texts[14];
    }

    public String getSecondInfoLeftText() {
        return texts[15];
    }

    public String getSecondInfoRightText() {
        return texts[16];
    }

    public String getSecondaryThirdText() {
        return texts[17];
    }

    public String getSecondaryFourthText() {
        return texts[18];
    }

    /**
     * Index 19, while the fifth of this group is at 26.
     */
    public String getSecondarySixthText() {
        return texts[19];
    }

    public String getFirstFlagText() {
        return texts[20];
    }

    public String getSecondFlagText() {
        return texts[21];
    }

    public String getThirdFlagText() {
        return texts[22];
    }

    public String getThirdInfoFifthText() {
        return texts[23];
    }

    public String getThirdInfoSixthText() {
        return texts[24];
    }

    public String getThirdInfoSeventhText() {
        return texts[25];
    }

    public String getSecondaryFifthText() {
        return texts[26];
    }

    public String getFirstInfoLeftText() {
        return texts[27];
    }

    public String getFirstInfoCenterText() {
        return texts[28];
    }

    public String getFirstInfoRightText() {
        return texts[29];
    }

    /**
     * The last text, index 30.
     */
    public String getLongText() {
        return texts[30];
    }
}
