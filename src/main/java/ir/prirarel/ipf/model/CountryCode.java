package ir.prirarel.ipf.model;

/**
 * A country of the asset "countries": its calling code and its English and Persian names.
 */
public class CountryCode {
    private String code;
    private String nameEn;
    private String nameFa;

    public String getCode() {
        return code;
    }

    public String getName(boolean isLtr) {
        return isLtr ? nameEn : nameFa;
    }
}
