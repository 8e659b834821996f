/*
 * Gives Retrofit a NoDecodeResponseBodyConverter for each response type; getUrlNoDecodeRetrofit
 * uses it so bodies reach JSON parsing without the SignUtil step.
 */
package com.beltato.xylive.tools.http;

import com.squareup.okhttp.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit.Converter;

/**
 * 不解密的返回
 *
 */
public class NoDecodeConverterFactory extends Converter.Factory
{

	public static NoDecodeConverterFactory create()
	{
		return new NoDecodeConverterFactory();
	}

	@Override
	public Converter<ResponseBody, ?> fromResponseBody(Type type,
			Annotation[] annotations)
	{

		return new NoDecodeResponseBodyConverter<Object>(type);
	}

}
