/*
 * Holds the fixed table of bracketed emoticon tags, such as [OK], and their drawable resource ids,
 * filled once in a static initializer. The map is a LinkedHashMap, so getEmotions returns Emotion
 * objects in the order the tags are inserted. getDrawableResByName looks up a single tag and gives
 * -1 when the tag is empty or unknown. The brackets are part of each key, so lookups must include
 * them.
 */
package com.beltato.xylive.function.starcircle.view.emotion;

import android.text.TextUtils;

import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Emotions {

    /**
     * The key is the tag as it appears in text, brackets included, and the value is an R.drawable
     * id; iteration follows insertion order.
     */
    public static Map<String, Integer> EMOTIONS = new LinkedHashMap<>();

    static {
        // Reordering these put calls changes the order getEmotions returns. Putting an existing
        // tag again would replace its id but keep its first position.
        EMOTIONS.put("[高兴]", R.drawable.face_gaoxing);
        EMOTIONS.put("[笑脸]", R.drawable.face_xiaolian);
        EMOTIONS.put("[可爱]", R.drawable.face_keai);
        EMOTIONS.put("[害羞]", R.drawable.face_haixiu);
        EMOTIONS.put("[媚眼]", R.drawable.face_meiyan);
        EMOTIONS.put("[花痴]", R.drawable.face_huachi);
        EMOTIONS.put("[飞吻]", R.drawable.face_feiwen);
        EMOTIONS.put("[亲吻]", R.drawable.face_qinwen);
        EMOTIONS.put("[调皮]", R.drawable.face_tiaopi);
        EMOTIONS.put("[吐舌头]", R.drawable.face_tushetou);
        EMOTIONS.put("[呆]", R.drawable.face_dai);
        EMOTIONS.put("[龇牙]", R.drawable.face_ziya);
        EMOTIONS.put("[悲伤]", R.drawable.face_beishang);
        EMOTIONS.put("[惬意]", R.drawable.face_qieyi);
        EMOTIONS.put("[不屑]", R.drawable.face_buxue);
        EMOTIONS.put("[囧]", R.drawable.face_jiong);
        EMOTIONS.put("[纠结]", R.drawable.face_jiujie);
        EMOTIONS.put("[忧伤]", R.drawable.face_youshang);
        EMOTIONS.put("[哭笑]", R.drawable.face_kuxiao);
        EMOTIONS.put("[大哭]", R.drawable.face_daku);
        EMOTIONS.put("[困]", R.drawable.face_kun);
        EMOTIONS.put("[紧张]", R.drawable.face_jinzhang);
        EMOTIONS.put("[尴尬]", R.drawable.face_ganga);
        EMOTIONS.put("[汗]", R.drawable.face_han);
        EMOTIONS.put("[叹气]", R.drawable.face_tanqi);
        EMOTIONS.put("[我晕]", R.drawable.face_woyun);
        EMOTIONS.put("[恐惧]", R.drawable.face_kongju);
        EMOTIONS.put("[生气]", R.drawable.face_shengqi);
        EMOTIONS.put("[愤怒]", R.drawable.face_fennu);
        EMOTIONS.put("[哼]", R.drawable.face_heng);
        EMOTIONS.put("[抓狂]", R.drawable.face_zhuangkuang);
        EMOTIONS.put("[嘻嘻]", R.drawable.face_xixi);

        EMOTIONS.put("[生病]", R.drawable.face_shengbing);
        EMOTIONS.put("[酷]", R.drawable.face_ku);
        EMOTIONS.put("[刺瞎]", R.drawable.face_cixia);
        EMOTIONS.put("[啊]", R.drawable.face_a);
        EMOTIONS.put("[恶魔]", R.drawable.face_emo);
        EMOTIONS.put("[哇]", R.drawable.face_wa);
        EMOTIONS.put("[天使]", R.drawable.face_tianshi);
        EMOTIONS.put("[斜眼笑]", R.drawable.face_xieyanxiao);
        EMOTIONS.put("[骷髅]", R.drawable.face_kuluo);
        EMOTIONS.put("[外星人]", R.drawable.face_waixingren);
        EMOTIONS.put("[大便]", R.drawable.face_dabian);
        EMOTIONS.put("[火]", R.drawable.face_huo);
        EMOTIONS.put("[棒]", R.drawable.face_bang);
        EMOTIONS.put("[鄙视]", R.drawable.face_bishi);
        EMOTIONS.put("[OK]", R.drawable.face_ok);
        EMOTIONS.put("[拳头]", R.drawable.face_quantou);
        EMOTIONS.put("[石头]", R.drawable.face_shitou);
        EMOTIONS.put("[耶]", R.drawable.face_ye);
        EMOTIONS.put("[不要]", R.drawable.face_no);
        EMOTIONS.put("[上]", R.drawable.face_shang);
        EMOTIONS.put("[下]", R.drawable.face_xia);
        EMOTIONS.put("[左]", R.drawable.face_zuo);
        EMOTIONS.put("[右]", R.drawable.face_you);
        EMOTIONS.put("[祈祷]", R.drawable.face_qidao);
        EMOTIONS.put("[摇手指]", R.drawable.face_yaoshouzhi);
        EMOTIONS.put("[鼓掌]", R.drawable.face_guzhang);

        EMOTIONS.put("[加油]", R.drawable.face_jiayou);
        EMOTIONS.put("[爱心]", R.drawable.face_aixin);
        EMOTIONS.put("[心碎]", R.drawable.face_xinsui);
        EMOTIONS.put("[吻]", R.drawable.face_wen);
    }

    // Unicode 码点转换为字符串
    private static String emotionCode2String(int codePont) {
        // Character.toChars gives two chars for code points above U+FFFF, so the resulting string
        // can have length 2.
        return new String(Character.toChars(codePont));
    }

    /**
     * Gives -1 for null or empty input and for any tag not in the map, so callers must check the
     * value before using it as a resource id.
     */
    public static int getDrawableResByName(String resName) {
        if (!TextUtils.isEmpty(resName)) {
            if (EMOTIONS.containsKey(resName)) {
                return EMOTIONS.get(resName);
            }
        }
        return -1;
    }

    public static List<Emotion> getEmotions() {
        // A new list and new Emotion objects are built on every call, so changing the returned
        // list does not touch EMOTIONS.
        List<Emotion> emotions = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : EMOTIONS.entrySet()) {
            String key = entry.getKey();
            Emotion emotion = new Emotion(key, EMOTIONS.get(key));
            emotions.add(emotion);
        }
        return emotions;
    }
}
