/*
 * Read-only wrapper with code and msg around a DataBean whose only field is a list of Predictions.
 * Reaching a prediction takes getData().getPredictions(), and either step can return null.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class GoogleWrapperModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Predictions> predictions;

        public List<Predictions> getPredictions() {
            return predictions;
        }
    }
}
