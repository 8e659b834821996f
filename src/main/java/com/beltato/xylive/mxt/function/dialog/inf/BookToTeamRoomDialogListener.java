/*
 * Callback carrying a booking ID to open the matching team room.
 */
package com.beltato.xylive.mxt.function.dialog.inf;

public interface BookToTeamRoomDialogListener {
    void toRoom(long bookingId);
}
