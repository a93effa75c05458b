package com.pririra.dpi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Makes readers and cards for the stand-in reader (stubs/): a folder a reader, a file card.bin its card.
 */
final class StubCards {
    private StubCards() {
    }

    /** A new, empty folder of readers, made the stand-in's. */
    static Path readers() throws IOException {
        Path readers = Files.createTempDirectory("readers");
        System.setProperty("stub.readers", readers.toString());
        return readers;
    }

    static Path reader(Path readers, String name) throws IOException {
        return Files.createDirectories(readers.resolve(name));
    }

    static void putCard(Path reader, byte[] card) throws IOException {
        Files.write(reader.resolve("card.bin"), card);
    }

    /** A card's bytes as README lays them out: the record's length, the texts, the finger codes, the photo. */
    static byte[] card(String[] texts, byte[] fingerCodes, byte[] photo) {
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        for (String text : texts) {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            record.write(bytes.length);
            record.writeBytes(bytes);
        }
        record.write(fingerCodes.length);
        record.writeBytes(fingerCodes);
        record.writeBytes(photo);
        ByteArrayOutputStream card = new ByteArrayOutputStream();
        card.write(record.size() >> 8);
        card.write(record.size());
        card.writeBytes(record.toByteArray());
        return card.toByteArray();
    }
}
