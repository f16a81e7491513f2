/*
 * Adds no members; all state and behaviour are inherited from KryoPerformance_jmh_B2.
 */
package eu.lanlalio.serializer.perftests.tests.generated;

public class KryoPerformance_jmh_B3 extends KryoPerformance_jmh_B2 {
}
