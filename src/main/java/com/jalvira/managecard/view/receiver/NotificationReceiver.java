/*
 * Handles a broadcast by showing a long toast, then posting a status-bar notification whose text
 * is the intent's content extra. Tapping the notification launches the app's Splash activity and
 * dismisses the notification.
 */
package com.jalvira.managecard.view.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jalvira.managecard.R;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String msg = "闹钟响了, 可以做点事情了~~";
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        String info = intent.getStringExtra("msg");
        // content is null when the extra is absent, and it is passed on unchanged as the
        // notification text.
        String content = intent.getStringExtra("content");
        shownotification(context, content);
    }
    /**
     *  显示通知栏消息
     *  @param m 消息内容
     */
    public void shownotification(Context context, String m) {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // The component is built from the package name plus .Splash, so it resolves only if an
        // activity with that class name exists in the package.
        intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".Splash"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and refreshes its
        // extras on each call.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = builder.setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(m)
                .setSmallIcon(R.drawable.anbcm_camera_ic)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND)
                .getNotification();
        // Plain assignment overwrites all other flags with FLAG_AUTO_CANCEL, so tapping the
        // notification removes it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The fixed id 0 means each new notification replaces the previous one rather than
        // stacking.
        notificationManager.notify(0, notification);
    }
}
