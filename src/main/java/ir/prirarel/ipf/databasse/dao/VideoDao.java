/*
 * Room access to Video rows: insert, update, fetch by id, list by like or bookmark flag, and
 * delete all.
 */
package ir.prirarel.ipf.databasse.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import ir.prirarel.ipf.model.Video;

import java.util.List;

@Dao
public interface VideoDao {
    @Insert
    long insert(Video item);

    /**
     * Backticks quote the like column, because LIKE is an SQL keyword.
     */
    @Query("SELECT * FROM Video WHERE `like` = :isLike")
    List<Video> getAllLikes(boolean isLike);

    @Query("SELECT * FROM Video WHERE bookmark = :isBookmark")
    List<Video> getAllBookmarks(boolean isBookmark);

    @Query("SELECT * FROM Video WHERE id = :id LIMIT 1")
    Video getVideo(String id);

    @Update
    void update(Video item);

    @Query("DELETE FROM Video")
    void deleteAll();
}
