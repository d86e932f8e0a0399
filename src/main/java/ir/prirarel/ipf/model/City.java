package ir.prirarel.ipf.model;

/**
 * A province or city of v1/exhibition/GetAllProvinces and GetAllCities.
 */
public class City {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
