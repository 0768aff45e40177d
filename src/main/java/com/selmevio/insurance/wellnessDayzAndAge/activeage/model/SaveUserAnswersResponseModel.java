package com.selmevio.insurance.wellnessDayzAndAge.activeage.model;

import java.util.List;

/**
 * Answer to saved questionnaire answers: when the server works out the Active Age, the messages
 * for the member's answers and the calculated values (such as actual_age and activ_age).
 */
public class SaveUserAnswersResponseModel {
    private String msg;
    private Data data;

    public String getMessage() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private ActivAgeResponse activAgeResponse;

        public ActivAgeResponse getActivAgeResponse() {
            return activAgeResponse;
        }
    }

    public static class ActivAgeResponse {
        private List<AnswerMessage> answers;
        private List<CalculatedResponse> calculatedResponse;

        public List<AnswerMessage> getAnswers() {
            return answers;
        }

        public List<CalculatedResponse> getCalculatedResponse() {
            return calculatedResponse;
        }
    }

    public static class AnswerMessage {
        private String message;

        public String getMessage() {
            return message;
        }
    }

    public static class CalculatedResponse {
        private String code;
        private String value;

        public String getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }
    }
}
