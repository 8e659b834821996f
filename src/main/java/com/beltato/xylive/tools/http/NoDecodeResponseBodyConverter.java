/*
 * Reads a response body whole as UTF-8, logs it and parses it with JsonUtil into the stored type,
 * skipping the SignUtil decode that LoadResponseBodyConverter applies.
 */
package com.beltato.xylive.tools.http;

import com.zalrezo.core.utils.jsons.JsonUtil;
import com.beltato.xylive.tools.utils.CLog;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;

import okio.BufferedSource;
import okio.Okio;

import retrofit.Converter;

public class NoDecodeResponseBodyConverter<T> implements Converter<ResponseBody, T>
{

	private Type type;

	public NoDecodeResponseBodyConverter(Type type)
	{
		this.type = type;
	}

	@Override
	public T convert(ResponseBody value) throws IOException
	{
		BufferedSource source = Okio.buffer(value.source());
		String result = source.readUtf8();
		// Closing is done before parsing because the whole body is already held in result.
		source.close();

		CLog.d(getClass().getSimpleName(), "result--" + result);
		return (T) JsonUtil.parsData(result, type);
	}
}
