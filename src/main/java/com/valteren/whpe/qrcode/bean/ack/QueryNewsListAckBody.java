/*
 * Bean for the data of the news and top card list replies; contentList holds the items, or null
 * until set.
 */
package com.valteren.whpe.qrcode.bean.ack;

import java.util.ArrayList;

/** data of showNewsContentList / showTopCardContentList. */
public class QueryNewsListAckBody {
    private ArrayList<QueryNewsListItem> contentList;

    public ArrayList<QueryNewsListItem> getContentList() {
        return contentList;
    }

    public void setContentList(ArrayList<QueryNewsListItem> contentList) {
        this.contentList = contentList;
    }
}
