/*
 * Bean for one content item with six text fields, each null until set and reached only through its
 * getter and setter.
 */
package com.valteren.whpe.qrcode.bean.ack;

/** One news, top card or help item; contentType "URL", "HTML" or "IMAGE" tells what content holds. */
public class QueryNewsListItem {
    /**
     * The id that QueryNewsListRequestBody.contentId can carry to ask for this single content.
     */
    private String contentId;
    private String contentName;
    private String contentDesc;
    private String contentImage;
    private String contentType;
    /**
     * The text that contentType describes. RichText2Html.transContent wraps it in a page and
     * treats null as an empty body.
     */
    private String content;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public String getContentImage() {
        return contentImage;
    }

    public void setContentImage(String contentImage) {
        this.contentImage = contentImage;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
