// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): the served build is native and does not load here.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private TIMConversation conversation;
    private String sender;

    public TIMMessage() {
    }

    /** A received copy: the same elements, seen from the receiver's conversation. */
    TIMMessage(TIMMessage sent, TIMConversation conversation) {
        elements.addAll(sent.elements);
        this.sender = sent.sender;
        this.conversation = conversation;
    }

    /** Returns 0 when the element was added. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    void sentBy(String sender, TIMConversation conversation) {
        this.sender = sender;
        this.conversation = conversation;
        for (TIMElem elem : elements) {
            if (elem instanceof TIMImageElem) {
                ((TIMImageElem) elem).upload();
            } else if (elem instanceof TIMSoundElem) {
                ((TIMSoundElem) elem).upload();
            }
        }
    }
}
