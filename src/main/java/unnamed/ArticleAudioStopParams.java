/*
 * Immutable value object holding eleven fields about an article's audio playback: ids, slugs and
 * names for the title, publication and article, plus three int timing values. The constructor
 * rejects null for five of the strings and accepts null for titleSlug, publicationDate and
 * articleName. equals, hashCode and toString each cover all eleven fields, so two instances built
 * from equal arguments compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters describing audio playback detail
 */
public final class ArticleAudioStopParams {

    public final String titleUid;
    public final String titleSlug;
    public final String publicationDate;
    public final String publicationSlug;
    public final String publicationUid;
    public final String articleUid;
    public final String articleName;
    public final String articleSlug;
    /**
     * The three int fields have no range check, so zero and negative values are stored as given.
     */
    public final int playbackPosition;
    public final int audioDuration;
    public final int playedDuration;

    public ArticleAudioStopParams(
            String titleUid,
            String titleSlug,
            String publicationDate,
            String publicationSlug,
            String publicationUid,
            String articleUid,
            String articleName,
            String articleSlug,
            int playbackPosition,
            int audioDuration,
            int playedDuration
    ) {
        // The checks run in this order, so when several arguments are null the exception names
        // titleUid first. No field is assigned until all five checks pass.
        Intrinsics.checkNotNullParameter(titleUid, "titleUid");
        Intrinsics.checkNotNullParameter(publicationSlug, "publicationSlug");
        Intrinsics.checkNotNullParameter(publicationUid, "publicationUid");
        Intrinsics.checkNotNullParameter(articleUid, "articleUid");
        Intrinsics.checkNotNullParameter(articleSlug, "articleSlug");
        this.titleUid = titleUid;
        this.titleSlug = titleSlug;
        this.publicationDate = publicationDate;
        this.publicationSlug = publicationSlug;
        this.publicationUid = publicationUid;
        this.articleUid = articleUid;
        this.articleName = articleName;
        this.articleSlug = articleSlug;
        this.playbackPosition = playbackPosition;
        this.audioDuration = audioDuration;
        this.playedDuration = playedDuration;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference fast path; the instanceof test below also returns false for null, because
        // null is never an instance.
        if (this == obj) return true;
        if (!(obj instanceof ArticleAudioStopParams)) return false;
        ArticleAudioStopParams other = (ArticleAudioStopParams) obj;
        // areEqual treats two nulls as equal, which matters for the three nullable strings.
        if (!Intrinsics.areEqual(this.titleUid, other.titleUid)) return false;
        if (!Intrinsics.areEqual(this.titleSlug, other.titleSlug)) return false;
        if (!Intrinsics.areEqual(this.publicationDate, other.publicationDate)) return false;
        if (!Intrinsics.areEqual(this.publicationSlug, other.publicationSlug)) return false;
        if (!Intrinsics.areEqual(this.publicationUid, other.publicationUid)) return false;
        if (!Intrinsics.areEqual(this.articleUid, other.articleUid)) return false;
        if (!Intrinsics.areEqual(this.articleName, other.articleName)) return false;
        if (!Intrinsics.areEqual(this.articleSlug, other.articleSlug)) return false;
        // The ints are compared last and by value; any single differing field makes the result
        // false.
        if (this.playbackPosition != other.playbackPosition) return false;
        if (this.audioDuration != other.audioDuration) return false;
        return this.playedDuration == other.playedDuration;
    }

    @Override
    public int hashCode() {
        // Standard multiply-by-31 chain over the fields in declaration order, with overflow
        // wrapping silently. It must cover the same fields as equals so that equal instances hash
        // alike; a null field counts as 0.
        int result = this.titleUid.hashCode();
        result = 31 * result + (this.titleSlug == null ? 0 : this.titleSlug.hashCode());
        result = 31 * result + (this.publicationDate == null ? 0 : this.publicationDate.hashCode());
        result = 31 * result + this.publicationSlug.hashCode();
        result = 31 * result + this.publicationUid.hashCode();
        result = 31 * result + this.articleUid.hashCode();
        result = 31 * result + (this.articleName == null ? 0 : this.articleName.hashCode());
        result = 31 * result + this.articleSlug.hashCode();
        // Each int is added as its own hash, so with a running result r and playbackPosition 3
        // this step gives 31 * r + 3.
        result = 31 * result + this.playbackPosition;
        result = 31 * result + this.audioDuration;
        return 31 * result + this.playedDuration;
    }

    @Override
    public String toString() {
        // Null strings print as "null" through StringBuilder.append, and the last field has no
        // trailing separator, giving for example ArticleAudioStopParams(titleUid=a,
        // titleSlug=null, ..., playedDuration=0).
        StringBuilder sb = new StringBuilder();
        sb.append("ArticleAudioStopParams(");
        sb.append("titleUid=").append(this.titleUid).append(", ");
        sb.append("titleSlug=").append(this.titleSlug).append(", ");
        sb.append("publicationDate=").append(this.publicationDate).append(", ");
        sb.append("publicationSlug=").append(this.publicationSlug).append(", ");
        sb.append("publicationUid=").append(this.publicationUid).append(", ");
        sb.append("articleUid=").append(this.articleUid).append(", ");
        sb.append("articleName=").append(this.articleName).append(", ");
        sb.append("articleSlug=").append(this.articleSlug).append(", ");
        sb.append("playbackPosition=").append(this.playbackPosition).append(", ");
        sb.append("audioDuration=").append(this.audioDuration).append(", ");
        sb.append("playedDuration=").append(this.playedDuration);
        sb.append(")");
        return sb.toString();
    }
}
