package com.beltato.xylive.mxt.function.store;

import com.beltato.xylive.widget.local.LocalActivity;

/**
 * 备播: target of IntentUtil.toPreparationRoomActivity (no extras); nothing in the app opens it.
 */
public class PreparationRoomActivity extends LocalActivity {
}
