package com.beltato.xylive.mxt.function.setting.presenter;

/**
 * Presenter of the report screen; ComplaintUserActivity creates it and sends the report itself.
 */
public class ComplaintUserPresenter {
}
