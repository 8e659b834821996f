/*
 * Music download states from 0 to 5, mapped from a status int by mapIntToValue and back by
 * getIntValue.
 */
package com.beltato.xylive.menum;

public enum EMusicDownloadType {
    E_STATUS_NONE(0),
    E_STATUS_START(1),
    E_STATUS_DOWNLOADING(2),
    E_STATUS_PAUSE(3),
    E_STATUS_COMPLETE(4),
    E_STATUS_FAILED(5);
    private int musicType;

    private EMusicDownloadType(int musicType) {
        this.musicType = musicType;
    }

    public static EMusicDownloadType mapIntToValue(int status) {

        for (EMusicDownloadType type : EMusicDownloadType.values()) {
            if (status == type.getIntValue()) {
                return type;
            }

        }

        // Unmatched statuses fall back to E_STATUS_NONE. toString is not overridden, so it prints
        // the constant name.
        return E_STATUS_NONE;
    }

    public int getIntValue() {
        return musicType;
    }
}
