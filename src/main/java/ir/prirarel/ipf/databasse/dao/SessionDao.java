/*
 * Room access to Session rows: insert that returns the row id, update, lookup by id, like and
 * bookmark filters, and a full delete.
 */
package ir.prirarel.ipf.databasse.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import ir.prirarel.ipf.model.Session;

import java.util.List;

@Dao
public interface SessionDao {
    @Insert
    long insert(Session item);

    @Query("SELECT * FROM Session WHERE `like` = :isLike")
    List<Session> getAllLikes(boolean isLike);

    @Query("SELECT * FROM Session WHERE bookmark = :isBookmark")
    List<Session> getAllBookmarks(boolean isBookmark);

    /**
     * Returns null for an id that has no row, so callers must check before using the result.
     */
    @Query("SELECT * FROM Session WHERE id = :id LIMIT 1")
    Session getSession(String id);

    @Update
    void update(Session item);

    @Query("DELETE FROM Session")
    void deleteAll();
}
