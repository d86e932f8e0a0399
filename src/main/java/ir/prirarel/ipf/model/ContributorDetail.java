/*
 * Holds a booth's description, its media list, and the company's address, email and phone in the
 * nested Company. Values are read through getters only. A missing company leaves getCompany null,
 * so callers must check it before reading its fields.
 */
package ir.prirarel.ipf.model;

import java.util.List;

/**
 * A booth from v1/exhibition/booth/{boothId}: description, the company's contacts and the media.
 */
public class ContributorDetail {
    private String description;
    private Company company;
    private List<MediaContributor> boothMedias;

    public String getDescription() {
        return description;
    }

    public Company getCompany() {
        return company;
    }

    public List<MediaContributor> getBoothMedias() {
        return boothMedias;
    }

    public static class Company {
        private String address;
        private String email;
        private String phoneNumber;

        public String getAddress() {
            return address;
        }

        public String getEmail() {
            return email;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
