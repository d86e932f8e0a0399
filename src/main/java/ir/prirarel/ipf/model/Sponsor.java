package ir.prirarel.ipf.model;

/**
 * A sponsor from v1/cms/sponsor/getall; type is a SponsorType value.
 */
public class Sponsor {
    private String logoUrl;
    private String type;

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getType() {
        return type;
    }
}
