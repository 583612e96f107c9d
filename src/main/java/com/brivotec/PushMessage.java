/*
 * Plain mutable holder for one message's flags, type, content, topic, timestamp, credential, id,
 * destination and callback.
 */
package com.brivotec;

public class PushMessage {

    public int flags;

    public int messageType;

    public String content;

    public String topic;

    public long timestamp;

    public AuthInfo2 credential;

    public String messageId;

    public Destination destination;

    public EventCallback callback;
}
