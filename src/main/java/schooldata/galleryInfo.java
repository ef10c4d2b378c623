/*
 * Carries one gallery video entry as a serializable bean of eight strings and two ints, with a
 * getter and setter pair per field and no other behavior. Values pass through unchanged, so any
 * link, date or identifier format is whatever the caller stored.
 */
package schooldata;

import java.io.Serializable;

public class galleryInfo implements Serializable {
    /**
     * Identifiers such as tagId, vid and classId are kept as strings, so a numeric comparison
     * needs a parse by the caller.
     */
    String tagName,videoLink,links,tagId,videoDate,thumb,vid,classId;
    /**
     * Both counters default to 0 when unset, which cannot be told apart from an explicit 0.
     */
    int sno, videoLinkNo;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public int getSno() {
        return sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }

    public int getVideoLinkNo() {
        return videoLinkNo;
    }

    public void setVideoLinkNo(int videoLinkNo) {
        this.videoLinkNo = videoLinkNo;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getVideoDate() {
        return videoDate;
    }

    public void setVideoDate(String videoDate) {
        this.videoDate = videoDate;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
