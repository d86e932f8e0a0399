package ir.prirarel.ipf.model;

/**
 * A home banner: what it opens and the link of its image.
 */
public class Banner {
    private BannerType bannerType;
    private String link;

    public Banner(BannerType bannerType, String link) {
        this.bannerType = bannerType;
        this.link = link;
    }

    public BannerType getBannerType() {
        return bannerType;
    }

    public String getLink() {
        return link;
    }
}
