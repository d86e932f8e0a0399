/*
 * JSON model whose three fields map to the keys contact_us, register and exhibition, with register
 * nesting a ContactRegister that holds two more ContactInfo entries. A field whose key is absent
 * stays null, so each getter can return null.
 */
package ir.prirarel.ipf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUs {

    /**
     * The Java field keeps the underscore of its JSON key, and so do its getter and setter.
     */
    @Expose
    @SerializedName("contact_us")
    private ContactInfo contact_us;

    @Expose
    @SerializedName("register")
    private ContactRegister register;

    @Expose
    @SerializedName("exhibition")
    private ContactInfo exhibition;

    public ContactInfo getContact_us() {
        return contact_us;
    }

    public void setContact_us(ContactInfo contact_us) {
        this.contact_us = contact_us;
    }

    public ContactInfo getExhibition() {
        return exhibition;
    }

    public void setExhibition(ContactInfo exhibition) {
        this.exhibition = exhibition;
    }

    public ContactRegister getRegister() {
        return register;
    }

    public void setRegister(ContactRegister register) {
        this.register = register;
    }
}
