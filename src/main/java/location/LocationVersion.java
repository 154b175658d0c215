/*
 * Two constants: version1 has ordinal 0 and version2 has ordinal 1, and name() returns each
 * exactly as written.
 */
package location;

// Which kind of fix a LocationSnapshot holds, told apart by the reading's label.
public enum LocationVersion {
    version1,
    version2
}
