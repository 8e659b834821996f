/*
 * Reports the role IDs a user picked in a role dialog.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.inf;

import java.util.List;

public interface PlayChooseRoleDialogListener {
    void chooseRoleIds(List<Long> roleIds);
}
