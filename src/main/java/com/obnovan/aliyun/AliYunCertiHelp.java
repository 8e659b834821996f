/*
 * Wraps the Aliyun face verification SDK behind static helpers. Both public methods first run a
 * one-time SDK install. One of them builds a facade, verifies a certify id and reports the result
 * through a pass or fail callback; the other returns the SDK's meta info string.
 */
package com.obnovan.aliyun;

import android.content.Context;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMFacade;
import com.aliyun.aliyunface.api.ZIMFacadeBuilder;
import com.aliyun.aliyunface.api.ZIMResponse;

public class AliYunCertiHelp {

    /**
     * Process-wide flag; once set to true, init never installs again.
     */
    private static boolean initFinish = false;


    private static void init(Context con) {
        if (!initFinish) {
            initFinish = true;
            //初始化SDK
            ZIMFacade.install(con);
        }
    }

    public static void certificate(final Context con, String certifyId, final ICertificateCallback callback) {
        init(con);
        //创建ZIMFacade对象实例
        final ZIMFacade zimFacade = ZIMFacadeBuilder.create(con);

        //验证
        zimFacade.verify(certifyId, true, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse response) {
                // 1000 表示认证通过
                if (response != null && 1000 == response.code) {
                    callback.pass(response.code,"认证成功");
                } else {
                    // A null response is reported as code -1.
                    callback.fail(response != null ? response.code : -1,"认证失败");
                }
                return true;
            }
        });
    }


    public static String getMetaInfos(Context con){
        init(con);
        return ZIMFacade.getMetaInfos(con);
    }

    public interface ICertificateCallback {
        void fail(int code,String msg);
        void pass(int code,String msg);
    }

}
