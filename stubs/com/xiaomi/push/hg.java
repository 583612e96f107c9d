// Stand-in for an internal class of the Xiaomi push SDK (not served here), under the name the app's copy of
// the SDK's code uses. Push registers and delivers nothing here.
package com.xiaomi.push;

/** Kinds of push protocol messages. */
public enum hg {
    Registration, UnRegistration, Subscription, UnSubscription, SendMessage, AckMessage, SetConfig,
    ReportFeedback, Notification, Command, MultiConnectionBroadcast, MultiConnectionResult
}
