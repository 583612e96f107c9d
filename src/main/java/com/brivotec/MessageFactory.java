/*
 * Maps a push message type to a fresh instance of its class and decodes a container into such an
 * instance. Notification picks one of two classes by the flag; the second has a(true) called
 * before it is returned. SetConfig and Command both produce ib. Unknown types yield null, and
 * decodeMessage returns null then and also when container.b_5() is true.
 */
package com.brivotec;

import android.content.Context;

import com.xiaomi.push.heoenwnhw;
import com.xiaomi.push.hx;
import com.xiaomi.push.ib;
import com.xiaomi.push.if_;
import com.xiaomi.push.ih;
import com.xiaomi.push.ij;
import com.xiaomi.push.ir;

public abstract class MessageFactory {
    public static ir createMessage(com.xiaomi.push.hg type, boolean flag) {
        return switch (type) {
            case Registration -> new ih();
            case UnRegistration -> new com.xiaomi.push.in();
            case Subscription -> new com.xiaomi.push.il();
            case UnSubscription -> new com.xiaomi.push.ip();
            case SendMessage -> new ij();
            case AckMessage -> new com.xiaomi.push.hw();
            case SetConfig -> new ib();
            case ReportFeedback -> new com.xiaomi.push.ii();
            case Notification -> {
                if (flag) {
                    yield new if_();
                } else {
                    hx notification = new com.xiaomi.push.hx();
                    notification.a(true);
                    yield notification;
                }
            }
            case Command -> new ib();
            default -> null;
        };
    }

    public static ir decodeMessage(Context context, com.xiaomi.push.ic container) throws com.xiaomi.push.iw {
        // When b_5() is true no message is built and the payload is not read.
        if (container.b_5()) {
            return null;
        }

        ir message;
        byte[] successBCB = container.a_12();
        // The flag passed on is the container's b_5 field, not the b_5() result checked above.
        message = createMessage(container.a(), container.b_5);
        if (message != null) {
            // The payload bytes are filled into the new message only when the type was known.
            heoenwnhw.pnhnhneeeno(message, successBCB);
        }
        return message;
    }

}
