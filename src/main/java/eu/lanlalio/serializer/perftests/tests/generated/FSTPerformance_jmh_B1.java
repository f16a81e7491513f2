package eu.lanlalio.serializer.perftests.tests.generated;

/**
 * Adds nothing; all state comes from the benchmark class.
 */
public class FSTPerformance_jmh_B1 extends eu.lanlalio.serializer.perftests.tests.FSTPerformance {
}
