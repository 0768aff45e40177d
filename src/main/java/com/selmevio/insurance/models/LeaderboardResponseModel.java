/*
 * Holds a leaderboard reply as plain mutable values: an outer envelope with a status code, two
 * message strings, an untyped error and a DataBean payload. DataBean carries the user's step
 * figures, rank text and a SelectedPeriodBean with weekly, monthly and quarterly date ranges.
 * Every member is a private field reached through a getter and setter that only read or assign it,
 * with no checks or conversions. Unset numbers read as 0, booleans as false and objects or strings
 * as null, so callers must null-check data and SelectedPeriod before walking down the tree.
 */
package com.selmevio.insurance.models;

public class LeaderboardResponseModel {

    private int code;
    private String msg;
    private DataBean data;
    /**
     * Typed as Object, so any value can be stored here; callers must check its runtime type before
     * casting it.
     */
    private Object error;
    /**
     * Kept apart from msg: setting one never changes the other, and getMessage reads only this
     * capitalized field.
     */
    private String Message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public static class DataBean {

        /**
         * These counts are plain ints with no unit or range enforced. One that was never set reads
         * as 0, which cannot be told apart from a real zero.
         */
        private int TotalUser;
        private int AvgCurrentUserSteps;
        private int CurrentUserAD;
        private int TOP_10_PERC_AD;
        private int AvgUserSteps;



        private String leaderBoardMessage;
        private String leaderBoardRefreshMessage;


        /**
         * Both strings sit beside the numeric Rank, and no setter derives one from the other. A
         * caller that updates Rank must also set strRank and strRankLabel if it wants them to
         * match.
         */
        private String strRank;
        private String strRankLabel;

        public String getStrRank() {
            return strRank;
        }

        public void setStrRank(String strRank) {
            this.strRank = strRank;
        }

        public String getStrRankLabel() {
            return strRankLabel;
        }

        public void setStrRankLabel(String strRankLabel) {
            this.strRankLabel = strRankLabel;
        }

        public int getRank() {
            return Rank;
        }

        public void setRank(int rank) {
            Rank = rank;
        }

        /**
         * Declared after its accessors, which Java allows, so moving it changes nothing.
         */
        private int Rank;
        public String getLeaderBoardRefreshMessage() {
            return leaderBoardRefreshMessage;
        }

        public void setLeaderBoardRefreshMessage(String leaderBoardRefreshMessage) {
            this.leaderBoardRefreshMessage = leaderBoardRefreshMessage;
        }

        public int getTotalUser() {
            return TotalUser;
        }

        public void setTotalUser(int TotalUser) {
            this.TotalUser = TotalUser;
        }

        public int getAvgCurrentUserSteps() {
            return AvgCurrentUserSteps;
        }

        public void setAvgCurrentUserSteps(int AvgCurrentUserSteps) {
            this.AvgCurrentUserSteps = AvgCurrentUserSteps;
        }

        public int getCurrentUserAD() {
            return CurrentUserAD;
        }

        public void setCurrentUserAD(int CurrentUserAD) {
            this.CurrentUserAD = CurrentUserAD;
        }

        public int getTOP_10_PERC_AD() {
            return TOP_10_PERC_AD;
        }

        public void setTOP_10_PERC_AD(int TOP_10_PERC_AD) {
            this.TOP_10_PERC_AD = TOP_10_PERC_AD;
        }

        public int getAvgUserSteps() {
            return AvgUserSteps;
        }

        public void setAvgUserSteps(int AvgUserSteps) {
            this.AvgUserSteps = AvgUserSteps;
        }

        /**
         * Both values are stored as given, not computed from AvgUserSteps or TOP_10_PERC_AD.
         * Keeping them consistent is left to whoever sets them.
         */
        private int AvgOfTop10Perc;
        private int ExtraStepsForTop10Perc;

        public int getAvgOfTop10Perc() {
            return AvgOfTop10Perc;
        }

        public void setAvgOfTop10Perc(int avgOfTop10Perc) {
            AvgOfTop10Perc = avgOfTop10Perc;
        }

        public int getExtraStepsForTop10Perc() {
            return ExtraStepsForTop10Perc;
        }

        public void setExtraStepsForTop10Perc(int extraStepsForTop10Perc) {
            ExtraStepsForTop10Perc = extraStepsForTop10Perc;
        }

        public SelectedPeriodBean getSelectedPeriod() {
            return SelectedPeriod;
        }

        public void setSelectedPeriod(SelectedPeriodBean selectedPeriod) {
            SelectedPeriod = selectedPeriod;
        }

        private SelectedPeriodBean SelectedPeriod;

        private int maxSteps;

        public int getMaxSteps() {
            return maxSteps;
        }

        public void setMaxSteps(int maxSteps) {
            this.maxSteps = maxSteps;
        }

        public String getLeaderBoardMessage() {
            return leaderBoardMessage;
        }

        public void setLeaderBoardMessage(String leaderBoardMessage) {
            this.leaderBoardMessage = leaderBoardMessage;
        }

        /**
         * The getter uses the boolean is-prefix while the setter drops it. By accessor convention
         * the property is therefore firstTimeUser, even though the field is named isFirstTimeUser.
         */
        public boolean isFirstTimeUser() {
            return isFirstTimeUser;
        }

        public void setFirstTimeUser(boolean firstTimeUser) {
            this.isFirstTimeUser = firstTimeUser;
        }

        private boolean isFirstTimeUser;

        public String getOutOfText() {
            return outOfText;
        }

        public void setOutOfText(String outOfText) {
            this.outOfText = outOfText;
        }

        private String outOfText;

        /**
         * Groups three separate date ranges. Any of weekly, monthly or quarterly stays null until
         * its setter is called.
         */
        public static class SelectedPeriodBean {


            private WeeklyBean weekly;
            private MonthlyBean monthly;
            private QuarterlyBean quarterly;

            public WeeklyBean getWeekly() {
                return weekly;
            }

            public void setWeekly(WeeklyBean weekly) {
                this.weekly = weekly;
            }

            public MonthlyBean getMonthly() {
                return monthly;
            }

            public void setMonthly(MonthlyBean monthly) {
                this.monthly = monthly;
            }

            public QuarterlyBean getQuarterly() {
                return quarterly;
            }

            public void setQuarterly(QuarterlyBean quarterly) {
                this.quarterly = quarterly;
            }


            /**
             * QuarterlyBean, MonthlyBean and WeeklyBean have identical fields but are distinct
             * types. A range cannot be passed from one period to another without copying fromdate
             * and todate across.
             */
            public static class QuarterlyBean {

                /**
                 * Dates are raw strings with no parsing or format check, and nothing requires
                 * fromdate to come before todate.
                 */
                private String fromdate;
                private String todate;

                public String getFromdate() {
                    return fromdate;
                }

                public void setFromdate(String fromdate) {
                    this.fromdate = fromdate;
                }

                public String getTodate() {
                    return todate;
                }

                public void setTodate(String todate) {
                    this.todate = todate;
                }
            }

            public static class MonthlyBean {

                private String fromdate;
                private String todate;

                public String getFromdate() {
                    return fromdate;
                }

                public void setFromdate(String fromdate) {
                    this.fromdate = fromdate;
                }

                public String getTodate() {
                    return todate;
                }

                public void setTodate(String todate) {
                    this.todate = todate;
                }
            }

            /**
             * The weekly range follows the same rules as the other two: unchecked strings that
             * stay null until set.
             */
            public static class WeeklyBean {

                private String fromdate;
                private String todate;

                public String getFromdate() {
                    return fromdate;
                }

                public void setFromdate(String fromdate) {
                    this.fromdate = fromdate;
                }

                public String getTodate() {
                    return todate;
                }

                public void setTodate(String todate) {
                    this.todate = todate;
                }
            }
        }
    }
}
