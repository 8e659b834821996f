/*
 * Checks user text locally against the server-preset danger words from PresetManager and returns a
 * result that carries the request's messageId and uid.
 */
package com.beltato.xylive.tools.ugc;

import com.beltato.xylive.bean.request.UgcRequstInfo;
import com.beltato.xylive.bean.respone.UgcAntiSpamResPonse;
import com.beltato.xylive.tools.preset.PresetManager;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * 文本反垃圾。外部审核服务不可用，这里按服务器预设的危险词（SecAppInitData.DangerKeyWord）本地判定：
 * 命中时 type=1、level=2，否则 0/0。
 */
public class UgcAntiSpam {

    public static UgcAntiSpamResPonse ugc(UgcRequstInfo info) throws InvalidKeyException, NoSuchAlgorithmException, UnsupportedEncodingException {
        UgcAntiSpamResPonse response = new UgcAntiSpamResPonse();
        response.messageId = info.messageId;
        response.uid = info.uid;
        List<String> words = PresetManager.getInstance().getDangerFilterWords();
        // A null word list or null content skips the scan, so type and level stay as the response
        // object left them.
        if (words != null && info.content != null) {
            for (String word : words) {
                // Plain substring match: the word "ab" hits the content "xaby". Null and empty
                // words are skipped, because an empty word would match every text.
                if (word != null && !word.isEmpty() && info.content.contains(word)) {
                    response.type = 1;
                    response.level = 2;
                    // The first hit decides the result, so later words are not checked.
                    break;
                }
            }
        }
        return response;
    }
}
