/*
 * Read-only response whose DataBean holds a chart list of ChartBean points, each with a day label
 * and current and previous values. Those values are strings, so plotting them numerically needs
 * parsing, and null or unparseable entries must be handled by the caller.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class LeaderBoardChartResponseModel {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ChartBean> chart;

        public List<ChartBean> getChart() {
            return chart;
        }

        public static class ChartBean {
            private String currentValue;
            private String day;
            private String previousValue;

            public String getCurrentValue() {
                return currentValue;
            }

            public String getDay() {
                return day;
            }

            public String getPreviousValue() {
                return previousValue;
            }
        }
    }
}
