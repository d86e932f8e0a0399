/*
 * Stand-in for the PersianDate library (saman.zamani.persiandate), which no registry here serves.
 * Only the members the app calls (utils/TimeHelper): the Persian (Jalali) day, month and year of a
 * moment in the local time zone, its hour and minute, and the Iranian month names.
 */
package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PersianDate {

    public enum Dialect { IRANIAN }

    private static final String[] IRANIAN_MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    /** 1 Farvardin 1403 fell on 2024-03-20; every other day is counted from there. */
    private static final int ANCHOR_YEAR = 1403;
    private static final long ANCHOR_EPOCH_DAY = epochDay(2024, Calendar.MARCH, 20);

    private final int shYear;
    private final int shMonth;
    private final int shDay;
    private final int hour;
    private final int minute;

    public PersianDate() {
        this(new Date());
    }

    public PersianDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        long day = epochDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        // Walk year by year from the anchor to the year holding the day.
        int year = ANCHOR_YEAR;
        long start = ANCHOR_EPOCH_DAY;
        while (day < start) {
            year--;
            start -= yearLength(year);
        }
        while (day >= start + yearLength(year)) {
            start += yearLength(year);
            year++;
        }
        int k = (int) (day - start);
        shYear = year;
        // The first six months have 31 days, the next five 30, Esfand 29 (30 in a leap year).
        if (k < 186) {
            shMonth = k / 31 + 1;
            shDay = k % 31 + 1;
        } else {
            shMonth = (k - 186) / 30 + 7;
            shDay = (k - 186) % 30 + 1;
        }
    }

    /** Days from 1970-01-01 to the given local calendar date. */
    private static long epochDay(int year, int month, int day) {
        GregorianCalendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(year, month, day);
        return utc.getTimeInMillis() / (24L * 60 * 60 * 1000);
    }

    /**
     * The 33-year rule: a year is leap when year mod 33 is 1, 5, 9, 13, 17, 22, 26 or 30. It agrees
     * with the official (astronomical) calendar for the years 1210 to 1629 (1831 to 2250 AD).
     */
    private static int yearLength(int year) {
        switch ((year % 33 + 33) % 33) {
            case 1: case 5: case 9: case 13: case 17: case 22: case 26: case 30:
                return 366;
            default:
                return 365;
        }
    }

    public int getShYear() {
        return shYear;
    }

    public int getShMonth() {
        return shMonth;
    }

    public int getShDay() {
        return shDay;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    /** Month 1 is Farvardin. */
    public String monthName(int month, Dialect dialect) {
        return IRANIAN_MONTHS[month - 1];
    }
}
