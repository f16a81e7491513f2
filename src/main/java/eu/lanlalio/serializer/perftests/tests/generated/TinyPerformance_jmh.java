/*
 * Concrete subclass of TinyPerformance_jmh_B3 that adds no members of its own.
 */
package eu.lanlalio.serializer.perftests.tests.generated;

public class TinyPerformance_jmh extends TinyPerformance_jmh_B3 {
}
