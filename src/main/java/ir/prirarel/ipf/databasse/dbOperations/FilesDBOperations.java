/*
 * Keeps one shared wrapper around the files DAO; init builds it and getInstance returns null
 * before that. File records are looked up, deduplicated and deleted by file name.
 */
package ir.prirarel.ipf.databasse.dbOperations;

import ir.prirarel.ipf.databasse.IranPlastDatabase;
import ir.prirarel.ipf.databasse.dao.FilesDao;
import ir.prirarel.ipf.model.Files;

import java.util.List;

public class FilesDBOperations {
    private static FilesDBOperations instance;
    private FilesDao filesDao;

    public static void init() {
        if (instance == null)
            instance = new FilesDBOperations();
    }

    public static FilesDBOperations getInstance() {
        return instance;
    }

    private FilesDBOperations() {
        filesDao = IranPlastDatabase.getInstance().filesDao();
    }

    /**
     * Adds the record only when no file with this name is stored, and does not keep the DAO's
     * return value.
     */
    public void insert(Files file) {
        if (getFile(file.getFileName()) == null)
            filesDao.insert(file);
    }

    public List<Files> getFiles(boolean isDownloaded) {
        return filesDao.getFiles(isDownloaded);
    }

    /**
     * Fetches the stored row first, so an unknown name does nothing instead of passing null to
     * delete.
     */
    public void deleteFile(String fileName) {
        Files files = getFile(fileName);
        if (files != null)
            filesDao.delete(files);
    }

    public Files getFile(String fileName) {
        return filesDao.getFile(fileName);
    }

    public void deleteAll() {
        filesDao.deleteAll();
    }
}
