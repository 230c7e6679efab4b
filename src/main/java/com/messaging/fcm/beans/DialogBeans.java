package com.messaging.fcm.beans;

import java.io.Serializable;

/**
 * One server-sent dialog of the dialogs answer (a ResponseServerResultList). Nothing reads its
 * fields.
 */
public class DialogBeans implements Serializable {
}
