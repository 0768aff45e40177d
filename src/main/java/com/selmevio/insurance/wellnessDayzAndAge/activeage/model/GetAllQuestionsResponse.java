/*
 * Holds the parsed questionnaire reply. With no setters or constructors, its fields can only be
 * filled by reflection, as a JSON parser does; any absent field stays null or 0. The data nests as
 * Data, then a Result per category, then Questions with their Answers and Attempt, beside a list
 * of DownloadLinks.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage.model;

import java.util.List;

/**
 * The Active Age questionnaires (health, lifestyle, nutrition, activity and exercise): each
 * category's questions with their answer options and the member's last attempt, and the links to
 * the member's reports with the ages they gave.
 */
public class GetAllQuestionsResponse {
    /**
     * The status code of the reply; 0 when the reply carries none.
     */
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Result> result;
        private List<DownloadLink> downloadLink;

        public List<Result> getResult() {
            return result;
        }

        public List<DownloadLink> getDownloadLink() {
            return downloadLink;
        }
    }

    /**
     * One questionnaire category, with its module code and its questions.
     */
    public static class Result {
        private String categoryDescription;
        private String wellnessCoreModuleCode;
        private List<Question> questions;

        public String getCategoryDescription() {
            return categoryDescription;
        }

        public String getWellnessCoreModuleCode() {
            return wellnessCoreModuleCode;
        }

        public List<Question> getQuestions() {
            return questions;
        }
    }

    /**
     * One question with its choices; attempt holds the member's last answer, if any.
     */
    public static class Question {
        private long id;
        private String wellnessCoreQuestionCode;
        private String description;
        private List<Answer> answers;
        private Attempt attempt;

        public long getId() {
            return id;
        }

        public String getWellnessCoreQuestionCode() {
            return wellnessCoreQuestionCode;
        }

        public String getDescription() {
            return description;
        }

        public List<Answer> getAnswers() {
            return answers;
        }

        public Attempt getAttempt() {
            return attempt;
        }
    }

    /**
     * One answer option, shown by description and identified by its code.
     */
    public static class Answer {
        private String description;
        private String wellnessCoreAnswerCode;

        public String getDescription() {
            return description;
        }

        public String getWellnessCoreAnswerCode() {
            return wellnessCoreAnswerCode;
        }
    }

    /**
     * The answer last given, as text and as code.
     */
    public static class Attempt {
        private String answer;
        private String answerCode;

        public String getAnswer() {
            return answer;
        }

        public String getAnswerCode() {
            return answerCode;
        }
    }

    /**
     * One report link, with its creation time and the two ages.
     */
    public static class DownloadLink {
        private String downloadLink;
        private String createdOn;
        private String activeAge;
        private String actualAge;

        public String getDownloadLink() {
            return downloadLink;
        }

        public String getCreatedOn() {
            return createdOn;
        }

        public String getActiveAge() {
            return activeAge;
        }

        public String getActualAge() {
            return actualAge;
        }
    }
}
