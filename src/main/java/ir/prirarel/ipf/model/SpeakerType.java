/*
 * Three speaker kinds carrying string codes "0" to "2", each equal to its ordinal.
 */
package ir.prirarel.ipf.model;

public enum SpeakerType {
    START("0"),KEY("1"),SESSION("2");

    private final String value;

    SpeakerType(final String newValue) {
        value = newValue;
    }
    public String getValue() { return value; }
}
