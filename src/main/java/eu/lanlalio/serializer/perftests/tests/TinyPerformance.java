/*
 * Times a round trip through a hand-composed serializer for the payload. Static int, string, map
 * and list serializers are built once and wired in the payload's field order. Each call writes
 * into an in-memory byte stream and reads from a copy of those bytes. No setup is needed because
 * all serializer state is static and has no mutable fields.
 */
package eu.lanlalio.serializer.perftests.tests;

import eu.lanlalio.serializer.Serializer;
import eu.lanlalio.serializer.Serializers;
import eu.lanlalio.serializer.perftests.SerializableSerializedObject;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import org.openjdk.jmh.annotations.Benchmark;
import org.openjdk.jmh.annotations.Scope;
import org.openjdk.jmh.annotations.State;

/**
 * Round-trips the payload through the project's own serializer, composed here from its parts.
 */
@State(Scope.Thread)
public class TinyPerformance {

    private static final Serializer<Integer> INTS = Serializers.ints();

    private static final Serializer<String> STRINGS = Serializers.strings();

    /**
     * Both keys and values are strings, matching the payload's map of string to string.
     */
    private static final Serializer<Map<String, String>> MAPS = Serializers.maps(STRINGS, STRINGS);

    private static final Serializer<List<String>> LISTS = Serializers.lists(STRINGS);

    /**
     * Writes the fields in the order of the payload's @ConstructorProperties, so that they are read
     * back straight into the constructor.
     */
    private static final Serializer<SerializableSerializedObject> SERIALIZER = new Serializer<>() {
        @Override
        public void serialize(final DataOutput out, final SerializableSerializedObject value) throws IOException {
            // The four reads in deserialize must stay in this same order. Reordering only one side
            // would misread every later field.
            INTS.serialize(out, value.getVersion());
            STRINGS.serialize(out, value.getField());
            MAPS.serialize(out, value.getMap());
            LISTS.serialize(out, value.getSomeStrings());
        }

        @Override
        public SerializableSerializedObject deserialize(final DataInput in) throws IOException {
            // Java evaluates constructor arguments left to right, so the fields are read in the
            // same order serialize wrote them.
            return new SerializableSerializedObject(INTS.deserialize(in), STRINGS.deserialize(in), MAPS.deserialize(in),
                    LISTS.deserialize(in));
        }
    };

    final SerializableSerializedObject payload = Payload.create();

    @Benchmark
    public SerializableSerializedObject roundTrip() throws IOException {
        // The payload takes 57 bytes in total. The version takes 4. "field" takes 2 + 5 = 7. The
        // map takes 4 + 3 × (3 + 3) = 22. The list takes 4 + 7 + 6 + 7 = 24.
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        SERIALIZER.serialize(new DataOutputStream(bytes), payload);
        return SERIALIZER.deserialize(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    }
}
