/*
 * Wires the two view fields of a ChatListView to their layout ids and clears them on unbind.
 * findRequiredView throws when an id is absent from the inflated layout, so a layout without
 * either view fails at bind time.
 */
package com.beltato.xylive.mxt.function.chat.weight;

import android.view.View;

import butterknife.ButterKnife;

import com.beltato.xylive.function.live.operation.chat.ChatSendMsgView;
import com.beltato.xylive.ui.views.ChatRecyclerView;
import com.brabenex.khb.R;

public class ChatListView$$ViewBinder<T extends ChatListView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.chatsendmsgview, "field 'chatSendMsgView'");
    target.chatSendMsgView = finder.castView(view, R.id.chatsendmsgview, "field 'chatSendMsgView'");
  }

  /**
   * Reached through ButterKnife.unbind, which ChatListView calls on detach.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.chatSendMsgView = null;
  }
}
