/*
 * Declares the Room database that holds eight entity tables and hands out one DAO per table. A
 * single instance is built by init and read back through getInstance, so init must run before any
 * getInstance call, which otherwise returns null.
 */
package ir.prirarel.ipf.databasse;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import ir.prirarel.ipf.databasse.dao.ContributorDao;
import ir.prirarel.ipf.databasse.dao.FilesDao;
import ir.prirarel.ipf.databasse.dao.InstructionDao;
import ir.prirarel.ipf.databasse.dao.NewsDao;
import ir.prirarel.ipf.databasse.dao.NotificationDao;
import ir.prirarel.ipf.databasse.dao.PictureDao;
import ir.prirarel.ipf.databasse.dao.SessionDao;
import ir.prirarel.ipf.databasse.dao.VideoDao;
import ir.prirarel.ipf.model.Contributor;
import ir.prirarel.ipf.model.Files;
import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.model.Notification;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.model.Video;

/**
 * Schema version 1 with exportSchema off, so Room writes no schema file; a change to any listed
 * entity needs a version bump and a migration.
 */
@Database(entities = {Session.class, Contributor.class, Files.class, Instruction.class, News.class,
        Notification.class, Picture.class, Video.class}, version = 1, exportSchema = false)
public abstract class IranPlastDatabase extends RoomDatabase {

    public static IranPlastDatabase getInstance() {
        return INSTANCE;
    }

    // Lazily builds the singleton database with double-checked locking
    public static void init(Context context) {
        if (IranPlastDatabase.INSTANCE == null) {
            synchronized (IranPlastDatabase.class) {
                if(IranPlastDatabase.INSTANCE == null) {
                    // The application context is used so the database never holds on to an
                    // activity; Room's default builder refuses queries on the main thread.
                    IranPlastDatabase.INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            IranPlastDatabase.class, "iranplast_db").build();
                }
            }
        }
    }

    // volatile makes the instance written inside the lock visible, fully built, to threads that
    // read it in the unlocked first check.
    private static volatile IranPlastDatabase INSTANCE = null;

    protected IranPlastDatabase() {
    }

    public abstract SessionDao sessionDao();

    public abstract ContributorDao contributorDao();

    public abstract FilesDao filesDao();

    public abstract InstructionDao instructionDao();

    public abstract NewsDao newsDao();

    public abstract NotificationDao notificationDao();

    public abstract PictureDao pictureDao();

    public abstract VideoDao videoDao();




    public void deleteAllTables() {

    }
}
