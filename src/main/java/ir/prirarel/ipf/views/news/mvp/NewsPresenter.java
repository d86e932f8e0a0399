package ir.prirarel.ipf.views.news.mvp;

import androidx.lifecycle.LiveData;

import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.views.news.NewsActivity;

import java.util.List;

public class NewsPresenter {

    private NewsActivity view;
    private NewsModel model;
    private LiveData<List<News>> pending;

    public NewsPresenter(NewsActivity view) {
        this.view = view;
        model = new NewsModel(view);
    }

    public void getNews(String sort, int page, boolean showProgress) {
        // Each call observes a fresh LiveData, so each page requested in turn is passed to
        // requestDecision. The previous request is no longer observed, so a late page of an
        // earlier sort is not added to the list of the new one.
        if (pending != null) pending.removeObservers(view);
        pending = model.getNews(sort, page, showProgress);
        pending.observe(view, response -> {
            view.requestDecision(response);
        });
    }

    public void update(News news) {
        model.update(news).observe(view, response -> {
        });
    }

}
