/*
 * Holds one phone number string; with no setter, only deserialization fills it.
 */
package ir.prirarel.ipf.model;

public class Phone {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
