/*
 * Room access to Files rows: filter by download status, look up by file name, insert, delete, and
 * wipe the table.
 */
package ir.prirarel.ipf.databasse.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import ir.prirarel.ipf.model.Files;

import java.util.List;

@Dao
public interface FilesDao {
    @Insert
    void insert(Files files);

    @Query("SELECT * FROM Files WHERE downStatus = :isDownloaded")
    List<Files> getFiles(boolean isDownloaded);

    /**
     * Returns null when no row has that file name, and LIMIT 1 returns a single row if names
     * repeat.
     */
    @Query("SELECT * FROM Files WHERE fileName = :fileName LIMIT 1")
    Files getFile(String fileName);

    @Delete
    void delete(Files files);

    @Query("DELETE FROM Files")
    void deleteAll();
}
