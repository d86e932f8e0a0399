/*
 * Room data-access interface for Contributor rows: insert, update and fetch by id, list rows by
 * their like or bookmark flag, and clear the table.
 */
package ir.prirarel.ipf.databasse.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import ir.prirarel.ipf.model.Contributor;

import java.util.List;

@Dao
public interface ContributorDao {
    @Insert
    long insert(Contributor item);

    /**
     * Backticks keep `like` a column name rather than the LIKE operator, and passing false returns
     * the rows that are not liked.
     */
    @Query("SELECT * FROM Contributor WHERE `like` = :isLike")
    List<Contributor> getAllLikes(boolean isLike);

    @Query("SELECT * FROM Contributor WHERE bookmark = :isBookmark")
    List<Contributor> getAllBookmarks(boolean isBookmark);

    @Query("SELECT * FROM Contributor WHERE id = :id LIMIT 1")
    Contributor getContributor(String id);

    @Update
    void update(Contributor item);

    @Query("DELETE FROM Contributor")
    void deleteAll();
}
