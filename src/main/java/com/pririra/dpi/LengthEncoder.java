package com.pririra.dpi;

import java.nio.ByteBuffer;

/**
 * Encodes a length as four big-endian bytes.
 */
public final class LengthEncoder {
    private LengthEncoder() {
    }

    public static byte[] encode(int length) {
        return ByteBuffer.allocate(Integer.BYTES).putInt(length).array();
    }
}
