/*
 * Handles a response packet that lists call records, acting only when packet.n() holds. Each
 * element's field 10 is parsed with i.b; records that parse are passed to e.a, and the session
 * found by record.d() gets its uuid and the record duration passed to g.a.a.a. Missed records also
 * send that session through com.netease.nimlib.j.b.b and call e.a(record). The field-12 values of
 * parsed elements are then sent back in one request carrying bytes 9 and 11.
 */
package com.netease.nimlib.avchat.a.a.a;

import com.netease.nimlib.avchat.a.c.a.n;
import com.netease.nimlib.avchat.e;
import com.netease.nimlib.avchat.g;
import com.netease.nimlib.avchat.i;
import com.netease.nimlib.c.b.i_2;
import com.netease.nimlib.c.d.a_2;
import com.netease.nimlib.c.f_2;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.session.k;

import java.util.ArrayList;
import java.util.List;

public class c extends i_2 {
    @Override
    public void a(a_2 packet) {
        if (packet.n()) {
            n response = (n) packet;
            // Sized to the element count, but an id is added only for elements whose record parsed
            // to non-null.
            List<Long> successIds = new ArrayList<>(response.a().size());
            for (com.netease.nimlib.push.packet.b.c ele : response.a()) {
                i record = i.b(ele.c(10));
                if (record != null) {
                    // The flag is true for every state except Missed.
                    e.a(record, record.getState() != AVChatRecordState.Missed);
                    com.netease.nimlib.session.c session = (com.netease.nimlib.session.c) k.b(String.valueOf(record.d()));
                    if (session != null) {
                        g.a.a.a(session.getUuid(), record.getDuration());
                    }
                    if (record.getState() == AVChatRecordState.Missed) {
                        if (session != null) {
                            ArrayList<com.netease.nimlib.session.c> sessions = new ArrayList<>();
                            sessions.add(session);
                            com.netease.nimlib.j.b.b(sessions);
                        }
                        e.a(record);
                    }
                    successIds.add(Long.valueOf(ele.e(12)));
                }
            }
            // When no element parsed, no request is sent.
            if (!successIds.isEmpty()) {
                com.netease.nimlib.c.c.d.a request = new com.netease.nimlib.c.c.d.a();
                request.a((byte) 9);
                request.b((byte) 11);
                request.a(successIds);
                f_2.a().a(request, com.netease.nimlib.c.f.b.d);
            }
        }
    }
}
