/*
 * Room access to News rows, with the same shape as the other content tables: insert, update, fetch
 * by id, filter by like or bookmark flag, and clear all.
 */
package ir.prirarel.ipf.databasse.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import ir.prirarel.ipf.model.News;

import java.util.List;

@Dao
public interface NewsDao {
    @Insert
    long insert(News item);

    @Query("SELECT * FROM News WHERE `like` = :isLike")
    List<News> getAllLikes(boolean isLike);

    @Query("SELECT * FROM News WHERE bookmark = :isBookmark")
    List<News> getAllBookmarks(boolean isBookmark);

    @Query("SELECT * FROM News WHERE id = :id LIMIT 1")
    News getNews(String id);

    /**
     * Update finds the row by the entity's primary key, so the item passed must already carry that
     * key.
     */
    @Update
    void update(News item);

    @Query("DELETE FROM News")
    void deleteAll();
}
