/*
 * Reply tree read as getData().getHcmresponse().getThreadList(), then through each thread's
 * getMessageList(). Every level is a plain field filled from outside and is null when absent. Only
 * a message's sender name, body and timestamp have setters, so those three can be rewritten after
 * the reply arrives while every other field stays read-only.
 */
package com.selmevio.insurance.HealthServices.model;

import java.util.List;

/**
 * The member's question threads with a doctor or a specialist, each a list of messages.
 */
public class MyQuestionsResponseModel {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private HcmresponseBean hcmresponse;

        public HcmresponseBean getHcmresponse() {
            return hcmresponse;
        }

        public static class HcmresponseBean {

            private List<ThreadListBean> threadList;

            public List<ThreadListBean> getThreadList() {
                return threadList;
            }

            /** A thread: AAD (ask a doctor) or AAS (ask a specialist), in a question category. */
            public static class ThreadListBean {

                /**
                 * A plain string, so matching it to AAD or AAS must be exact: "aad" does not equal
                 * "AAD" under String.equals.
                 */
                private String questionType;
                private String category;
                private List<MessageListBean> messageList;

                public String getQuestionType() {
                    return questionType;
                }

                public String getCategory() {
                    return category;
                }

                public List<MessageListBean> getMessageList() {
                    return messageList;
                }

                public static class MessageListBean {

                    /**
                     * The thread itself has no id. The reference lives on each message, with the
                     * same name as the threadRef that SendQuestionRequestModel's
                     * FollowupQuestionBean takes.
                     */
                    private String threadRef;
                    private String senderName;
                    private String avatarURL;
                    private String messageBody;
                    /**
                     * The timestamp is text in whatever format the reply uses. Parse it before
                     * sorting, since string order matches time order only for fixed-width formats.
                     */
                    private String messageTimestamp;

                    public String getThreadRef() {
                        return threadRef;
                    }

                    public String getSenderName() {
                        return senderName;
                    }

                    /**
                     * Replaces the name in place, which changes the message object for everything
                     * that holds it.
                     */
                    public void setSenderName(String senderName) {
                        this.senderName = senderName;
                    }

                    public String getAvatarURL() {
                        return avatarURL;
                    }

                    public String getMessageBody() {
                        return messageBody;
                    }

                    public void setMessageBody(String messageBody) {
                        this.messageBody = messageBody;
                    }

                    public String getMessageTimestamp() {
                        return messageTimestamp;
                    }

                    public void setMessageTimestamp(String messageTimestamp) {
                        this.messageTimestamp = messageTimestamp;
                    }
                }
            }
        }
    }
}
