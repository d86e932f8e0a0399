/*
 * Formats timestamps and date strings for display, mostly in the Persian calendar through
 * PersianDate. Millisecond timestamps go through convertTimestampToDateTime to a Date and then to
 * a PersianDate, from which the day, month name and year are read. The text-based methods parse
 * the fixed pattern yyyy-MM-dd'T'HH:mm:ss. On a parse failure they print the stack trace and
 * return an empty string.
 */
package ir.prirarel.ipf.utils;

import android.content.Context;

import ir.prirarel.ipf.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import saman.zamani.persiandate.PersianDate;

public class TimeHelper
{
    private static final String DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String DATE = "yyyy/MM/dd";

    public static String getDay(Context context, long timestamp)
    {
        long diff = new Date().getTime() - timestamp;
        StringBuilder dateString = new StringBuilder();
        // The thresholds count back from now, not by calendar day. Up to 86,400,000 ms ago gives
        // "today" and up to 172,800,000 ms gives "yesterday"; a future timestamp has a negative
        // diff and also gives "today".
        if (diff <= 24 * 60 * 60 * 1000)
            dateString.append(context.getString(R.string.today));
        else if (diff <= 24 * 60 * 60 * 1000 * 2)
            dateString.append(context.getString(R.string.yesterday));
        else
        {
            // %02d pads a day of 5 to "05"; the year keeps all its digits.
            dateString.append(String.format("%02d", getPersianDate(timestamp).getShDay())).append(" ");
            dateString.append(getPersianDate(timestamp).monthName(getPersianDate(timestamp).getShMonth(),
                    PersianDate.Dialect.IRANIAN)).append(" ");
            dateString.append(String.format("%02d", getPersianDate(timestamp).getShYear()));
        }
        return dateString.toString();
    }

    public static PersianDate getPersianDate(long milliseconds)
    {
        Date date = convertTimestampToDateTime(milliseconds);
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        return new PersianDate(c.getTime());
    }

    public static Date convertTimestampToDateTime(long milliseconds)
    {
        // Formatting to whole seconds and parsing back drops milliseconds, e.g. 1500 ms becomes
        // 1000 ms. If parsing fails, the current time is returned instead.
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME);
        String strTime = format.format(new Date(milliseconds));

        Date dt = new Date();
        try
        {
            dt = format.parse(strTime);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return dt;
    }

    public static String convertTimestampToDateString(long milliseconds, boolean isEn)
    {
        StringBuilder strTime = new StringBuilder();
        // English output is the Gregorian date as yyyy/MM/dd. Otherwise it is the padded Persian
        // day, month name and year.
        if (isEn)
        {
            SimpleDateFormat format = new SimpleDateFormat(DATE);
            strTime.append(format.format(new Date(milliseconds)));
        }
        else
        {
            getPersianDate(milliseconds);

            strTime.append(String.format("%02d", getPersianDate(milliseconds).getShDay())).append(" ");
            strTime.append(getPersianDate(milliseconds).monthName(getPersianDate(milliseconds).getShMonth(),
                    PersianDate.Dialect.IRANIAN)).append(" ");
            strTime.append(String.format("%02d", getPersianDate(milliseconds).getShYear()));
        }

        return strTime.toString();
    }

    public static String convertTimestampToTimeClock(long milliseconds)
    {
        // Hour and minute are zero-padded, so 9 and 5 give "09:05".
        return String.format("%02d:%02d", getPersianDate(milliseconds).getHour(),
                getPersianDate(milliseconds).getMinute());
    }

    public static String convertShortDateToLongDate(String date)
    {
        // Expects year/month/day separated by slashes and returns day, month name, year. Fewer
        // than three parts throws ArrayIndexOutOfBoundsException, and a non-numeric month throws
        // NumberFormatException.
        return date.split("/")[2] + " " +
                new PersianDate().monthName(Integer.parseInt(date.split("/")[1]), PersianDate.Dialect.IRANIAN) + " " +
                date.split("/")[0];
    }

    public static String convertDateTime(String date)
    {
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME);
        try
        {
            Date mDate = format.parse(date);
            // Date.getDay returns the day of the week, 0 for Sunday to 6, not the day of the
            // month.
            return mDate.getDay() + "";
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return "";
    }

    public static String convertDateTimeToPersianDate(String inputDate, boolean isEn)
    {
        try
        {
            SimpleDateFormat format = new SimpleDateFormat(DATE_TIME, Locale.ENGLISH);
            // The input is parsed even when isEn is true, so unparsable text gives "" in both
            // branches.
            Date mDate = format.parse(inputDate);

            PersianDate persianDate = new PersianDate(mDate);
            if (!isEn)
                return persianDate.getShDay() + " " +
                        persianDate.monthName(persianDate.getShMonth(), PersianDate.Dialect.IRANIAN) + " " +
                        persianDate.getShYear();
            else
                return inputDate.split("T")[0];
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return "";
    }
}
