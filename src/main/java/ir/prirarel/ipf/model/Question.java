package ir.prirarel.ipf.model;

/**
 * A question of v1/app/faqs; showMore is the local open/closed state of its answer.
 */
public class Question {
    private String question;
    private String answer;
    private boolean showMore;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }
}
