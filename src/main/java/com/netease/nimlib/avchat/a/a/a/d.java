/*
 * Dispatches call-signalling packets by packet.q() to one private overload per packet type. Codes
 * 4, 6, 8 and 10 share a handler, and any other unlisted code is ignored. Handlers build c_2 info
 * objects or AVChat events from packet fields and pass them to the two-argument a inherited from
 * i_2, to com.netease.nimlib.avchat.b.a.a, or to g.a.a.a. Several also create or look up an i
 * record, set its state to Missed, Success or Rejected and its times from u.a(), then store it
 * through e.a(record, flag).
 */
package com.netease.nimlib.avchat.a.a.a;

import com.netease.nimlib.avchat.a.c.a.e;
import com.netease.nimlib.avchat.a.c.a.f;
import com.netease.nimlib.avchat.a.c.a.g;
import com.netease.nimlib.avchat.a.c.a.h;
import com.netease.nimlib.avchat.a.c.a.i;
import com.netease.nimlib.avchat.a.c.a.l;
import com.netease.nimlib.avchat.a.c.a.o;
import com.netease.nimlib.avchat.b_2;
import com.netease.nimlib.avchat.c_2;
import com.netease.nimlib.c.b.i_2;
import com.netease.nimlib.c.d.a_2;
import com.netease.nimlib.c.f_2;
import com.netease.nimlib.q.u;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;

import java.util.ArrayList;
import java.util.List;

public class d extends i_2 {
    @Override
    public void a(a_2 packet) {
        // For example, q() equal to 8 reaches the same handler as 4, 6 and 10, which passes a null
        // result on.
        switch (packet.q()) {
            case 1:
                a((o) packet);
                break;
            case 2:
                a((com.netease.nimlib.avchat.a.c.a.b) packet);
                break;
            case 3:
                a((i) packet);
                break;
            case 4:
            case 6:
            case 8:
            case 10:
                a((com.netease.nimlib.avchat.a.c.a.d) packet);
                break;
            case 5:
                a((com.netease.nimlib.avchat.a.c.a.c) packet);
                break;
            case 7:
                a((g) packet);
                break;
            case 9:
                a((e) packet);
                break;
            case 12:
                a((l) packet);
                break;
            case 13:
                a((f) packet);
                break;
            case 14:
                a((h) packet);
                break;
            case 15:
                a((com.netease.nimlib.avchat.a.c.a.a) packet);
                break;
            default:
                break;
        }
    }

    private void a(com.netease.nimlib.avchat.a.c.a.a data) {
        com.netease.nimlib.avchat.b.a.a(data.a());
    }

    private void a(f data) {
        // A new b_2 holding only data.a() becomes the result passed on.
        b_2 channel = new b_2();
        channel.a(data.a());
        a(data, channel);
    }

    private void a(h data) {
        // b(data) is cast to the e response type; info is built only when n() holds and
        // responseData.e() is false, otherwise null is passed on.
        com.netease.nimlib.avchat.a.b.a.e responseData = (com.netease.nimlib.avchat.a.b.a.e) b(data);
        c_2 info;
        if (data.n() && !responseData.e()) {
            info = new c_2();
            info.b(data.a());
            // The key is com.netease.nimlib.c_2.m(), not the imported c_2. The key must be present
            // in data.c(), since unboxing a null Long throws NullPointerException.
            info.c(((Long) data.c().get(com.netease.nimlib.c_2.m())).longValue());
            info.a(data.b());
            info.c(data.d());
            info.a(data.c());
            info.b(data.e());
            info.c(data.d());
            info.e(data.f());
            // Flags a(false) and b(true) here, whereas the incoming-call handler sets b(false).
            info.a(false);
            info.b(true);
        } else {
            info = null;
        }
        a(data, info);
    }

    private void a(com.netease.nimlib.avchat.a.c.a.d data) {
        a(data, null);
    }

    private void a(o data) {
        com.netease.nimlib.avchat.a.b.a.i incomingCallData = (com.netease.nimlib.avchat.a.b.a.i) b(data);
        // The record starts as Missed at time u.a(). Its members are com.netease.nimlib.c_2.m()
        // followed by every id from the response data.
        com.netease.nimlib.avchat.i record = new com.netease.nimlib.avchat.i();
        record.a(AVChatType.typeOfValue(incomingCallData.e()));
        List<String> members = new ArrayList<>();
        members.add(com.netease.nimlib.c_2.m());
        members.addAll(incomingCallData.d());
        record.a(members);
        record.b(u.a());
        record.a(AVChatRecordState.Missed);
        AVChatNotifyOption option = incomingCallData.f();
        if (option != null) {
            record.a(option.extendMessage);
        }
        c_2 info = null;
        // With n() and h() both true, a d request built from data.b() is sent and info stays null;
        // without n(), info also stays null.
        if (data.n()) {
            if (incomingCallData.h()) {
                f_2.a().a(new com.netease.nimlib.avchat.a.b.a.d(data.b()));
            } else {
                info = new c_2();
                info.b(data.a());
                info.c(data.d());
                info.a(data.b());
                info.c(data.g());
                info.a(data.c());
                info.a(data.e());
                info.b(data.f());
                info.a(false);
                info.b(false);
                // Only on this path does the record receive the same a() and b() values as the
                // info.
                record.b(data.a());
                record.c(data.b());
            }
        }
        a(data, info);
        // The record is stored with flag false on every path, including when info is null.
        com.netease.nimlib.avchat.e.a(record, false);
    }

    private void a(com.netease.nimlib.avchat.a.c.a.b data) {
        c_2 info = new c_2();
        info.b(data.e());
        info.a(AVChatType.typeOfValue(data.c()));
        info.a(data.d());
        info.a(data.b());
        info.c(data.f());
        info.c(data.a());
        info.a(data.g());
        info.b(data.h());
        info.a(data.i());
        info.a(true);
        info.b(false);
        // When o() is false, the info goes to g.a.a.a through a(c_2) and is logged; the record
        // below is stored either way.
        if (!data.o()) {
            a(info);
            com.netease.nimlib.k.b_2.c("AVChatResponseHandler", "receive an online incoming call");
        }
        com.netease.nimlib.avchat.i record = new com.netease.nimlib.avchat.i();
        record.a(AVChatRecordState.Missed);
        record.a(AVChatType.typeOfValue(data.c()));
        record.c(data.d());
        record.b(data.e());
        // Members here are the caller data.b() and then com.netease.nimlib.c_2.m(), the reverse
        // order from the o handler.
        List<String> members = new ArrayList<>();
        members.add(data.b());
        members.add(com.netease.nimlib.c_2.m());
        record.a(members);
        // The extra is copied from the info object built above.
        record.a(info.getExtra());
        com.netease.nimlib.avchat.e.a(record, false);
    }

    private void a(i data) {
        a(data, data.n() ? new com.netease.nimlib.avchat.f(data.a()) : null);
    }

    private void a(com.netease.nimlib.avchat.a.c.a.c data) {
        // data.d() picks CALLEE_ACK_AGREE or CALLEE_ACK_REJECT. The event is sent before the
        // lookup, so it goes out even when no record matches data.c().
        com.netease.nimlib.avchat.b.a.a(new AVChatCalleeAckEvent(data.d() ? AVChatEventType.CALLEE_ACK_AGREE
                : AVChatEventType.CALLEE_ACK_REJECT, new c_2(data.c(), data.a(), AVChatType.typeOfValue(data.b()))));
        com.netease.nimlib.avchat.i record = com.netease.nimlib.avchat.d.b(data.c());
        if (record != null) {
            // Agree sets Success and stamps u.a() through d(); reject sets Rejected. The flag
            // passed to e.a is true only for Rejected.
            if (data.d()) {
                record.a(AVChatRecordState.Success);
                record.d(u.a());
            } else {
                record.a(AVChatRecordState.Rejected);
            }
            com.netease.nimlib.avchat.e.a(record, record.getState() == AVChatRecordState.Rejected);
        }
    }

    private void a(l data) {
        // The event carries data.e(); the record update below matches the callee-ack handler but
        // is keyed by data.b().
        com.netease.nimlib.avchat.b.a.a(new AVChatOnlineAckEvent(data.d() ? AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_AGREE
                : AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_REJECT,
                new c_2(data.b(), null, AVChatType.typeOfValue(data.c()), data.a()), data.e()));
        com.netease.nimlib.avchat.i record = com.netease.nimlib.avchat.d.b(data.b());
        if (record != null) {
            if (data.d()) {
                record.a(AVChatRecordState.Success);
                record.d(u.a());
            } else {
                record.a(AVChatRecordState.Rejected);
            }
            com.netease.nimlib.avchat.e.a(record, record.getState() == AVChatRecordState.Rejected);
        }
    }

    private void a(g data) {
        // The hang-up event is sent before any record work, with type UNKNOWN and data.c() as its
        // time.
        com.netease.nimlib.avchat.b.a.a(new AVChatCommonEvent(AVChatEventType.PEER_HANG_UP,
                new c_2(data.b(), data.a(), AVChatType.UNKNOWN, data.c())));
        com.netease.nimlib.avchat.i record = com.netease.nimlib.avchat.d.b(data.b());
        if (record != null) {
            // Only a record whose duration is 0 is updated. If f() is false and e() is positive,
            // the duration is set in whole seconds, e.g. e() 1,000,000 and c() 1,065,500 give 65.
            if (record.getDuration() == 0) {
                if (!record.f() && record.e() > 0L) {
                    record.a((int) ((data.c() - record.e()) / 1000L));
                }
                com.netease.nimlib.avchat.e.a(record, false);
                com.netease.nimlib.avchat.e.a(record);
            }
            // e.b runs for every non-Missed record, whether or not the duration branch ran.
            if (record.getState() != AVChatRecordState.Missed) {
                com.netease.nimlib.avchat.e.b(record);
            }
        }
    }

    private void a(e data) {
        com.netease.nimlib.avchat.b.a.a(new AVChatControlEvent(AVChatEventType.CONTROL_NOTIFICATION,
                new c_2(data.c(), data.a(), AVChatType.UNKNOWN), data.b()));
    }

    /**
     * A null info is logged as an error and dropped instead of being forwarded.
     */
    private void a(c_2 info) {
        if (info == null) {
            com.netease.nimlib.k.b_2.e("AVChatResponseHandler", "receive a incoming call but info is null");
        } else {
            com.netease.nimlib.avchat.g.a.a.a(info);
        }
    }
}
