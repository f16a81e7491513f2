/*
 * Builds the one payload value that the benchmark states and tests all compare against.
 */
package eu.lanlalio.serializer.perftests.tests;

import eu.lanlalio.serializer.perftests.SerializableSerializedObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the one payload that every benchmark round-trips.
 */
final class Payload {

    private Payload() {
    }

    static SerializableSerializedObject create() {
        // Copies go into HashMap and ArrayList, which are the types Kryo registers, rather than
        // the immutable types that Map.of and List.of return.
        return new SerializableSerializedObject(1, "field", new HashMap<>(Map.of("a", "1", "b", "2", "c", "3")),
                new ArrayList<>(List.of("alpha", "beta", "gamma")));
    }
}
