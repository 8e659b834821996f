/*
 * Enumerates three entry kinds: LIVING, NEARBY and SMALL_VIDEO.
 */
package com.beltato.xylive.function.live;

public enum LiveEnterType {
	LIVING, NEARBY, SMALL_VIDEO
}
