/*
 * Generic bean for a server reply, where T is the type of the data payload, so one envelope class
 * serves replies of any shape. Callers read the outcome through isSucceeded, the message text
 * through getMessages and the payload through getData.
 */
package ir.prirarel.ipf.web_service;

/**
 * The envelope of a server answer: succeeded, failed, the joined messages and the data.
 */
public class ResultModel<T> {
    private boolean succeeded;
    private boolean failed;
    private String messages;
    private T data;

    public boolean isSucceeded() {
        return succeeded;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
