/*
 * Holds the assignable base URL that MxtLoadApiServiceHelp.loadMxtAppService reads when it first
 * builds its Retrofit.
 */
package com.beltato.xylive.tools.http;

public class MxtHttpDomainHelp {
    public static String API_MXT_BASE_URL = "http://api.liveapp.example/";

}
