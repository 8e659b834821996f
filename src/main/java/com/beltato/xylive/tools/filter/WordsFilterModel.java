/*
 * Screens a chat message or nickname for banned words and reports the outcome as an RxJava
 * Observable. When a preset flag is on, the message first goes to the remote anti-spam check
 * through UgcAntiSpam, and only a clean result passes it on to the local check; otherwise the
 * local check runs alone. The local check reads each word-list file found for a resource code,
 * each a JSON array of strings, and masks listed words found in the message. A clean message is
 * emitted unchanged, while a hit or failure ends the stream with an ApiThrowable whose code tells
 * the cause.
 */
package com.beltato.xylive.tools.filter;

import android.text.TextUtils;

import com.zalrezo.core.http.ApiThrowable;
import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.FileUtils;
import com.zalrezo.util.MD5Util;
import com.zalrezo.util.NetworkUtils;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.request.UgcRequstInfo;
import com.beltato.xylive.bean.respone.UgcAntiSpamResPonse;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.source.SourceManager;
import com.beltato.xylive.tools.ugc.UgcAntiSpam;
import com.beltato.xylive.tools.utils.Util;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class WordsFilterModel {

    /**
     * Returns the first listed word that occurs in content, scanning files and then their words in
     * list order. Returns an empty string when no file, no list or no match is found, and also
     * when indexOf throws, for example on a null content or a null entry, which ends the scan at
     * once.
     */
    private String isWordsFilter(int targetResourceCode, String content) {
        List<String> filterFilePaths = Util.getSourFileNams(SourceManager.getInstance().getFilterWordsPath(targetResourceCode));
        if (Util.isCollectionEmpty(filterFilePaths)) {
            return "";
        }
        for (int i = 0; i < filterFilePaths.size(); i++) {
            String fileContent = FileUtils.readFileContent(filterFilePaths.get(i));
            if (TextUtils.isEmpty(fileContent))
                continue;

            List<String> content1 = JsonUtil.parsListData(fileContent, String.class);
            if (Util.isCollectionEmpty(content1))
                continue;
            for (String content2 : content1) {
                try {
                    int n2 = content.indexOf(content2);
                    if (n2 != -1) {
                        return content2;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }

            }
        }
        return "";
    }


    /**
     * Masks each listed word found in content with "***" and returns the result, or content itself
     * when no word-list path is found. Example: content "you are bad" with the list ["bad"] gives
     * "you are ***". Files that are empty or parse to no words are skipped.
     */
    private String sensitiveWordsReplace(int targetResourceCode, String content) {
        List<String> filterFilePaths = Util.getSourFileNams(SourceManager.getInstance().getFilterWordsPath(targetResourceCode));
        if (Util.isCollectionEmpty(filterFilePaths)) {
            return content;
        }
        String s = content;
        for (int i = 0; i < filterFilePaths.size(); i++) {
            String fileContent = FileUtils.readFileContent(filterFilePaths.get(i));
            if (TextUtils.isEmpty(fileContent))
                continue;

            List<String> content1 = JsonUtil.parsListData(fileContent, String.class);
            if (Util.isCollectionEmpty(content1))
                continue;
            for (String content2 : content1) {
                try {
                    // The presence test reads the unchanged input, while the replacements build up
                    // in the copy s.
                    int n2 = content.indexOf(content2);
                    if (n2 != -1) {
                        s = s.replace(content2, "***");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return s;
    }


    /**
     * Removes preset danger words from content; replaceAll treats each entry as a regular
     * expression, so characters such as "." or "*" in an entry act as pattern syntax rather than
     * literal text.
     */
    private void wordsReplace(String content) {
        List<String> wordHide = PresetManager.getInstance().getDangerFilterWords();
        if (Util.isCollectionEmpty(wordHide))
            return;

        for (String content2 : wordHide) {
            try {
                int n2 = content.indexOf(content2);
                if (n2 != -1) {
                    content = content.replaceAll(content2, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the local word check on the helper's subscribe scheduler. Emits the message unchanged
     * when no listed word was found; otherwise it ends with ApiThrowable code 100001, which
     * carries the masked text, such as "you are ***", to the subscriber.
     */
    private Observable filterIllegalMy(final int targetResourceCode, String mMsg) {
        return Observable.just(mMsg).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(RxjavaHelp.getSubscribeOnSchedule()).flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String s) {
                String s1 = sensitiveWordsReplace(targetResourceCode, s);
                //第一次没有过滤到敏感词 则放行
                if (TextUtils.equals(s1, s)) {
                    return Observable.just(s1);
                }
                return Observable.error(new ApiThrowable(100001, s1));
            }
        });
    }

    //这里过滤非只是本地的相应的API，另外还有天御的接口
    public Observable wordsFilter(String mMsg) {
        // Both paths use resource code 1 for the word lists; the remote path also sends the
        // logged-in user's ID as text.
        if (PresetManager.getInstance().isFilterMsg()) {
            return filterIllegalTx(1, mMsg, MxtLoginManager.getInstance().getUserID() + "");
        }
        return filterIllegalMy(1, mMsg);
    }

    //这里过滤非只是本地的相应的API，另外还有天御的接口
    public Observable wordsFilterForNickName(String mMsg) {
        // Uses the same routing and resource code as wordsFilter, so nicknames are checked against
        // the same word lists.
        if (PresetManager.getInstance().isFilterMsg()) {
            return filterIllegalTx(1, mMsg, MxtLoginManager.getInstance().getUserID() + "");
        }
        return filterIllegalMy(1, mMsg);
    }

    //天御过滤不合规的词
    private Observable filterIllegalTx(final int targetResourceCode, final String mMsg, String uid) {

        // The request carries the raw message, the user ID, account type 0 and the MD5 of the
        // message as its message ID; the hash is computed when this method is called, before
        // anything is subscribed.
        UgcRequstInfo info = new UgcRequstInfo();
        String md5 = MD5Util.MD5(mMsg);

        info.content = mMsg;
        info.uid = uid;
        info.accountType = 0;
        info.messageId = md5;
        return Observable.just(info).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(RxjavaHelp.getSubscribeOnSchedule())
                .flatMap(new Func1<UgcRequstInfo, Observable<String>>() {
                    @Override
                    public Observable<String> call(UgcRequstInfo s) {
                        try {
                            // The remote call is made inside flatMap, so it runs on the scheduler
                            // set above rather than on the caller's thread.
                            UgcAntiSpamResPonse response = UgcAntiSpam.ugc(s);
                            //发生了异常 请求不到
                            if (null == response) {
                                //没有网络
                                if (!NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                                    // Code 100003 marks a failed call with no network available,
                                    // and 100002 a failed call while the network is up, so
                                    // subscribers can tell the two apart.
                                    return Observable.error(new ApiThrowable(100003));
                                }
                                return Observable.error(new ApiThrowable(100002));
                            }
                            //第一次没有过滤到敏感词 则放行
                            if (null != response && response.type == 0 && response.level == 0) {
                                // Only a response with both type 0 and level 0 counts as clean;
                                // the message must then still pass the local word lists, whose
                                // result becomes this stream's result.
                                return filterIllegalMy(targetResourceCode, mMsg);
                            }
                            // Any other type or level rejects the message with code 100001 and,
                            // unlike the local check, with no masked text.
                            return Observable.error(new ApiThrowable(100001));
                        } catch (InvalidKeyException e) {
                            e.printStackTrace();
                            return Observable.error(new ApiThrowable(100002));
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                            return Observable.error(new ApiThrowable(100002));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                            return Observable.error(new ApiThrowable(100002));
                        }
                    }
                });
    }
}
