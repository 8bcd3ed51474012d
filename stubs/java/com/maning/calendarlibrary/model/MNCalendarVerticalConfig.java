// Stand-in for the MNCalendar library (not served): look and range settings of the vertical range calendar.
package com.maning.calendarlibrary.model;

import java.util.Date;

public class MNCalendarVerticalConfig {

    boolean showWeek = true;
    /**
     * The builder stores this and colorLunar, but this stub never reads them, so setting them
     * changes nothing here, unlike the MNCalendar library, which can show lunar dates.
     */
    boolean showLunar;
    String colorWeek = "#5E5E5E";
    String titleFormat = "yyyy-MM";
    String colorTitle = "#282828";
    String colorSolar = "#282828";
    String colorLunar = "#979797";
    String colorBeforeToday = "#C2C2C2";
    String colorRangeBg = "#A0E0BE";
    String colorRangeText = "#FFFFFF";
    String colorStartAndEndBg = "#5DC381";
    int countMonth = 6;
    Date startTime;
    Date endTime;

    public boolean isMnCalendar_showWeek() {
        return showWeek;
    }

    public String getMnCalendar_colorWeek() {
        return colorWeek;
    }

    public String getMnCalendar_titleFormat() {
        return titleFormat;
    }

    public String getMnCalendar_colorTitle() {
        return colorTitle;
    }

    public String getMnCalendar_colorSolar() {
        return colorSolar;
    }

    public String getMnCalendar_colorBeforeToday() {
        return colorBeforeToday;
    }

    public String getMnCalendar_colorRangeBg() {
        return colorRangeBg;
    }

    public String getMnCalendar_colorRangeText() {
        return colorRangeText;
    }

    public String getMnCalendar_colorStartAndEndBg() {
        return colorStartAndEndBg;
    }

    /** Months shown, starting with the current one. */
    public int getMnCalendar_countMonth() {
        return countMonth;
    }

    /** Preselected range start, or null. */
    public Date getMnCalendar_startTime() {
        return startTime;
    }

    /** Preselected range end, or null. */
    public Date getMnCalendar_endTime() {
        return endTime;
    }

    public static class Builder {
        private final MNCalendarVerticalConfig config = new MNCalendarVerticalConfig();

        public Builder setMnCalendar_showWeek(boolean show) {
            config.showWeek = show;
            return this;
        }

        public Builder setMnCalendar_showLunar(boolean show) {
            config.showLunar = show;
            return this;
        }

        public Builder setMnCalendar_colorWeek(String color) {
            config.colorWeek = color;
            return this;
        }

        public Builder setMnCalendar_titleFormat(String format) {
            config.titleFormat = format;
            return this;
        }

        public Builder setMnCalendar_colorTitle(String color) {
            config.colorTitle = color;
            return this;
        }

        public Builder setMnCalendar_colorSolar(String color) {
            config.colorSolar = color;
            return this;
        }

        public Builder setMnCalendar_colorLunar(String color) {
            config.colorLunar = color;
            return this;
        }

        public Builder setMnCalendar_colorBeforeToday(String color) {
            config.colorBeforeToday = color;
            return this;
        }

        public Builder setMnCalendar_colorRangeBg(String color) {
            config.colorRangeBg = color;
            return this;
        }

        public Builder setMnCalendar_colorRangeText(String color) {
            config.colorRangeText = color;
            return this;
        }

        public Builder setMnCalendar_colorStartAndEndBg(String color) {
            config.colorStartAndEndBg = color;
            return this;
        }

        public Builder setMnCalendar_countMonth(int count) {
            config.countMonth = count;
            return this;
        }

        public Builder setMnCalendar_startTime(Date startTime) {
            config.startTime = startTime;
            return this;
        }

        public Builder setMnCalendar_endTime(Date endTime) {
            config.endTime = endTime;
            return this;
        }

        public MNCalendarVerticalConfig build() {
            return config;
        }
    }
}
