/*
 * Holds a version number, a string, a string-to-string map and a string list, and can be written
 * with Java serialization because it implements Serializable. The equals and hashCode methods both
 * use the same four getters, so objects that are equal also get the same hash. The map and list
 * are stored exactly as they are passed in, so changes the caller makes to them later show up
 * here.
 */
package eu.lanlalio.serializer.perftests;

import java.beans.ConstructorProperties;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SerializableSerializedObject implements Serializable {
    final int version;

    final String field;

    final Map<String, String> map;

    final List<String> someStrings;

    /**
     * The annotation lists the parameter names in order, so bean-aware tools can bind properties
     * to constructor arguments by name.
     */
    @ConstructorProperties({"version", "field", "map", "someStrings"})
    public SerializableSerializedObject(final int version, final String field, final Map<String, String> map, final List<String> someStrings) {
        this.version = version;
        this.field = field;
        this.map = map;
        this.someStrings = someStrings;
    }

    public int getVersion() {
        return version;
    }

    public String getField() {
        return field;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public List<String> getSomeStrings() {
        return someStrings;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SerializableSerializedObject)) {
            return false;
        }
        final SerializableSerializedObject other = (SerializableSerializedObject) o;
        // Asking the other object whether it can equal this one lets a subclass that overrides
        // canEqual turn down a base instance, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        if (getVersion() != other.getVersion()) {
            return false;
        }
        final Object thisField = getField();
        final Object otherField = other.getField();
        // Null-safe check: two null values count as equal, but a null and a non-null value do not.
        if (thisField == null ? otherField != null : !thisField.equals(otherField)) {
            return false;
        }
        final Object thisMap = getMap();
        final Object otherMap = other.getMap();
        if (thisMap == null ? otherMap != null : !thisMap.equals(otherMap)) {
            return false;
        }
        final Object thisSomeStrings = getSomeStrings();
        final Object otherSomeStrings = other.getSomeStrings();
        if (thisSomeStrings == null ? otherSomeStrings != null : !thisSomeStrings.equals(otherSomeStrings)) {
            return false;
        }
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof SerializableSerializedObject;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Each step multiplies by 59 and adds the next field's hash, using 0 for null; int
        // overflow wraps silently. For version 1 with all else null: 60, 3540, 208860, 12322740.
        result = result * PRIME + getVersion();
        final Object field = getField();
        result = result * PRIME + (field == null ? 0 : field.hashCode());
        final Object map = getMap();
        result = result * PRIME + (map == null ? 0 : map.hashCode());
        final Object someStrings = getSomeStrings();
        result = result * PRIME + (someStrings == null ? 0 : someStrings.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The map and list appear through their own toString output.
        return "SerializableSerializedObject(version=" + getVersion() + ", field=" + getField() + ", map=" + getMap()
                + ", someStrings=" + getSomeStrings() + ")";
    }
}
