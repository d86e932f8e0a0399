/*
 * Keeps a single session access object over the session DAO. It exists only after init, which
 * needs IranPlastDatabase to be initialised because the constructor fetches the DAO from it.
 */
package ir.prirarel.ipf.databasse.dbOperations;

import ir.prirarel.ipf.databasse.IranPlastDatabase;
import ir.prirarel.ipf.databasse.dao.SessionDao;
import ir.prirarel.ipf.model.Session;

import java.util.List;

public class SessionDBOperations {
    private static final String TAG = "SessionDBOperations";
    private static SessionDBOperations instance;
    private SessionDao sessionDao;

    public static void init() {
        if (instance == null) {
            instance = new SessionDBOperations();
        }
    }

    public static SessionDBOperations getInstance() {
        return instance;
    }

    private SessionDBOperations() {
        sessionDao = IranPlastDatabase.getInstance().sessionDao();
    }

    /**
     * A session already stored under the same id is neither inserted again nor updated. For a new
     * one, the DAO's long row id is cast to int and kept in _id.
     */
    public void insert(Session session) {
        if (getSession(session.getId()) == null)
            session._id = (int) sessionDao.insert(session);
    }

    public List<Session> getAllLikes() {
        return sessionDao.getAllLikes(true);
    }

    public List<Session> getAllBookmarks() {
        return sessionDao.getAllBookmarks(true);
    }

    public Session getSession(String sessionId) {
        return sessionDao.getSession(sessionId);
    }

    public void update(Session session) {
        sessionDao.update(session);
    }

    public void deleteAll() {
        sessionDao.deleteAll();
    }
}
