/*
 * Immutable banner id and URL; EventParamsWriter kind 29 writes them as banner_uid and url.
 */
package unnamed;

/**
 * Parameters describing the clicked banner
 */
public final class BannerClickParams {
    public final String bannerUid;
    public final String url;

    public BannerClickParams(String bannerUid, String url) {
        this.bannerUid = bannerUid;
        this.url = url;
    }
}
