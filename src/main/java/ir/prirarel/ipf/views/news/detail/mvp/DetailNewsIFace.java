/*
 * Callback through which the news detail screen receives one loaded NewsDetail.
 */
package ir.prirarel.ipf.views.news.detail.mvp;

import ir.prirarel.ipf.model.NewsDetail;

public interface DetailNewsIFace {
    void requestDecision(NewsDetail newsDetail);
}
