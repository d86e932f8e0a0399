/*
 * Room access to Picture rows: insert, update, lookup by id, filters on the like and bookmark
 * flags, and a table wipe.
 */
package ir.prirarel.ipf.databasse.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import ir.prirarel.ipf.model.Picture;

import java.util.List;

@Dao
public interface PictureDao {
    @Insert
    long insert(Picture item);

    @Query("SELECT * FROM Picture WHERE `like` = :isLike")
    List<Picture> getAllLikes(boolean isLike);

    /**
     * The flag is compared as stored, so passing false lists every picture that is not bookmarked.
     */
    @Query("SELECT * FROM Picture WHERE bookmark = :isBookmark")
    List<Picture> getAllBookmarks(boolean isBookmark);

    @Query("SELECT * FROM Picture WHERE id = :id LIMIT 1")
    Picture getPicture(String id);

    @Update
    void update(Picture item);

    @Query("DELETE FROM Picture")
    void deleteAll();
}
