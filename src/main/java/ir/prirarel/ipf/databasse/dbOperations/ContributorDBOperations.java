/*
 * Keeps one shared wrapper around the contributor DAO, which it takes from the IranPlastDatabase
 * singleton, so that database must be ready before init runs. getInstance returns null until init
 * has run once, and later init calls keep the first instance. Every method forwards to the DAO;
 * only insert adds logic of its own.
 */
package ir.prirarel.ipf.databasse.dbOperations;

import ir.prirarel.ipf.databasse.IranPlastDatabase;
import ir.prirarel.ipf.databasse.dao.ContributorDao;
import ir.prirarel.ipf.model.Contributor;

import java.util.List;

public class ContributorDBOperations {
    private static ContributorDBOperations instance;
    private ContributorDao contributorDao;

    public static void init() {
        if (instance == null) {
            instance = new ContributorDBOperations();
        }
    }

    public static ContributorDBOperations getInstance() {
        return instance;
    }

    private ContributorDBOperations() {
        contributorDao = IranPlastDatabase.getInstance().contributorDao();
    }

    /**
     * Does nothing if a row with this id already exists, so a repeated insert is ignored rather
     * than turned into an update. Otherwise the DAO's long row id is narrowed to int and written
     * into _id.
     */
    public void insert(Contributor contributor) {
        if (getContributor(contributor.getId()) == null)
            contributor._id = (int) contributorDao.insert(contributor);
    }

    public List<Contributor> getAllLikes() {
        return contributorDao.getAllLikes(true);
    }

    public List<Contributor> getAllBookmarks() {
        return contributorDao.getAllBookmarks(true);
    }

    public Contributor getContributor(String contributorId) {
        return contributorDao.getContributor(contributorId);
    }

    public void update(Contributor contributor) {
        contributorDao.update(contributor);
    }

    public void deleteAll() {
        contributorDao.deleteAll();
    }
}
