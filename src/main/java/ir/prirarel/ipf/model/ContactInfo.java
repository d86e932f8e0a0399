/*
 * Holds contact details: address, post code, a location of latitude and longitude, two phone lists
 * and an email. Getters return the stored values as they are. The coordinates are strings, so a
 * caller must parse lat and lon before using them as numbers.
 */
package ir.prirarel.ipf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Contact details: address, post code, map location, phone lists and email.
 */
public class ContactInfo {
    private String address;
    /**
     * Gson maps the JSON key post_code to this field.
     */
    @SerializedName("post_code")
    private String postCode;
    private Location location;
    private List<Phone> phones;
    @SerializedName("sing_up_phones")
    private List<Phone> singUpPhones;
    private String email;

    public String getAddress() {
        return address;
    }

    public String getPostCode() {
        return postCode;
    }

    public Location getLocation() {
        return location;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public List<Phone> getSingUpPhones() {
        return singUpPhones;
    }

    public String getEmail() {
        return email;
    }

    public static class Location {
        private String lat;
        private String lon;

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }
    }
}
