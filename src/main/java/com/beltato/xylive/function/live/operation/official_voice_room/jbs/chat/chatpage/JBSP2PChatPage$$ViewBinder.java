/*
 * Connects the chat page's fields to views in its inflated layout and sends clicks from three of
 * them, the ask-talk button and the input and quick-group views, through a debounced listener to
 * the page's onClick, which tells them apart by id. Each lookup is required, so a layout lacking
 * any of these ids fails during bind. unbind clears the seven view fields but leaves the click
 * listeners on the views.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.InitiateJBSCallTipView;
import com.brabenex.khb.R;

public class JBSP2PChatPage$$ViewBinder<T extends JBSP2PChatPage> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chat_group_rl, "field 'mGroupChatView'");
    target.mGroupChatView = view;
    view = finder.findRequiredView(source, R.id.gropu_list, "field 'mGroupList'");
    target.mGroupList = finder.castView(view, R.id.gropu_list, "field 'mGroupList'");
    view = finder.findRequiredView(source, R.id.chat_p2p_rl, "field 'mP2pChatView'");
    target.mP2pChatView = view;
    view = finder.findRequiredView(source, R.id.msg_list, "field 'mChatlist'");
    target.mChatlist = finder.castView(view, R.id.msg_list, "field 'mChatlist'");
    // prive_chat is both stored in mAskTalk and wired to onClick, so the same view carries the
    // state set by updateAskTalkButton and the ask-talk click.
    view = finder.findRequiredView(source, R.id.prive_chat, "field 'mAskTalk' and method 'onClick'");
    target.mAskTalk = finder.castView(view, R.id.prive_chat, "field 'mAskTalk'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // one is handled, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_jbs_call_tip, "field 'mInitiateJBSCallTipView'");
    target.mInitiateJBSCallTipView = finder.castView(view, R.id.invite_jbs_call_tip, "field 'mInitiateJBSCallTipView'");
    view = finder.findRequiredView(source, R.id.peer_in_private_talking, "field 'mPeerInPriveTalkingView'");
    target.mPeerInPriveTalkingView = finder.castView(view, R.id.peer_in_private_talking, "field 'mPeerInPriveTalkingView'");
    // input and quickGroup get no field; they are looked up here only to route their clicks.
    view = finder.findRequiredView(source, R.id.input, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.quickGroup, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mGroupChatView = null;
    target.mGroupList = null;
    target.mP2pChatView = null;
    target.mChatlist = null;
    target.mAskTalk = null;
    target.mInitiateJBSCallTipView = null;
    target.mPeerInPriveTalkingView = null;
  }
}
