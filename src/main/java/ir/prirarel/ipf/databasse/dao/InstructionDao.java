/*
 * Room access to Instruction rows: insert, update, look up by id, list by like or bookmark flag,
 * and delete all.
 */
package ir.prirarel.ipf.databasse.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import ir.prirarel.ipf.model.Instruction;

import java.util.List;

@Dao
public interface InstructionDao {
    /**
     * Returns the row id that Room reports for the inserted instruction.
     */
    @Insert
    long insert(Instruction item);

    @Query("SELECT * FROM Instruction WHERE `like` = :isLike")
    List<Instruction> getAllLikes(boolean isLike);

    @Query("SELECT * FROM Instruction WHERE bookmark = :isBookmark")
    List<Instruction> getAllBookmarks(boolean isBookmark);

    /**
     * Yields null when no Instruction has this id.
     */
    @Query("SELECT * FROM Instruction WHERE id = :id LIMIT 1")
    Instruction getInstruction(String id);

    @Update
    void update(Instruction item);

    @Query("DELETE FROM Instruction")
    void deleteAll();
}
