/*
 * Four banner kinds; getValue returns a fixed int, here always the ordinal plus one.
 */
package ir.prirarel.ipf.model;

public enum BannerType {
    QUESTION(1),CONTACT_US(2),PROGRAM(3),VIRTUAL(4);

    private final int value;

    BannerType(final int newValue) {
        value = newValue;
    }
    public int getValue() { return value; }
}
