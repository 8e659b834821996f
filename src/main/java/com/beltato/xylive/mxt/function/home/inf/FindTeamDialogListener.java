/*
 * Single-method callback that receives a position string when a join is requested.
 */
package com.beltato.xylive.mxt.function.home.inf;

public interface FindTeamDialogListener {

    void toJoin(String pos);
}
