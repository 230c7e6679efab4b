package com.messaging.fcm.services;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.BaseFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

/**
 * The app's messaging service: each received message's data is handed to BWorker through
 * WorkManager, which shows it.
 */
public class MessagingService extends BaseFirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Data input = new Data.Builder().putAll(new HashMap<String, Object>(remoteMessage.getData())).build();
        WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(BWorker.class).setInputData(input).build());
    }
}
