/*
 * Converts between date strings, second- and millisecond-based timestamps and display text, and
 * answers calendar questions such as whether a date is today, yesterday or already past.
 * SimpleDateFormat is not thread-safe, so the shared formatters live in ThreadLocal holders and
 * each thread works with its own instance; the other methods build a fresh formatter on each call.
 * Day comparisons go through Calendar in the default time zone, matching the YEAR and DAY_OF_YEAR
 * of a date against the current clock. Most display helpers take seconds and multiply by 1000,
 * while isPastDay and dateToStamp work in milliseconds.
 */
package com.beltato.xylive.function.starcircle.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtilNew {
    /**
     * Full date-time pattern used by toDate, so isToday expects its input in yyyy-MM-dd HH:mm:ss
     * form.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
        }
    };

    /**
     * Date-only pattern, used to parse in toDate2 and to compare calendar days in isToday.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(
                    "yyyy-MM-dd");
        }
    };

    /**
     * 判断给定字符串时间是否为今日
     */
    public static boolean isToday(String sdate) {
        // Both dates are reduced to yyyy-MM-dd strings, so any time on the same local calendar day
        // matches; a string that does not parse as yyyy-MM-dd HH:mm:ss gives false.
        boolean b = false;
        Date time = toDate(sdate);
        Date today = new Date();
        if (time != null) {
            String nowDate = dateFormater2.get().format(today);
            String timeDate = dateFormater2.get().format(time);
            if (nowDate.equals(timeDate)) {
                b = true;
            }
        }
        return b;
    }

    /**
     * A ParseException becomes null rather than being thrown, so callers must check the result.
     */
    public static Date toDate(String sdate) {
        try {
            return dateFormater.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Parses a bare yyyy-MM-dd string, which gives local midnight of that day; a bad string gives
     * null.
     */
    public static Date toDate2(String sdate) {
        try {
            return dateFormater2.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }

    }

    /**
     * 是否是今天
     */
    public static boolean IsToday(String day) throws ParseException {

        // Unlike isToday, this takes a yyyy-MM-dd string, lets ParseException escape, and decides
        // by equal YEAR and DAY_OF_YEAR of the parsed day and now.
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date = getDateFormat().parse(day);
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR) -pre.get(Calendar.DAY_OF_YEAR);
            if (diffDay ==0) {
                return true;
            }
        }

        return false;

    }

    /**
     * 是否是昨天
     */
    public static boolean IsYesterday(String day) throws ParseException {
        // Yesterday means the same YEAR with a DAY_OF_YEAR one less than today's; for example day
        // 45 against today's 46 gives diffDay -1 and true.
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date = getDateFormat().parse(day);
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR) -pre.get(Calendar.DAY_OF_YEAR);
            if (diffDay ==-1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Per-thread yyyy-MM-dd formatter with Locale.CHINA, created lazily by getDateFormat and
     * shared by IsToday, IsYesterday and getDateTimeFormat.
     */
    static private ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    public static SimpleDateFormat getDateFormat() {
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    /**
     * 秒级时间戳转换时分
     */
    public static String getHHmmTimeFormat(long timeStamp){
        // The timestamp is in seconds; the product is a long, which DateFormat.format(Object)
        // treats as epoch milliseconds, shown in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return format.format(timeStamp*1000);
    }
    /**
     * 秒级时间戳转换分秒
     */
    public static String getmmssTimeFormat(long timeStamp){
        // Shows the minute and second of the clock time at that instant, not the length of a
        // duration.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.getDefault());
        return format.format(timeStamp*1000);
    }
    /**
     * 传入日期的时间戳参数
     * 判断是否是过去的日期
     */
    public static boolean isPastDay(long timeStamp) {
        // Takes milliseconds, not seconds. An earlier year, or the same year with an earlier
        // DAY_OF_YEAR, counts as past; any time today or later gives false.
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date = new Date(timeStamp);
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) < (pre.get(Calendar.YEAR))) {
            return true;
        } else if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {//年份相同
            if (cal.get(Calendar.DAY_OF_YEAR)< pre.get(Calendar.DAY_OF_YEAR)){
                return true;
            }else {
                return false;
            }
        } else {
            return false;
        }
    }
    public static String getTime(Date date) {
        // A new formatter is built on each call, so this does not use the ThreadLocal holders.
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);

    }

    /**
     * 日期转换成时间戳
     * @param date String 字符串日期，注意：参数date的格式要与parttern一致，否则会抛出ParseException。
     * @return long 时间戳
     */
    public static long dateToStamp(String date) throws Exception{
        // The result is the epoch milliseconds of local midnight on that day; a string not in
        // yyyy-MM-dd form throws ParseException.
        String parttern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(parttern);
        Date date1 = simpleDateFormat.parse(date);
        return date1.getTime();
    }
    public static String getDateTimeFormat(long timeStamp){
        // Formatting the second-based timestamp as yyyy-MM-dd and parsing it back gives local
        // midnight of that day, so the DAY_OF_YEAR comparison below ignores the time of day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = format.format(timeStamp*1000);
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date = null;
        try {
            date = DateUtilNew.getDateFormat().parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal.setTime(date);

        String str="";
//            判断是否同一年
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            // A day exactly one after today gives 明日 followed by HH:mm; any other day of the
            // current year gives MM-dd HH:mm, and a timestamp in another year gives an empty
            // string.
            int diffDay = cal.get(Calendar.DAY_OF_YEAR) -pre.get(Calendar.DAY_OF_YEAR);
            if (diffDay == 1) {
//                明日 + 时分
                str ="明日 "+new SimpleDateFormat("HH:mm").format(timeStamp*1000);
            }else {
//                月 + 日 + 时分
                str = new SimpleDateFormat("MM-dd HH:mm").format(timeStamp*1000);
            }
        }else {
            str = "";
        }
        return str;
    }
    public static String getMdHmTimeFormat(long timeStamp){
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        return format.format(timeStamp * 1000);
    }

    /**
     * Fixed 86,400,000 ms, that is 24 hours, added to today's start or end to reach tomorrow.
     */
    private static long OneDateMillis = (long) 3600*24*1000;

    /**
     * 明天最小时间戳
     */
    public static long getTomorrowMinTimeMillis(){
        // The six-argument set keeps today's date with hour, minute and second at zero; adding one
        // day then gives the start of tomorrow.
        Calendar cal = Calendar.getInstance();
        long timeMillis = System.currentTimeMillis();
        Date date = new Date(timeMillis);
        cal.setTime(date);
        cal.set(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DATE),0,0,0);
        long timeInMillis = cal.getTimeInMillis();
        return timeInMillis+OneDateMillis;
    }

    /**
     * 明天最大时间戳
     */
    public static long getTomorrowMaxTimeMillis(){
        // Moves to 23:59:59 today and adds one day, giving the last second of tomorrow.
        long timeMillis = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        Date date = new Date(timeMillis);
        cal.setTime(date);
        cal.set(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DATE),23,59,59);
        long timeInMillis = cal.getTimeInMillis();
        return timeInMillis+OneDateMillis;
    }

    /**
     * 当前时间到指定日期的剩余时间时分格式
     */
    public static String getRemainStr(long endTime){
        // An end time that is now or already past gives the zero text instead of negative numbers.
        if (endTime <= System.currentTimeMillis()){
            return "0天0小时0分";
        }

        // Splits the remaining milliseconds into whole days, hours and minutes and drops the
        // seconds; for example 90,061,000 ms gives 1 day, 3,661,000 ms left, 1 hour, 61,000 ms
        // left, 1 minute, so 1天1小时1分.
        long remain = endTime-System.currentTimeMillis();
        long day = remain / (1000 * 3600 * 24);
        long leftHour = remain % (1000 * 3600 * 24);
        long hour = leftHour / (1000 * 3600);
        long leftMinute = leftHour - hour * 60 * 60 * 1000;
        long minute = leftMinute / (1000 * 60);
        return day+"天"+hour+"小时"+minute+"分";
    }

    /**
     * 比较两个时间相差时间,获取差的  时:分:秒
     *
     * @param duration :时间差
     */
    public static String getGapTime(long duration) {
        // Each part is zero-padded to two digits; for example 3,725,000 ms gives 1 hour, 125,000
        // ms left, 2 minutes, 5 seconds, so 01:02:05. Hours do not wrap at 24, so 100 hours prints
        // as 100.
        long hours = duration / (60 * 60 * 1000);
        long minutes = (duration - hours * 60 * 60 * 1000) / (60 * 1000);
        long seconds = (duration - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000;
        String differenceTime = "";
        if (hours < 10) {
            differenceTime = "0" + hours;
        } else {
            differenceTime = hours + "";
        }
        if (minutes < 10) {
            differenceTime = differenceTime + ":0" + minutes;
        } else {
            differenceTime = differenceTime + ":" + minutes;
        }
        if (seconds < 10) {
            differenceTime = differenceTime + ":0" + seconds;
        } else {
            differenceTime = differenceTime + ":" + seconds;
        }
        return differenceTime;
    }
}
