/*
 * Adds a pair of volatile int mutex fields (setup and tear) for each of the trial, iteration and
 * invocation levels, plus a volatile ready flag per level. Each mutex has a static
 * AtomicIntegerFieldUpdater, which allows atomic operations such as compare-and-set on the plain
 * field without a separate AtomicInteger object per instance.
 */
package eu.lanlalio.serializer.perftests.tests.generated;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FSTPerformance_jmh_B2 extends FSTPerformance_jmh_B1 {

    public volatile int setupTrialMutex;

    public volatile int tearTrialMutex;

    /**
     * The updater finds its field by the string name, so renaming the field or making it
     * non-volatile makes newUpdater throw when the class is initialized.
     */
    public static final AtomicIntegerFieldUpdater<FSTPerformance_jmh_B2> setupTrialMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(FSTPerformance_jmh_B2.class, "setupTrialMutex");

    public static final AtomicIntegerFieldUpdater<FSTPerformance_jmh_B2> tearTrialMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(FSTPerformance_jmh_B2.class, "tearTrialMutex");

    public volatile int setupIterationMutex;

    public volatile int tearIterationMutex;

    public static final AtomicIntegerFieldUpdater<FSTPerformance_jmh_B2> setupIterationMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(FSTPerformance_jmh_B2.class, "setupIterationMutex");

    public static final AtomicIntegerFieldUpdater<FSTPerformance_jmh_B2> tearIterationMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(FSTPerformance_jmh_B2.class, "tearIterationMutex");

    public volatile int setupInvocationMutex;

    public volatile int tearInvocationMutex;

    public static final AtomicIntegerFieldUpdater<FSTPerformance_jmh_B2> setupInvocationMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(FSTPerformance_jmh_B2.class, "setupInvocationMutex");

    public static final AtomicIntegerFieldUpdater<FSTPerformance_jmh_B2> tearInvocationMutexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(FSTPerformance_jmh_B2.class, "tearInvocationMutex");

    /**
     * Volatile, so a value written by one thread is seen by other threads that read it later.
     */
    public volatile boolean readyTrial;

    public volatile boolean readyIteration;

    public volatile boolean readyInvocation;

}
