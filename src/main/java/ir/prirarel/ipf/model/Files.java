package ir.prirarel.ipf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Files {

    /**
     * _id has no Expose or SerializedName annotation and the constructor never sets it, so it
     * stays 0 until assigned directly.
     */
    public int _id;

    @Expose
    @SerializedName("fileName")
    private String fileName;

    @Expose
    @SerializedName("downStatus")
    private boolean downStatus;

    public Files(String fileName, boolean downStatus) {
        this.fileName = fileName;
        this.downStatus = downStatus;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isDownStatus() {
        return downStatus;
    }

    public void setDownStatus(boolean downStatus) {
        this.downStatus = downStatus;
    }
}
