/*
 * Wraps an IM message and reads audio duration and file path from its attachment; two models count
 * as equal when their messages are the same message.
 */
package com.beltato.xylive.mxt.function.chat.model;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class AudioMessageModel {
    public IMMessage getMessage() {
        return message;
    }

    private IMMessage message;

    public AudioMessageModel(IMMessage message) {
        this.message = message;
    }

    public long getDuration() {
        // Throws ClassCastException if the attachment is not an AudioAttachment.
        return ((AudioAttachment) message.getAttachment()).getDuration();
    }

    public String getPath() {
        return ((AudioAttachment) message.getAttachment()).getPath();
    }

    public boolean isAudioEqual(AudioMessageModel audioMessageModel) {
        // isInstance is false for null, so comparing with null returns false.
        if (AudioMessageModel.class.isInstance(audioMessageModel))
            return this.message.isTheSame(audioMessageModel.getMessage());
        return false;
    }
}
