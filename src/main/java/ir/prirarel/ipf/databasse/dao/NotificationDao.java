/*
 * Room access to Notification rows: list them by read flag, insert, update, fetch one by date, and
 * clear all.
 */
package ir.prirarel.ipf.databasse.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import ir.prirarel.ipf.model.Notification;

import java.util.List;

@Dao
public interface NotificationDao {
    @Query("SELECT * FROM Notification WHERE `read` = :isRead")
    List<Notification> getNotifications(boolean isRead);

    @Insert
    void insert(Notification notification);

    /**
     * The date string serves as the lookup key here: null comes back when no row matches, and only
     * one row is returned if several share a date.
     */
    @Query("SELECT * FROM Notification WHERE date = :date LIMIT 1")
    Notification getNotification(String date);

    @Update
    void update(Notification notification);

    @Query("DELETE FROM Notification")
    void deleteAll();
}
