package ir.prirarel.ipf.model;

import java.io.Serializable;

/**
 * A speaker from v1/cms/speaker/getall; type is a SpeakerType value, lan tells the language.
 */
public class Speaker implements Serializable {
    private String fullName;
    private String position;
    private String imageUrl;
    private String type;
    private int lan;

    public String getFullName() {
        return fullName;
    }

    public String getPosition() {
        return position;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public int getLan() {
        return lan;
    }
}
