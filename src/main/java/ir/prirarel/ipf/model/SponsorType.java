/*
 * Five sponsor kinds carrying string codes "0" to "4", each matching its declaration position.
 */
package ir.prirarel.ipf.model;

public enum SponsorType {
    EXHIBITION("0"),PLATINIOM("1"),GOLD("2"),MEDIA("3"),SILVER("4");

    private final String value;

    SponsorType(final String newValue) {
        value = newValue;
    }
    public String getValue() { return value; }
}
