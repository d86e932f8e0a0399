/*
 * Callback through which the news list screen receives each loaded page of News.
 */
package ir.prirarel.ipf.views.news.mvp;

import ir.prirarel.ipf.model.News;

import java.util.List;

public interface NewsIFace {
    void requestDecision(List<News> newsList);
}
