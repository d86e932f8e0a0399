package ir.prirarel.ipf.libs;

import static org.junit.Assert.assertEquals;

import ir.prirarel.ipf.AppTest;
import ir.prirarel.ipf.utils.TimeHelper;

import org.junit.Test;

/** The server's dates shown as Persian (Jalali) dates, through the PersianDate stand-in. */
public class TimeHelperTest extends AppTest {

    @Test
    public void serverDateBecomesPersianDate() {
        // 1 Farvardin 1403 is 2024-03-20; 1403 is a leap year, so Esfand has 30 days.
        assertEquals("1 فروردین 1403", TimeHelper.convertDateTimeToPersianDate("2024-03-20T10:00:00", false));
        assertEquals("29 اسفند 1402", TimeHelper.convertDateTimeToPersianDate("2024-03-19T23:59:59", false));
        assertEquals("1 مهر 1403", TimeHelper.convertDateTimeToPersianDate("2024-09-22T08:30:00", false));
        assertEquals("30 اسفند 1403", TimeHelper.convertDateTimeToPersianDate("2025-03-20T00:00:00", false));
        assertEquals("1 فروردین 1404", TimeHelper.convertDateTimeToPersianDate("2025-03-21T00:00:00", false));
        assertEquals("2024-03-20", TimeHelper.convertDateTimeToPersianDate("2024-03-20T10:00:00", true));
    }
}
