/*
 * Write-only payload. The outer object carries uuid, hcmApiMethod and questionFor, and a
 * FollowupQuestionBean carries the uuid again with the question text, the thread reference and the
 * category. Only setters exist.
 */
package com.selmevio.insurance.HealthServices.model;

/**
 * A follow-up question in a thread, for a doctor or a specialist (questionFor).
 */
public class SendQuestionRequestModel {

    private String uuid;
    private String hcmApiMethod;
    private String questionFor;
    private FollowupQuestionBean followupQuestion;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setHcmApiMethod(String hcmApiMethod) {
        this.hcmApiMethod = hcmApiMethod;
    }

    public void setQuestionFor(String questionFor) {
        this.questionFor = questionFor;
    }

    public void setFollowupQuestion(FollowupQuestionBean followupQuestion) {
        this.followupQuestion = followupQuestion;
    }

    public static class FollowupQuestionBean {

        /**
         * Independent of the outer uuid, so both must be set.
         */
        private String uuid;
        private String question;
        /**
         * threadRef and category are plain strings. Neither is checked here, so an empty or null
         * value is sent as given.
         */
        private String threadRef;
        private String category;

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setThreadRef(String threadRef) {
            this.threadRef = threadRef;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }
}
