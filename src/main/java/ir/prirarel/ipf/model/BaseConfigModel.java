/*
 * Holds a single user string; toString renders the object as JSON through the shared instance from
 * GsonBuilder.getInstance().
 */
package ir.prirarel.ipf.model;

import ir.prirarel.ipf.utils.GsonBuilder;

public class BaseConfigModel {
    private String user;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return GsonBuilder.getInstance().toJson(this);
    }
}
