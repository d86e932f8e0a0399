package ir.prirarel.ipf.views.news.mvp;

import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.views.news.NewsActivity;

import java.util.List;

public class NewsPresenter {

    private NewsActivity view;
    private NewsModel model;

    public NewsPresenter(NewsActivity view) {
        this.view = view;
        model = new NewsModel(view);
    }

    public void getNews(String sort, int page, boolean showProgress) {
        // Each call observes a fresh LiveData, so each page requested in turn is passed to
        // requestDecision.
        model.getNews(sort, page, showProgress).observe(view, response -> {
            view.requestDecision(response);
        });
    }

    public void update(News news) {
        model.update(news).observe(view, response -> {
        });
    }

}
