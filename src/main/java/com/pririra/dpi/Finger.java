package com.pririra.dpi;

/**
 * The fingers whose prints a card can hold, as {@link AbstractCardCommand#fingerFromCode} names them.
 */
public enum Finger {
    RIGHT_THUMB,
    LEFT_THUMB,
    RIGHT_INDEX,
    LEFT_INDEX,
    RIGHT_MIDDLE,
    LEFT_MIDDLE,
    RIGHT_RING,
    LEFT_RING,
    RIGHT_LITTLE,
    LEFT_LITTLE
}
