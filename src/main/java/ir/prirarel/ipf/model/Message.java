package ir.prirarel.ipf.model;

public class Message {
    private String time;
    private String avatar;
    private String message;
    private boolean isSender;

    public String getTime() {
        return time;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSender() {
        return isSender;
    }

    /**
     * The avatar shows only where the sender changes: "" when the previous message came from the
     * same side.
     */
    public String getProfileImage(Message lastMsg) {
        return lastMsg.isSender() == isSender ? "" : avatar;
    }
}
