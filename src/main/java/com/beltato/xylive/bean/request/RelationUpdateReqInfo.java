package com.beltato.xylive.bean.request;

/**
 * <p>Title:RelationUpdateReqInfo</p>
 */
public class RelationUpdateReqInfo extends SpeakBanUpdateReqInfo {

}
