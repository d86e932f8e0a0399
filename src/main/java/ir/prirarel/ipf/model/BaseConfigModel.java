package ir.prirarel.ipf.model;

import ir.prirarel.ipf.utils.GsonBuilder;

public class BaseConfigModel {
    private String user;

    /**
     * The child accessors read and write the user field.
     */
    public String getChild() {
        return user;
    }

    public void setChild(String user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return GsonBuilder.getInstance().toJson(this);
    }
}
