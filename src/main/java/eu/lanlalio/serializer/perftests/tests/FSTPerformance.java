/*
 * Times one JMH benchmark that turns the shared payload into an FST byte array and back into an
 * object. Each thread gets its own configuration, built in setup before any call is measured.
 */
package eu.lanlalio.serializer.perftests.tests;

import eu.lanlalio.serializer.perftests.SerializableSerializedObject;
import org.nustaq.serialization.FSTConfiguration;
import org.openjdk.jmh.annotations.Benchmark;
import org.openjdk.jmh.annotations.Fork;
import org.openjdk.jmh.annotations.Scope;
import org.openjdk.jmh.annotations.Setup;
import org.openjdk.jmh.annotations.State;

/**
 * Round-trips the payload through FST, whose fork opens the JDK packages it reflects into.
 */
@State(Scope.Thread)
@Fork(jvmArgsAppend = {"--add-opens=java.base/java.lang=ALL-UNNAMED", "--add-opens=java.base/java.util=ALL-UNNAMED",
        "--add-opens=java.base/java.math=ALL-UNNAMED", "--add-opens=java.base/java.util.concurrent=ALL-UNNAMED",
        "--add-opens=java.base/java.net=ALL-UNNAMED", "--add-opens=java.base/java.text=ALL-UNNAMED",
        "--add-opens=java.sql/java.sql=ALL-UNNAMED"})
public class FSTPerformance {

    // Each state instance builds its own payload, so threads never share it.
    final SerializableSerializedObject payload = Payload.create();

    private FSTConfiguration configuration;

    @Setup
    public void setup() {
        // JMH runs setup once per trial before measurement, so building the configuration is not
        // included in the timing.
        configuration = FSTConfiguration.createDefaultConfiguration();
    }

    @Benchmark
    public SerializableSerializedObject roundTrip() {
        // asObject returns Object, so the cast recovers the payload type for the caller's equality
        // check.
        return (SerializableSerializedObject) configuration.asObject(configuration.asByteArray(payload));
    }
}
