package eu.lanlalio.serializer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Writes a value as its bare content, with no class names or field tags, and reads it back; values
 * are read in the order they were written.
 */
public interface Serializer<T> {

    void serialize(DataOutput out, T value) throws IOException;

    /**
     * Input that ends early throws {@link java.io.EOFException}.
     */
    T deserialize(DataInput in) throws IOException;
}
