/*
 * String keys used to look up entries in LiveSkillLevelInfo.DictionarySetting.
 */
package com.beltato.xylive.bean.career;

/**
 * LiveSkillLevelInfo.DictionarySetting 的 key
 */

public class SkillLevelDictionaryKeyConstants {
	/**
	 * The value "SpeakerPrice" differs from the constant name, and the value is what matches the
	 * map key.
	 */
	public static final String SpeakPrice = "SpeakerPrice";			//发言价格
	public static final String SpeakColor = "SpeakColor";
	public static final String EnterStyleCode = "EnterStyleCode";
	public static final String EnterStyleMsg = "EnterStyleMsg";
}
