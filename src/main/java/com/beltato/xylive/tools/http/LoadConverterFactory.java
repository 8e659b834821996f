/*
 * Supplies Retrofit with a LoadResponseBodyConverter for each response type, so bodies are decoded
 * by SignUtil before JSON parsing; only response conversion is overridden.
 */
package com.beltato.xylive.tools.http;

import com.squareup.okhttp.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit.Converter;

public class LoadConverterFactory extends Converter.Factory
{

	public static LoadConverterFactory create()
	{
		return new LoadConverterFactory();
	}

	@Override
	public Converter<ResponseBody, ?> fromResponseBody(Type type,
			Annotation[] annotations)
	{
		return new LoadResponseBodyConverter<Object>(type);
	}

}
