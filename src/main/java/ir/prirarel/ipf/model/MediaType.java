/*
 * Three media kinds, each carrying a fixed string code from "1" to "3".
 */
package ir.prirarel.ipf.model;

public enum MediaType {
    POSTER("1"),CATALOG("2"),VIDEO("3");

    private final String value;

    MediaType(final String newValue) {
        value = newValue;
    }
    public String getValue() { return value; }
}
