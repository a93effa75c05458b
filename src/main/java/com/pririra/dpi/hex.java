/*
 * Reads two characters per byte as base 16, so "0aFF" gives {10, -1}; an odd last character is
 * dropped and a non-hex pair throws NumberFormatException.
 */
package com.pririra.dpi;

/**
 * Hexadecimal text to bytes.
 */
public final class hex {
    private hex() {
    }

    public static byte[] toBytes(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int index = 0; index < bytes.length; index++) {
            bytes[index] = (byte) Integer.parseInt(text.substring(2 * index, 2 * index + 2), 16);
        }
        return bytes;
    }
}
