/*
 * Ten home item kinds; getValue returns a fixed int from 1 to 10, each equal to the ordinal plus
 * one.
 */
package ir.prirarel.ipf.model;

public enum HomeType {
    BANNER(1),CONTRIBUTOR(2),INSTRUCTION(3),NEWS(4),PICTURE(5),SESSION(6),VIDEO(7),EVENT(8),SPEAKER(9),INFORMATION(10);

    private final int value;

    HomeType(final int newValue) {
        value = newValue;
    }
    public int getValue() { return value; }
}
