/*
 * Groups two ContactInfo entries mapped to the JSON keys special and other; either one stays null
 * when its key is absent, since nothing sets a default.
 */
package ir.prirarel.ipf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactRegister {
    @Expose
    @SerializedName("special")
    private ContactInfo special;

    @Expose
    @SerializedName("other")
    private ContactInfo other;

    public ContactInfo getSpecial() {
        return special;
    }

    public void setSpecial(ContactInfo special) {
        this.special = special;
    }

    public ContactInfo getOther() {
        return other;
    }

    public void setOther(ContactInfo other) {
        this.other = other;
    }

}
