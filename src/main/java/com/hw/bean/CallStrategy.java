/*
 * Holds a call-strategy payload parsed by Gson, with each annotated field bound to a JSON key
 * through @SerializedName. The top level carries an interval list and a tactics list. A nested
 * UserStrategy carries its own single interval and its own tactics list. Each Tactic has a name
 * and description, a list of days, and a DurationTime holding start and end strings. Every type is
 * Serializable, so the whole tree can go through Java serialization as one object.
 */
package com.hw.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CallStrategy implements Serializable {
    @SerializedName("user")
    UserStrategy userStrategy;
    @SerializedName("interval")
    List<Integer> interval;
    @SerializedName("tactics")
    List<Tactic> tactics;

    public List<Integer> getInterval() {
        return interval;
    }

    public List<Tactic> getTactics() {
        return tactics;
    }

    public UserStrategy getUserStrategy() {
        return userStrategy;
    }

    public void setInterval(List<Integer> interval) {
        this.interval = interval;
    }

    public void setTactics(List<Tactic> tactics) {
        this.tactics = tactics;
    }

    public void setUserStrategy(UserStrategy userStrategy) {
        this.userStrategy = userStrategy;
    }


    public static class UserStrategy implements Serializable {
        @SerializedName("interval")
        private int interval;
        @SerializedName("tactics")
        List<Tactic> tactics;

        /**
         * Returns the raw List type, so callers get no element type at compile time and must cast
         * entries to Tactic themselves.
         */
        public List getTactics2() {
            return tactics;
        }

        /**
         * With the raw parameter the compiler does not check that the list holds Tactic objects; a
         * wrong element fails only when it is later read as a Tactic.
         */
        public void setTactics2(List tactics) {
            this.tactics = tactics;
        }

        public void setInterval2(int interval) {
            this.interval = interval;
        }

        public int getInterval2() {
            return interval;
        }
    }

    public static class Tactic implements Serializable {
        @SerializedName("desc")
        private String desc;
        @SerializedName("duration_day")
        private List<Integer> durationDay;
        @SerializedName("duration_time")
        private DurationTime durationTime;
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        private boolean enable;

        public String getDesc() {
            return desc;
        }

        public List<Integer> getDurationDay() {
            return durationDay;
        }

        public DurationTime getDurationTime() {
            return durationTime;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDurationDay(List<Integer> durationDay) {
            this.durationDay = durationDay;
        }

        public void setDurationTime(DurationTime durationTime) {
            this.durationTime = durationTime;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class DurationTime implements Cloneable, Serializable {
        @SerializedName("end")
        private String end;
        @SerializedName("start")
        private String start;

        public String getEnd() {
            return end;
        }

        public String getStart() {
            return start;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setStart(String start) {
            this.start = start;
        }

        /**
         * super.clone gives a shallow copy; because start and end are immutable Strings, the
         * copy's setters never affect the original. The catch cannot trigger because the class
         * implements Cloneable.
         */
        @Override
        public @NonNull
        DurationTime clone() {
            try {
                return (DurationTime) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError();
            }
        }
    }
}
