/*
 * Provides one shared access object for news rows, made by init (getInstance returns null until
 * then), which forwards reads, updates and clears to the news DAO.
 */
package ir.prirarel.ipf.databasse.dbOperations;

import ir.prirarel.ipf.databasse.IranPlastDatabase;
import ir.prirarel.ipf.databasse.dao.NewsDao;
import ir.prirarel.ipf.model.News;

import java.util.List;

public class NewsDBOperations {
    private static final String TAG = "NewsDBOperations";
    private static NewsDBOperations instance;
    private NewsDao newsDao;

    public static void init() {
        if (instance == null) {
            instance = new NewsDBOperations();
        }
    }

    public static NewsDBOperations getInstance() {
        return instance;
    }

    private NewsDBOperations() {
        newsDao = IranPlastDatabase.getInstance().newsDao();
    }

    /**
     * Deduplicates by news id: a second insert with the same id is ignored. A first insert records
     * the DAO's row id, cast to int, in _id.
     */
    public void insert(News news) {
        if (getNews(news.getId()) == null)
            news._id = (int) newsDao.insert(news);
    }

    public List<News> getAllLikes() {
        return newsDao.getAllLikes(true);
    }

    public List<News> getAllBookmarks() {
        return newsDao.getAllBookmarks(true);
    }

    public News getNews(String newsId) {
        return newsDao.getNews(newsId);
    }

    public void update(News news) {
        newsDao.update(news);
    }

    public void deleteAll() {
        newsDao.deleteAll();
    }
}
