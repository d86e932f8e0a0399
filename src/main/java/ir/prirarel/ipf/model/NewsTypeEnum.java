/*
 * Two news kinds; getType returns a string identical to each constant's own name.
 */
package ir.prirarel.ipf.model;

public enum NewsTypeEnum {
    NewsDate("NewsDate"),ViewsCount("ViewsCount");

    private final String type;

    NewsTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
