/*
 * Provides the basic serializers, which are built once and then combined into serializers for
 * whole objects. Ints write four bytes, and strings write a two-byte length followed by modified
 * UTF-8. Lists and maps write a four-byte size first, then delegate each element, or each key and
 * value, to the serializers they were given. Reading only works if the same composition is used in
 * the same order as writing, because the format stores only content.
 */
package eu.lanlalio.serializer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializers of the plain kinds, to be composed into serializers of whole objects. None takes null.
 */
public final class Serializers {

    private Serializers() {
    }

    /**
     * Always four bytes, high byte first, as DataOutput writes them, so the value 1 is written as
     * 00 00 00 01.
     */
    public static Serializer<Integer> ints() {
        return new Serializer<>() {
            @Override
            public void serialize(final DataOutput out, final Integer value) throws IOException {
                out.writeInt(value);
            }

            @Override
            public Integer deserialize(final DataInput in) throws IOException {
                return in.readInt();
            }
        };
    }

    /**
     * Modified UTF-8 after a two-byte length, so a string takes at most 65535 bytes.
     */
    public static Serializer<String> strings() {
        return new Serializer<>() {
            @Override
            public void serialize(final DataOutput out, final String value) throws IOException {
                out.writeUTF(value);
            }

            @Override
            public String deserialize(final DataInput in) throws IOException {
                return in.readUTF();
            }
        };
    }

    /**
     * The size, then each element in order.
     */
    public static <T> Serializer<List<T>> lists(final Serializer<T> elements) {
        return new Serializer<>() {
            @Override
            public void serialize(final DataOutput out, final List<T> value) throws IOException {
                // Reading needs this count first, because without it the reader could not tell
                // where the list ends. For example, [1, 2] with ints() takes 4 + 4 + 4 = 12 bytes.
                out.writeInt(value.size());
                for (final T element : value) {
                    elements.serialize(out, element);
                }
            }

            @Override
            public List<T> deserialize(final DataInput in) throws IOException {
                final int size = in.readInt();
                // Presized to the count read, so adding elements never makes the list regrow.
                final List<T> value = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    value.add(elements.deserialize(in));
                }
                return value;
            }
        };
    }

    /**
     * The size, then each key and its value in iteration order, which the copy keeps.
     */
    public static <K, V> Serializer<Map<K, V>> maps(final Serializer<K> keys, final Serializer<V> values) {
        return new Serializer<>() {
            @Override
            public void serialize(final DataOutput out, final Map<K, V> value) throws IOException {
                out.writeInt(value.size());
                for (final Map.Entry<K, V> entry : value.entrySet()) {
                    keys.serialize(out, entry.getKey());
                    values.serialize(out, entry.getValue());
                }
            }

            @Override
            public Map<K, V> deserialize(final DataInput in) throws IOException {
                final int size = in.readInt();
                // LinkedHashMap keeps insertion order, so the copy iterates in the written order.
                // If the input repeats a key, the later value replaces the earlier one and the map
                // holds fewer than size entries.
                final Map<K, V> value = new LinkedHashMap<>();
                for (int i = 0; i < size; i++) {
                    // The key is read into a local before its value, which matches the order
                    // serialize wrote them.
                    final K key = keys.deserialize(in);
                    value.put(key, values.deserialize(in));
                }
                return value;
            }
        };
    }
}
