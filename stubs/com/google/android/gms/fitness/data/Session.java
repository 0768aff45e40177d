// Stand-in for Google Fit's Session (play-services-fitness is not served).
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class Session {
    private String name = "";
    private String description = "";
    private String activity = "unknown";
    private String appPackageName;
    private long start;
    private long end;

    private Session() {
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getActivity() {
        return activity;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(start, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(end, TimeUnit.MILLISECONDS);
    }

    @Override
    public String toString() {
        return "Session{" + name + " " + activity + " " + appPackageName + " [" + start + ", " + end + "]}";
    }

    public static final class Builder {
        private final Session session = new Session();

        public Builder setName(String name) {
            session.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            session.description = description;
            return this;
        }

        public Builder setActivity(String activity) {
            session.activity = activity;
            return this;
        }

        /** The inserting app's package when left unset. */
        public Builder setAppPackageName(String appPackageName) {
            session.appPackageName = appPackageName;
            return this;
        }

        public Builder setStartTime(long time, TimeUnit unit) {
            session.start = unit.toMillis(time);
            return this;
        }

        public Builder setEndTime(long time, TimeUnit unit) {
            session.end = unit.toMillis(time);
            return this;
        }

        public Session build() {
            // Only an end before the start is rejected. A zero start passes, and an unset end of 0
            // fails once a start is set. Google Fit requires a start time and lets the end stay 0
            // for an ongoing session.
            if (session.end < session.start) throw new IllegalStateException("End time is before start time");
            Session built = new Session();
            built.name = session.name;
            built.description = session.description;
            built.activity = session.activity;
            built.appPackageName = session.appPackageName;
            built.start = session.start;
            built.end = session.end;
            return built;
        }
    }
}
