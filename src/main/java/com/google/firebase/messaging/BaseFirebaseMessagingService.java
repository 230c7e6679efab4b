/*
 * Receives push-message intents, drops repeats by message id, and routes each by its type to a
 * callback; notification payloads first pass filters read from their own extras. handleIntent is
 * the entry point: it tags message actions and calls handleMessageIntent, which checks the shared
 * static queue of recent ids before passMessageIntentToSdk picks a branch by type. For the message
 * type, dispatchMessage checks app version range, elapsed-day range, pro-user and subscription
 * state, and may return without forwarding. The callbacks do nothing here; subclasses override
 * them.
 */
package com.google.firebase.messaging;

import app.analytics.CochavaEventLogger;
import app.crypto.MediaUris;
import app.festival.DeviceInfo;
import app.festival.SubscriptionManager;
import app.scheduler.PeriodicScheduler;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.common.statistics.utils.AppConfig;
import com.common.statistics.utils.StatPreferences;
import com.common.statistics.utils.UserManager;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseFirebaseMessagingService extends FirebaseMessagingService {
  /**
   * Shared by every instance and only ever holds 10 ids; the oldest is evicted first, so after 11
   * distinct ids the first one is accepted again.
   */
  private static final Queue<String> recentlyReceivedMessageIds = new ArrayDeque<>(10);
  private static final int RECENTLY_RECEIVED_MESSAGE_IDS_MAX_SIZE = 10;
  public static final String ACTION_DIRECT_BOOT_REMOTE_INTENT = MediaUris.decodeString(-158854453959104L);
  static final String ACTION_REMOTE_INTENT = MediaUris.decodeString(-158678360299968L);
  static final String ACTION_NEW_TOKEN = MediaUris.decodeString(-158914583501248L);
  static final String EXTRA_TOKEN = MediaUris.decodeString(-159223821146560L);
  public static final String KEY_IS_FROM = MediaUris.decodeString(-159266770819520L);
  public static final String KEY_FCM = MediaUris.decodeString(-159215231211968L);
  /**
   * Returns true only for an id already in the queue; an empty or null id is never treated as a
   * repeat and is never stored.
   */
  private boolean alreadyReceivedMessage(String msgId) {
    if (TextUtils.isEmpty(msgId)) {
      return false;
    }
    if (recentlyReceivedMessageIds.contains(msgId)) {
      if (Log.isLoggable(MediaUris.decodeString(-162724219492800L), Log.DEBUG)) {
        Log.d(MediaUris.decodeString(-162646910081472L), MediaUris.decodeString(-158446432065984L) + msgId);
      }
      return true;
    }
    if (recentlyReceivedMessageIds.size() >= RECENTLY_RECEIVED_MESSAGE_IDS_MAX_SIZE) {
      recentlyReceivedMessageIds.remove();
    }
    recentlyReceivedMessageIds.add(msgId);
    return false;
  }

  /**
   * Each numeric filter keeps its default when the extra is absent or fails to parse, so a
   * malformed bound never blocks a notification by itself.
   */
  private void dispatchMessage(Intent intent) {
    Bundle extras = intent.getExtras();
    if (extras == null) {
      extras = new Bundle();
    }
    // One entry is stripped from the extras before any check or forwarding sees them.
    extras.remove(MediaUris.decodeString(-161942535444928L));
    if (NotificationParams.isNotification(extras)) {
      NotificationParams params = new NotificationParams(extras);
      // A new executor is created per notification and shut down in the finally block, so it never
      // outlives this call.
      ExecutorService executor =
              Executors.newSingleThreadExecutor(
                      new NamedThreadFactory("Firebase-Messaging-Network-Io"));
      DisplayNotification displayNotification = new DisplayNotification(this, params, executor);

      try {
        StatPreferences.init(this);
        int versionCode = DeviceInfo.getVersionCode(this);
        PeriodicScheduler scheduler = PeriodicScheduler.Holder.INSTANCE;
        // The analytics event is only logged when the scheduler already has a tracker.
        if (scheduler.tracker != null) {
          String eventName = MediaUris.decodeString(-162097154267584L);
          CochavaEventLogger.logEventWithParam(eventName, MediaUris.getMediaLabel(), MediaUris.decodeString(-162307607665088L));
        }
        long elapsedDays = AppConfig.getElapsedDays();
        // Lower version bound: it stays -1 if parsing fails. Example: versionCode 50 with bound 60
        // returns here.
        int ver = -1;
        try {
          String verFindStr = extras.getString(MediaUris.decodeString(-162290427795904L), MediaUris.decodeString(-162243183155648L));
          ver = Integer.parseInt(verFindStr);
        } catch (Exception e) {
        }
        // Returning inside the try skips the foreground analytics and the final onMessageReceived,
        // while finally still shuts the executor down.
        if (versionCode < ver) {
          return;
        }
        int verTo = Integer.MAX_VALUE;

        try {
          String verFindStr = extras.getString(MediaUris.decodeString(-162230298253760L), String.valueOf(Integer.MAX_VALUE));
          verTo = Integer.parseInt(verFindStr);
        } catch (Exception e) {
        }
        if (versionCode > verTo) {
          return;
        }
        // Elapsed-day bounds follow the version pattern; an absent upper bound defaults to
        // Long.MAX_VALUE, so only the lower bound applies.
        long elFind = -1L;
        try {
          String elFindStr = extras.getString(MediaUris.decodeString(-162389212043712L), String.valueOf(Long.MIN_VALUE));
          elFind = Long.parseLong(elFindStr);
        } catch (Exception e) {
        }
        if (elapsedDays < elFind) {
          return;
        }
        long elTo = Long.MAX_VALUE;
        try {
          String elFindStr = extras.getString(MediaUris.decodeString(-162329082501568L), String.valueOf(Long.MAX_VALUE));
          elTo = Long.parseLong(elFindStr);
        } catch (Exception e) {
        }
        if (elapsedDays > elTo) {
          return;
        }
        // Kind 1 drops the notification for pro users, kind 2 for non-pro users; 0, any other
        // number or an unparseable value imposes nothing.
        int strKind = 0;
        String strKindStr = extras.getString(MediaUris.decodeString(-162543830866368L), MediaUris.decodeString(-162573895637440L));
        try {
          strKind = Integer.parseInt(strKindStr);
        } catch (Exception e) {
        }
        if (strKind != 0) {
          if (strKind == 1) {
            if (UserManager.getInstance().isProUser()) {
              return;
            }
          }
          if(strKind == 2){
            if (!UserManager.getInstance().isProUser()) {
              return;
            }
          }
        }
        int subFindKind = 0;
        String subFindStr = extras.getString(MediaUris.decodeString(-162565305702848L), MediaUris.decodeString(-162513766095296L));
        try {
          subFindKind = Integer.parseInt(subFindStr);
        } catch (Exception e) {
        }
        boolean subFind = false;
        Long subStatus = SubscriptionManager.getInstance().getSubStatus();
        // A status of 3 counts as subscribed; kind 1 then drops subscribed users and kind 2 drops
        // the rest.
        if (subStatus == 3) {
          subFind = true;
        }
        if (subFindKind != 0) {
          if (subFind == true) {
            if (subFindKind == 1) {
              return;
            }
          }
          if (subFind == false) {
            if (subFindKind == 2) {
              return;
            }
          }
        }

        String messageType = extras.getString(MediaUris.decodeString(-162505176160704L), null);
        // A matching type skips display and goes straight to onMessageReceived.
        if (MediaUris.decodeString(-162676974852544L).equals(messageType)) {
          onMessageReceived(new RemoteMessage(extras));
          return;
        }
        // Shown notifications are also forwarded; when display returns false, control leaves the
        // try and the message is forwarded at the end after analytics.
        if (displayNotification.handleNotification()) {
          onMessageReceived(new RemoteMessage(extras));
          return;
        }

      } catch (Exception e) {
        // Any failure in the filters or display is printed and control falls through to analytics
        // and forwarding, so an exception never drops the message.
        e.printStackTrace();
      } finally {
        executor.shutdown();
      }
      if (MessagingAnalytics.shouldUploadScionMetrics(intent)) {
        MessagingAnalytics.logNotificationForeground(intent);
      }
    }

    // Reached by non-notification payloads and by notifications that were not displayed or whose
    // handling threw.
    onMessageReceived(new RemoteMessage(extras));
  }

  /**
   * Prefers the first extra and falls back to the second when it is null; only used for send
   * errors.
   */
  private String getMessageId(Intent intent) {
    String messageId = intent.getStringExtra(MediaUris.decodeString(-158596755921344L));
    return messageId == null ? intent.getStringExtra(MediaUris.decodeString(-158519446510016L)) : messageId;
  }

  private void handleMessageIntent(Intent intent) {
    String msgId = intent.getStringExtra(MediaUris.decodeString(-161448614205888L));
    // Repeated ids within the last 10 are ignored silently.
    if (!alreadyReceivedMessage(msgId)) {
      passMessageIntentToSdk(intent);
    }
  }

  private void passMessageIntentToSdk(Intent intent) {
    String messageType = intent.getStringExtra(MediaUris.decodeString(-161371304794560L));
    // A missing type falls back to a fixed default before the comparisons below.
    if (messageType == null) {
      messageType = MediaUris.decodeString(-161590348126656L);
    }
    if (MediaUris.decodeString(-161573168257472L).equals(messageType)) {
      MessagingAnalytics.logNotificationReceived(intent);
      dispatchMessage(intent);
    } else if (MediaUris.decodeString(-161624707865024L).equals(messageType)) {
      onDeletedMessages();
    } else if (MediaUris.decodeString(-161551693420992L).equals(messageType)) {
      onMessageSent(intent.getStringExtra(MediaUris.decodeString(-161732082047424L)));
    } else if (MediaUris.decodeString(-161710607210944L).equals(messageType)) {
      String exception = intent.getStringExtra(MediaUris.decodeString(-161860931066304L));
      onSendError(getMessageId(intent), new SendException(exception));
    } else {
      // Unknown types are only logged as a warning; no callback runs.
      Log.w(MediaUris.decodeString(-161835161262528L),
              MediaUris.decodeString(-161826571327936L) + messageType);
    }
  }

  @VisibleForTesting
  public static void resetForTesting() {
    // Empties the static queue so ids from earlier tests do not look like repeats.
    recentlyReceivedMessageIds.clear();
  }

  @Override
  public Intent getStartCommandIntent(Intent intent) {
    // Ignores its argument and returns the event held by the ServiceStarter singleton.
    return ServiceStarter.getInstance().getMessagingEvent();
  }

  @Override
  public void handleIntent(Intent intent) {
    String action = intent.getAction();

    // The extra is set before deduplication so both actions reach passMessageIntentToSdk in the
    // same shape.
    if (MediaUris.decodeString(-160628275452352L).equals(action)
            || MediaUris.decodeString(-160735649634752L).equals(action)) {
      // Dispatch these to the message handler
      intent.putExtra(MediaUris.decodeString(-160864498653632L), MediaUris.decodeString(-161019117476288L));
      handleMessageIntent(intent);
    } else if (MediaUris.decodeString(-161070657083840L).equals(action)) {
      String token = intent.getStringExtra(MediaUris.decodeString(-161105016822208L));
      // The token is passed as read, possibly null.
      onNewToken(token);
    } else {
      // Other actions are only logged at debug level.
      Log.d(MediaUris.decodeString(-161079247018432L), MediaUris.decodeString(-161345534990784L) + intent.getAction());
    }
  }

  /**
   * These callbacks are empty so subclasses override only what they need.
   */
  @Override
  @WorkerThread
  public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
    // no-op
  }

  @Override
  @WorkerThread
  public void onDeletedMessages() {
    // no-op
  }

  @Override
  @WorkerThread
  public void onMessageSent(@NonNull String msgId) {
    // no-op
  }

  @Override
  @WorkerThread
  public void onSendError(@NonNull String msgId, @NonNull Exception exception) {
    // no-op
  }

  @Override
  @WorkerThread
  public void onNewToken(@NonNull String token) {
    // no-op
  }
}
