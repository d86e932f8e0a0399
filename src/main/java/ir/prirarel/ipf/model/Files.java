/*
 * Room entity pairing a file name with a boolean download status; the same two fields are also
 * mapped to JSON keys of the same names.
 */
package ir.prirarel.ipf.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Files {

    /**
     * Because of autoGenerate, a value of 0 at insert lets Room assign the next key; this field
     * carries no JSON annotation.
     */
    @PrimaryKey(autoGenerate = true)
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
