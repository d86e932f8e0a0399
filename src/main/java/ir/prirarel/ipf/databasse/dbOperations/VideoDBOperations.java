/*
 * Gives one shared wrapper over the video DAO, created on the first init call; getInstance returns
 * null before then.
 */
package ir.prirarel.ipf.databasse.dbOperations;

import ir.prirarel.ipf.databasse.IranPlastDatabase;
import ir.prirarel.ipf.databasse.dao.VideoDao;
import ir.prirarel.ipf.model.Video;

import java.util.List;

public class VideoDBOperations {
    private static final String TAG = "VideoDBOperations";
    private static VideoDBOperations instance;
    private VideoDao videoDao;

    public static void init() {
        if (instance == null) {
            instance = new VideoDBOperations();
        }
    }

    public static VideoDBOperations getInstance() {
        return instance;
    }

    private VideoDBOperations() {
        videoDao = IranPlastDatabase.getInstance().videoDao();
    }

    /**
     * Inserts only when getVideo finds nothing for this id, so duplicates are skipped. It copies
     * the returned row id into _id after an int cast, which drops any bits above 32.
     */
    public void insert(Video video) {
        if (getVideo(video.getId()) == null)
            video._id = (int) videoDao.insert(video);
    }

    public List<Video> getAllLikes() {
        return videoDao.getAllLikes(true);
    }

    public List<Video> getAllBookmarks() {
        return videoDao.getAllBookmarks(true);
    }

    public Video getVideo(String videoId) {
        return videoDao.getVideo(videoId);
    }

    public void update(Video video) {
        videoDao.update(video);
    }

    public void deleteAll() {
        videoDao.deleteAll();
    }
}
