/*
 * Tests a nested map-of-lists serializer with two checks: empty collections must come back equal
 * after a round trip, and truncated input must fail with EOFException. The write and read helpers
 * run the same composed serializer through in-memory streams.
 */
package eu.lanlalio.serializer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class SerializersTest {

    /**
     * Nesting lists inside a map covers all three element serializers as well as the size prefixes
     * at two levels.
     */
    private static final Serializer<Map<String, List<Integer>>> MAPS =
            Serializers.maps(Serializers.strings(), Serializers.lists(Serializers.ints()));

    private static byte[] write(final Map<String, List<Integer>> value) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        MAPS.serialize(new DataOutputStream(bytes), value);
        return bytes.toByteArray();
    }

    private static Map<String, List<Integer>> read(final byte[] bytes) throws IOException {
        return MAPS.deserialize(new DataInputStream(new ByteArrayInputStream(bytes)));
    }

    @Test
    void emptyCollectionsComeBackEqual() throws IOException {
        assertEquals(Map.of(), read(write(Map.of())));
        // An empty list inside a non-empty map checks that a zero size is read back as an empty
        // list, with no bytes consumed after it.
        assertEquals(Map.of("key", List.of()), read(write(Map.of("key", List.of()))));
    }

    @Test
    void inputCutShortThrowsEofException() throws IOException {
        final byte[] bytes = write(Map.of("key", List.of(1, 2)));
        // The full input is 21 bytes: a 4-byte map size, a 2-byte key length, 3 key bytes, a
        // 4-byte list size, then two 4-byte ints. A length of 2 cuts the map size. A length of 6
        // keeps the key length but drops its 3 bytes. A length of 20 leaves the last int one byte
        // short.
        for (final int length : new int[] {2, 6, bytes.length - 1}) {
            assertThrows(EOFException.class, () -> read(Arrays.copyOf(bytes, length)));
        }
    }
}
