/*
 * Writes repayment reminders into the system calendar, all under one local calendar identified by
 * ACCOUNT_NAME. addCalendarEvent gets that calendar's id, creating the calendar on first use, then
 * inserts a one-hour event at the parsed time and attaches a reminder to it.
 * deleteAllCalendarEvent looks up the same calendar and deletes every event in it. The provider
 * calls need calendar permission, which getCalendarPremission requests through AndPermission.
 */
package com.jalvira.managecard.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 还款提醒写入系统日历：事件都放在本应用自己的本地日历账户下，删除时按该日历整批删除。
 */
public class CalendarEventUtils {
    private static final String ACCOUNT_NAME = "managecard";
    /**
     * Event length: DTEND is DTSTART plus 3,600,000 ms.
     */
    private static final long ONE_HOUR = 60 * 60 * 1000L;

    private static final CalendarEventUtils instance = new CalendarEventUtils();

    public static CalendarEventUtils getInstance() {
        return instance;
    }

    /**
     * 已有日历权限时 granted 同步执行；否则申请，结果回调 granted 或 denied。
     */
    public void getCalendarPremission(Context context, Action granted, Action denied) {
        AndPermission.with(context)
                .permission(Permission.Group.CALENDAR)
                .onGranted(granted)
                .onDenied(denied)
                .start();
    }

    /**
     * 在 date（"yyyy-MM-dd HH:mm"）添加一小时的事件 title，到时提醒。
     */
    public static void addCalendarEvent(Context context, String title, String date) throws ParseException {
        // Parsed in the default time zone with the same pattern Utility.stampToDate formats with,
        // so text from there parses back to the same minute. Text that does not match throws
        // ParseException to the caller.
        long start = new SimpleDateFormat(Utility.DATE_PATTERN, Locale.CHINA).parse(date).getTime();
        ContentResolver resolver = context.getContentResolver();
        ContentValues event = new ContentValues();
        // May create the app's calendar as a side effect.
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId(context));
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, title);
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, start + ONE_HOUR);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The event zone is the device default, the same zone the start time was parsed in.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        // If the event insert fails, no reminder is added.
        if (eventUri == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        // The new event's id is the last path segment of the returned URI.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
        // 0 minutes means the alert fires at the event start.
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    /**
     * 删除本应用日历下的所有事件。
     */
    public static void deleteAllCalendarEvent(Context context) {
        long id = findCalendar(context);
        // With no app calendar there is nothing to delete, and none is created.
        if (id < 0) {
            return;
        }
        // Removes every event in the app's calendar in one call.
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.CALENDAR_ID + "=?", new String[]{String.valueOf(id)});
    }

    private static long findCalendar(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=?", new String[]{ACCOUNT_NAME}, null);
        if (cursor == null) {
            return -1;
        }
        try {
            // Uses the first matching row only, and returns -1 when there is none.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    private static long calendarId(Context context) {
        long id = findCalendar(context);
        if (id >= 0) {
            return id;
        }
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        // A local account type keeps this calendar on the device, without an account to sync with.
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "还款提醒");
        calendar.put(CalendarContract.Calendars.VISIBLE, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Inserting a calendar row requires the sync-adapter flag and the account name and type as
        // query parameters, which is why the URI is built this way.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        // The id of the created calendar is the last path segment of the returned URI.
        return Long.parseLong(context.getContentResolver().insert(uri, calendar).getLastPathSegment());
    }
}
