package ir.prirarel.ipf.utils;

import com.google.gson.Gson;

/**
 * One Gson shared by the app.
 */
public class GsonBuilder {
    private static final Gson gson = new Gson();

    public static Gson getInstance() {
        return gson;
    }
}
