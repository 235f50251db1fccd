/*
 * Fields are filled only from outside, as setReadFlag is the one setter; isUnread combines reply
 * and readFlag to decide what still needs the user's attention.
 */
package com.prinolix.qrcode.shandong.tengzhou.net.getbean;

import android.text.TextUtils;

import java.util.List;

/**
 * The user's messages (messageNew cmdType "list").
 */
public class FeedbackRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String content;
        private String createTime;
        private String reply;
        /** "1" once the reply has been read */
        private String readFlag;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReply() {
            return reply;
        }

        /**
         * Setting "1" makes isUnread return false.
         */
        public void setReadFlag(String readFlag) {
            this.readFlag = readFlag;
        }

        /** a reply the user has not opened yet */
        public boolean isUnread() {
            // reply "ok" with readFlag null or "0" is unread; readFlag "1", or an empty or null
            // reply, is not.
            return !TextUtils.isEmpty(reply) && !"1".equals(readFlag);
        }
    }
}
