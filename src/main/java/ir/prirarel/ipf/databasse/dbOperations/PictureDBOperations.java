/*
 * Offers one shared wrapper over the picture DAO, taken from IranPlastDatabase. getInstance
 * returns null until init runs, and repeated init calls do nothing.
 */
package ir.prirarel.ipf.databasse.dbOperations;

import ir.prirarel.ipf.databasse.IranPlastDatabase;
import ir.prirarel.ipf.databasse.dao.PictureDao;
import ir.prirarel.ipf.model.Picture;

import java.util.List;

public class PictureDBOperations {
    private static final String TAG = "PictureDBOperations";
    private static PictureDBOperations instance;
    private PictureDao pictureDao;

    public static void init() {
        if (instance == null)
            instance = new PictureDBOperations();
    }

    public static PictureDBOperations getInstance() {
        return instance;
    }

    private PictureDBOperations() {
        pictureDao = IranPlastDatabase.getInstance().pictureDao();
    }

    /**
     * Looks the picture up by id first and inserts only when it is absent. It then stores the
     * DAO's returned row id, narrowed from long to int, in _id.
     */
    public void insert(Picture picture) {
        if (getPicture(picture.getId()) == null)
            picture._id = (int) pictureDao.insert(picture);
    }

    public List<Picture> getAllLikes() {
        return pictureDao.getAllLikes(true);
    }

    public List<Picture> getAllBookmarks() {
        return pictureDao.getAllBookmarks(true);
    }

    public Picture getPicture(String pictureId) {
        return pictureDao.getPicture(pictureId);
    }

    public void update(Picture picture) {
        pictureDao.update(picture);
    }

    public void deleteAll() {
        pictureDao.deleteAll();
    }
}
