/*
 * Turns a response body into the requested type. It reads the whole body as UTF-8, decodes it with
 * SignUtil, logs the text, and then parses it with JsonUtil against the type given at
 * construction.
 */
package com.beltato.xylive.tools.http;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.SignUtil;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;

import okio.BufferedSource;
import okio.Okio;

import retrofit.Converter;

public class LoadResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private Type type;

    public LoadResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource source = Okio.buffer(value.source());
        String result = source.readUtf8();
        source.close();

        try {

            result = SignUtil.decode(result);

        }
        catch (Exception e)
        {

            e.printStackTrace();

            // If decoding throws, the raw body is dropped and an empty string is passed on to
            // JsonUtil.parsData.
            result = "";
        }
        CLog.d(getClass().getSimpleName(), "result--" + result);
        return (T) JsonUtil.parsData(result, type);
    }
}
