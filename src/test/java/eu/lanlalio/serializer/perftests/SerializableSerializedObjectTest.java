/*
 * Checks the payload class's equality contract. It pins the hash of a mostly-null instance and
 * requires equality to hold in both directions. It also checks that a subclass which narrows
 * equality is unequal to the base from either side.
 */
package eu.lanlalio.serializer.perftests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

class SerializableSerializedObjectTest {

    @Test
    void equalsAndHashCodeFollowTheirRules() {
        final SerializableSerializedObject bare = new SerializableSerializedObject(1, null, null, null);
        // Pins the exact hash so that any change to how hashCode combines the fields is caught.
        assertEquals(12322740, bare.hashCode());
        assertEquals(new SerializableSerializedObject(1, null, null, null), bare);
        final SerializableSerializedObject withList = new SerializableSerializedObject(1, null, null, List.of());
        assertNotEquals(bare, withList);
        // Both directions are asserted, because an equals that treats null and an empty list alike
        // on only one side would pass a one-way check.
        assertNotEquals(withList, bare);

        // A subclass that narrows equals and canEqual alike: the base must ask it.
        final SerializableSerializedObject refusing = new SerializableSerializedObject(1, null, null, null) {
            @Override
            public boolean equals(final Object o) {
                // Equality needs the same runtime class, so the anonymous subclass rejects any
                // base instance.
                return o != null && o.getClass() == getClass() && super.equals(o);
            }

            @Override
            public boolean canEqual(final Object other) {
                return other != null && other.getClass() == getClass();
            }
        };
        // For this to fail from the base side, the base equals must call the other object's
        // canEqual, which returns false here.
        assertNotEquals(bare, refusing);
        assertNotEquals(refusing, bare);
    }
}
