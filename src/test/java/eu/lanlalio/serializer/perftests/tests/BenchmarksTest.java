/*
 * Runs each benchmark's round trip once as a plain unit test to check it returns a real copy of
 * the payload. It builds states through the generated _jmh subclasses and calls setup by hand
 * where the benchmark has one.
 */
package eu.lanlalio.serializer.perftests.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import eu.lanlalio.serializer.perftests.SerializableSerializedObject;
import eu.lanlalio.serializer.perftests.tests.generated.FSTPerformance_jmh;
import eu.lanlalio.serializer.perftests.tests.generated.KryoPerformance_jmh;
import eu.lanlalio.serializer.perftests.tests.generated.TinyPerformance_jmh;
import org.junit.jupiter.api.Test;

class BenchmarksTest {

    /**
     * Equal but not the same instance proves the result was rebuilt from the bytes rather than
     * returned as the input.
     */
    private static void assertCopy(final SerializableSerializedObject payload, final SerializableSerializedObject copy) {
        assertEquals(payload, copy);
        assertNotSame(payload, copy);
    }

    @Test
    void fstRoundTripsThePayload() {
        final FSTPerformance state = new FSTPerformance_jmh();
        // No JMH runner is involved here, so the test must call setup itself before roundTrip can
        // use the configuration.
        state.setup();
        assertCopy(state.payload, state.roundTrip());
    }

    @Test
    void kryoRoundTripsThePayload() {
        final KryoPerformance state = new KryoPerformance_jmh();
        state.setup();
        assertCopy(state.payload, state.roundTrip());
    }

    @Test
    void tinyRoundTripsThePayload() throws Exception {
        // TinyPerformance has no setup method because its serializer is static, so roundTrip can
        // be called directly.
        final TinyPerformance state = new TinyPerformance_jmh();
        assertCopy(state.payload, state.roundTrip());
    }
}
