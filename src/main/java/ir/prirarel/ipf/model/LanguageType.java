package ir.prirarel.ipf.model;

/**
 * App languages; the type is the code kept in the preferences and sent as Accept-Language.
 */
public enum LanguageType {
    ENGLISH("en"), PERSIAN("fa");

    private final String type;

    LanguageType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
