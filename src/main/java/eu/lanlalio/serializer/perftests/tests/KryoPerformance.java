/*
 * Times a Kryo round trip of the shared payload, with a Kryo instance per thread that setup
 * configures and registers before any call. Each call writes into a fresh growing buffer, then
 * reads exactly the bytes written back into a new object.
 */
package eu.lanlalio.serializer.perftests.tests;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.util.DefaultInstantiatorStrategy;
import eu.lanlalio.serializer.perftests.SerializableSerializedObject;
import java.util.ArrayList;
import java.util.HashMap;
import org.objenesis.strategy.StdInstantiatorStrategy;
import org.openjdk.jmh.annotations.Benchmark;
import org.openjdk.jmh.annotations.Scope;
import org.openjdk.jmh.annotations.Setup;
import org.openjdk.jmh.annotations.State;

/**
 * Round-trips the payload through Kryo, one instance a thread.
 */
@State(Scope.Thread)
public class KryoPerformance {

    final SerializableSerializedObject payload = Payload.create();

    private Kryo kryo;

    @Setup
    public void setup() {
        kryo = new Kryo();
        // The payload has no no-arg constructor, so objenesis builds it without one.
        kryo.setInstantiatorStrategy(new DefaultInstantiatorStrategy(new StdInstantiatorStrategy()));
        // Registered classes are written as small numeric ids. HashMap and ArrayList are the
        // runtime types of the payload's map and list, as Payload.create builds them.
        kryo.register(SerializableSerializedObject.class);
        kryo.register(HashMap.class);
        kryo.register(ArrayList.class);
    }

    @Benchmark
    public SerializableSerializedObject roundTrip() {
        // The buffer starts at 256 bytes, and a maximum of -1 lets it grow without limit.
        final Output output = new Output(256, -1);
        kryo.writeObject(output, payload);
        // The buffer can be larger than the data, so Input is limited to position, the count of
        // bytes actually written.
        return kryo.readObject(new Input(output.getBuffer(), 0, output.position()), SerializableSerializedObject.class);
    }
}
