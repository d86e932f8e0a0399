/*
 * Connects DetailNewsActivity to DetailNewsModel: the activity serves as the model's web-service
 * context, and each loaded detail goes to the activity's requestDecision.
 */
package ir.prirarel.ipf.views.news.detail.mvp;

import ir.prirarel.ipf.model.NewsDetail;
import ir.prirarel.ipf.views.news.detail.DetailNewsActivity;

public class DetailNewsPresenter {

    private DetailNewsModel model;
    private DetailNewsActivity view;

    public DetailNewsPresenter(DetailNewsActivity view) {
        this.view = view;
        model = new DetailNewsModel(view);
    }

    public void getNews(String id){
        model.getNewsDetail(id).observe(view, response -> {
            view.requestDecision(response);
        });
    }
}
