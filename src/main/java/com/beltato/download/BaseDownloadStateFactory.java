/*
 * Keeps one shared, immutable state object for each download state, so callers can compare states
 * by reference or by `getIntValue()`. The static block fills an array indexed by enum ordinal
 * before any getter can run. Each getter reads from that array. `mapIntToValue` turns a parcelled
 * int back into a constant, and `getState` then turns that constant into its shared object.
 */
package com.beltato.download;

import com.beltato.download.intf.IDownloadState;

/**
 * 下载状态工厂：每个状态一个共享实例，比较时用 getIntValue()
 */
public class BaseDownloadStateFactory {

    public enum State {
        /**
         * Values run 0 to 8 in declaration order. `BaseDownloadInfo` writes this value to a
         * `Parcel` and reads it back through `mapIntToValue`, so a value must not change once
         * parcels carry it.
         */
        DOWNLOAD_NEW(0), DOWNLOAD_WAIT(1), DOWNLOAD_CONNECTING(2), DOWNLOADING(3), DOWNLOAD_PAUSEING(4),
        DOWNLOAD_PAUSED(5), DOWNLOAD_CANCELING(6), DOWNLOAD_FAILED(7), DOWNLOADED(8);

        private final int mIntValue;

        State(int value) {
            mIntValue = value;
        }

        public int getIntValue() {
            return mIntValue;
        }

        /**
         * Scans every constant in turn. An int with no match, such as 42, yields `DOWNLOAD_NEW`
         * instead of null or an exception.
         */
        public static State mapIntToValue(int value) {
            for (State state : values()) {
                if (state.mIntValue == value) {
                    return state;
                }
            }
            return DOWNLOAD_NEW;
        }
    }

    /**
     * Private, so objects of this type exist only in `STATES`, one for each constant.
     */
    private static class DownloadState implements IDownloadState {
        private final State mState;

        DownloadState(State state) {
            mState = state;
        }

        @Override
        public State getState() {
            return mState;
        }
    }

    /**
     * Has one slot per constant, indexed by ordinal and filled once at class load. For that reason
     * `getState` returns the same object on every call for a given state.
     */
    private static final IDownloadState[] STATES = new IDownloadState[State.values().length];

    static {
        for (State state : State.values()) {
            STATES[state.ordinal()] = new DownloadState(state);
        }
    }

    /**
     * A null state throws `NullPointerException` when its ordinal is read.
     */
    public static IDownloadState getState(State state) {
        return STATES[state.ordinal()];
    }

    public static IDownloadState getDownloadNewState() {
        return getState(State.DOWNLOAD_NEW);
    }

    public static IDownloadState getDownloadWaitState() {
        return getState(State.DOWNLOAD_WAIT);
    }

    public static IDownloadState getDownloadConnectingState() {
        return getState(State.DOWNLOAD_CONNECTING);
    }

    public static IDownloadState getDownloadingState() {
        return getState(State.DOWNLOADING);
    }

    public static IDownloadState getDownloadPausingState() {
        return getState(State.DOWNLOAD_PAUSEING);
    }

    public static IDownloadState getDownloadPausedState() {
        return getState(State.DOWNLOAD_PAUSED);
    }

    public static IDownloadState getDownloadCancelingState() {
        return getState(State.DOWNLOAD_CANCELING);
    }

    public static IDownloadState getDownloadFailedState() {
        return getState(State.DOWNLOAD_FAILED);
    }

    public static IDownloadState getDownloadedState() {
        return getState(State.DOWNLOADED);
    }
}
