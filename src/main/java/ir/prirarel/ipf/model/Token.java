/*
 * A read-only pair of a token string and a user id; only deserialization fills them.
 */
package ir.prirarel.ipf.model;

public class Token {
    private String token;
    private String userId;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
