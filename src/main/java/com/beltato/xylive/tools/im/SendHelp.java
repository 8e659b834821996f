/*
 * Builds the JSON payloads for live-room and private-chat messages and sends them through
 * IMManager, using message types from both the nimlib and Tencent IM libraries. Most methods
 * follow the same path: getMsgBaseInfo fills the sender fields from a BaseUserInfo, the caller
 * adds receiver, seat or game fields, and toLiveMsgInfo wraps the result in a signed MsgResultInfo
 * JSON string. IMManager then sends that string, and MsgHandlerManager is usually handed the same
 * string so the sender's own view shows it. Some methods only return the content string, a bare
 * MsgBaseInfo or an AsyncSendRunnable for the caller to use. Shared state is read rather than
 * written: the logged-in user from MxtLoginManager and OfficialRoomConstants.LiveType.
 */
package com.beltato.xylive.tools.im;

import android.text.TextUtils;
import android.util.Log;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.core.utils.jsons.FastJsonUtil;
import com.zalrezo.core.utils.jsons.JsonUtil;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.ChatRoomInfo;
import com.beltato.xylive.bean.IMMsgDataInfo;
import com.beltato.xylive.bean.LiveUserInfo;
import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.bean.respone.play.base.PrivateChatGroup;
import com.beltato.xylive.bean.respone.pw.PwUserGame;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.bean.yxmsg.MsgResultInfo;
import com.beltato.xylive.function.live.LiveDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialRoomConstants;
import com.beltato.xylive.menum.ELiveType;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.beltato.xylive.tools.face.FaceItemInfo;
import com.beltato.xylive.tools.im.bean.AsyncSendRunnable;
import com.beltato.xylive.tools.im.bean.MsgListBean;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.utils.BeanUtil;
import com.beltato.xylive.tools.utils.ImageUtils;
import com.beltato.xylive.tools.utils.SignUtil;
import com.beltato.xylive.tools.utils.Util;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import rx.Observable;
import rx.functions.Action1;

/**
 * @ Des 发送帮助类
 */
public class SendHelp {

	/**
	 * 评论语录
	 */
	public static String[] enterStrs =
			new String[] { "来了，欢迎！", "来捧场了！", "前排入座！", "进入直播间！", "闪亮登场！" };


	/**
	 * 发送私信语音
	 *
	 * @param file               ~
	 * @param duration           ~
	 * @param recordType         ~
	 * @param sendModel          ~
	 * @param recevieModel       ~
	 * @param isSendTxP2PPicture ~
	 */
	public static IMMessage sendP2PAudio(File file, long duration, RecordType
			recordType, BaseUserInfo sendModel, BaseUserInfo recevieModel,
			boolean isSendTxP2PPicture) throws Exception {
		// The audio IMMessage is built first so that its SDK uuid can be copied into YxUuid before
		// the envelope is made. recevieModel must be non-null, because its XYAccount addresses the
		// message and its fields fill every R- field.
		IMMessage im = MessageBuilder.createAudioMessage("" + recevieModel.XYAccount, SessionTypeEnum.P2P, file,
				duration);

		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(sendModel);
		// This overwrites the SendGender that getMsgBaseInfo took from sendModel with the
		// logged-in user's gender. The two differ when sendModel is not the current user.
		msgBaseInfo.SendGender = MxtLoginManager.getInstance().getUserInfo().UserGender;
		msgBaseInfo.YxUuid = im.getUuid();
		msgBaseInfo.Timestamp = System.currentTimeMillis();
		msgBaseInfo.Msg = "[语音]";
		msgBaseInfo.Ruid = recevieModel.UserID;
		msgBaseInfo.RAccount = recevieModel.XYAccount;
		msgBaseInfo.Runame = recevieModel.UserName;
		msgBaseInfo.Rurl = recevieModel.UserPhoto;
		msgBaseInfo.ReceiveGender = recevieModel.UserGender;
		msgBaseInfo.Rul = recevieModel.UserLiang;
		msgBaseInfo.SystemType = 2;
		msgBaseInfo.YxMessagetype = SessionTypeEnum.P2P.getValue();
		// The signed JSON replaces the audio message's content, so the receiver reads the sender
		// and receiver data from the content rather than from SDK fields.
		im.setContent(toLiveMsgInfo(msgBaseInfo, EMsgType
				.E_P2P_CHAT_AUDIO.getIntValue()));

		// The message is sent first. The same IMMessage is then wrapped in a one-item MsgListBean
		// and passed to handlerYXP2PMsg, which is the P2P list path used to echo it locally.
		IMManager.getInstance().sendAudio(im);
		List<IMMessage> iMs = new ArrayList<>();
		iMs.add(im);
		MsgListBean msgListBean = new MsgListBean();
		msgListBean.yxP2PIMMsg = iMs;
		MsgHandlerManager.getInstance().handlerYXP2PMsg(msgListBean);
		return im;
	}

	/**
	 * 发送语音（私信或聊天室）
	 *
	 * @param file     ~
	 * @param duration ~
	 */
	public static IMMessage sendAudio(File file, long duration, RecordType
			recordType, String account, BaseUserInfo recevieModel,
	                                  int msgcode, SessionTypeEnum mode, long
			                                  msgid) {
		// The sender is always the logged-in user. mode == P2P builds a MessageBuilder message
		// addressed to account. Every other mode is built as a chat-room message with account used
		// as the room id.
		BaseUserInfo sendModel = MxtLoginManager.getInstance().getUserInfo();
		IMMessage im;
		if (mode == SessionTypeEnum.P2P) {
			im = MessageBuilder.createAudioMessage(account, mode, file,
					duration);
		} else {
			im = ChatRoomMessageBuilder.createChatRoomAudioMessage(account, file, duration);
		}

		MsgBaseInfo msgBaseInfo;
		if (mode == SessionTypeEnum.P2P) {
			msgBaseInfo = getMsgBaseInfo(sendModel);
		} else {
			msgBaseInfo = getMsgBaseInfo(sendModel, null, false);
		}
		msgBaseInfo.MsgID = msgid;
		msgBaseInfo.SendGender = sendModel.UserGender;
		msgBaseInfo.YxUuid = im.getUuid();
		msgBaseInfo.Timestamp = System.currentTimeMillis();
		msgBaseInfo.Msg = "[语音]";
		// A null recevieModel is allowed: each R- field falls back to 0 or "", so chat-room audio
		// needs no receiver.
		msgBaseInfo.Ruid = null != recevieModel ? recevieModel.UserID : 0;
		msgBaseInfo.RAccount = null != recevieModel ? recevieModel
				.XYAccount : "";
		msgBaseInfo.Runame = null != recevieModel ? recevieModel
				.UserName : "";
		msgBaseInfo.Rurl = null != recevieModel ? recevieModel
				.UserPhoto : "";
		msgBaseInfo.ReceiveGender = null != recevieModel ? recevieModel
				.UserGender : 0;
		msgBaseInfo.Rul = null != recevieModel ? recevieModel
				.UserLiang : 0;
		msgBaseInfo.SystemType = 2;
		msgBaseInfo.YxMessagetype = mode.getValue();
		// Where the envelope goes depends on mode. P2P stores it as content. ChatRoom stores it in
		// a remote-extension map keyed by the message's own uuid. Any other SessionTypeEnum gets
		// neither, is still sent and returned, but is not echoed locally.
		String content = toLiveMsgInfo(msgBaseInfo, msgcode);
		if (mode == SessionTypeEnum.P2P) {
			im.setContent(content);
		} else if (mode == SessionTypeEnum.ChatRoom) {
			Map<String, Object> map = new HashMap<>();
			map.put(im.getUuid(), content);
			im.setRemoteExtension(map);
		}
		// The send comes before the local echo. The P2P echo uses the MsgListBean list path, while
		// the chat-room echo passes the raw content string to handlerMyRoomMsg.
		IMManager.getInstance().sendAudio(im);
		if (mode == SessionTypeEnum.P2P) {
			List<IMMessage> iMs = new ArrayList<>();
			iMs.add(im);
			MsgListBean msgListBean = new MsgListBean();
			msgListBean.yxP2PIMMsg = iMs;
			MsgHandlerManager.getInstance().handlerYXP2PMsg(msgListBean);
		} else if (mode == SessionTypeEnum.ChatRoom) {
			MsgHandlerManager.getInstance().handlerMyRoomMsg(content);
		}
		return im;
	}

	/**
	 * Delegates to IMManager and returns the IMMessage it gives back.
	 */
	public static IMMessage reSendMessage(IMMessage oldIM) throws Exception {
		return IMManager.getInstance().reSendMessage(oldIM);
	}

	/**
	 * 发送聊天信息
	 */
	public static void sendMsg(LiveUserInfo room, String msg) throws Exception {
		// Passes both of the room's ids, the Netease room id and the TX room id. msg goes out as
		// given, with no envelope or signature added here.
		IMManager.getInstance().sendRoomMsg(room.NeteaseRoomID, room.TXRoomID,
				msg);
	}

	/**
	 * 发送聊天信息
	 */
	public static void sendMsg(MsgBaseInfo msgBaseInfo, String msg, String
			txID) throws Exception {
		// A null or empty ChatRoomIDs returns without sending or throwing. Otherwise there is one
		// sendRoomMsg call per id, each with the same txID and msg; for example, ids [a, b] give
		// two calls.
		if (Util.isCollectionEmpty(msgBaseInfo.ChatRoomIDs)) {
			return;
		}

		for (String neteaseRoomID : msgBaseInfo.ChatRoomIDs) {
			IMManager.getInstance().sendRoomMsg(neteaseRoomID, txID,
					msg);
		}
	}

	/**
	 * @param yxRoomID   ~
	 * @param txRoomID   ~
	 * @param msg        ~
	 */
	public static void sendMsg(String yxRoomID, String txRoomID, String msg) throws Exception {
		// Forwards the raw msg unchanged to both room ids.
		IMManager.getInstance().sendRoomMsg(yxRoomID, txRoomID, msg);
	}


	/**
	 * The second account is derived from xyAccount by Util.getTXAccount, and msg is sent without
	 * an envelope.
	 */
	public static void sendP2P2User(String xyAccount,String msg){
		IMManager.getInstance().sendP2PMsg(xyAccount, Util.getTXAccount(xyAccount + ""), msg);
	}

	/**
	 * 发送表情
	 */
	public static void sendFace(LiveUserInfo room, FaceItemInfo faceItemInfo,
	                            boolean isShowWeather, boolean isWeather) {
		// The face item rides on the sender's own info under the E_PRI_FACE code. The room send
		// happens before the local echo.
		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(MxtLoginManager.getInstance()
				.getUserInfo());
		msgBaseInfo.FaceItemInfo = faceItemInfo;
		String content = toLiveMsgInfo(msgBaseInfo, EMsgType.E_PRI_FACE
				.getIntValue());
		IMManager.getInstance().sendRoomMsg(room.NeteaseRoomID, room.TXRoomID,
				content);
		MsgHandlerManager.getInstance().handlerMyRoomMsg(content);
	}

	/**
	 * 转为发出的消息json
	 *
	 * @param msg ~
	 */
	public static String toLiveMsgInfo(MsgBaseInfo msg, int msgCode) {
		// Serialises the signed wrapper built by toMsgResultInfo with FastJsonUtil. The result is
		// the string that is both sent and echoed by the callers in this class.
		return FastJsonUtil.objectToStringFilter0AndNull(toMsgResultInfo(msg, msgCode));
	}

	/**
	 * 转为发出的msgResult消息
	 *
	 * @param msg ~
	 */
	public static MsgResultInfo toMsgResultInfo(MsgBaseInfo msg, int msgCode) {
		// The order here matters. msg.msgcode is set before msg is serialised into data, so the
		// inner JSON carries the same code as the wrapper. sign covers data only, so a change to
		// msg after this call is neither included nor signed. The caller's MsgBaseInfo is modified
		// as a side effect.
		MsgResultInfo msgResult = new MsgResultInfo();
		msgResult.msgcode = msgCode;
		msg.msgcode = msgCode;
		msgResult.data = FastJsonUtil.objectToStringFilter0AndNull(msg);
		// msgid is a fresh UUID and r a fresh random int on every call, so two calls with the same
		// msg give different envelopes.
		msgResult.msgid = UUID.randomUUID().toString();
		msgResult.r = SignUtil.getRandomInt();
		msgResult.Timestamp = msg.Timestamp;
		msgResult.sign = SignUtil.rsaSign(msgResult.data);
		return msgResult;
	}

	/**
	 * 批量进场
	 */
	public static void sendBatchEnter(List<RoomUserInfo> roomUserInfoList,
	                                  final LiveUserInfo liveUserInfo,
	                                  LiveDataModel liveModel, Action1 action){
		// Emits each RoomUserInfo in the list, one at a time, to action. Both subscription and
		// observation use the scheduler from RxjavaHelp.getSubscribeOnSchedule. Any Throwable goes
		// to the second Action1.
		Observable.from(roomUserInfoList).subscribeOn(RxjavaHelp
				.getSubscribeOnSchedule()).observeOn(RxjavaHelp
				.getSubscribeOnSchedule()).subscribe(action, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {

			}

		});
	}

	/**
	 * 发送座位坑位用户信息
	 *
	 */
	public static void sendMicUserInfo(LiveUserInfo liveUserInfo,
	                                   BaseUserInfo userModel, int currentMic,
	                                   int msgcode) {

		// Stamps the seat onto the user's info. Unlike sendFace, this method echoes locally before
		// the room send.
		MsgBaseInfo returnUserInfo = getMsgBaseInfo(userModel);
		returnUserInfo.Seat = currentMic;
		String content = toLiveMsgInfo(returnUserInfo, msgcode);
		MsgHandlerManager.getInstance().handlerMyRoomMsg(content);
		IMManager.getInstance().sendRoomMsg(liveUserInfo.NeteaseRoomID,
				liveUserInfo.TXRoomID, content);
	}

	public static String buildMsgResultInfoStr (MsgBaseInfo msgBaseInfo, int msgcode, String
			msgid, int timestamp){
		// Differs from toMsgResultInfo in four ways. The caller supplies msgid and an int
		// timestamp. msgBaseInfo.msgcode is left unchanged. Both layers are serialised with
		// JsonUtil instead of FastJsonUtil.
		MsgResultInfo msgResultInfo = new MsgResultInfo();
		msgResultInfo.msgcode = msgcode;
		msgResultInfo.data = JsonUtil.objectToString(msgBaseInfo);
		msgResultInfo.msgid = msgid;
		msgResultInfo.Timestamp = timestamp;
		msgResultInfo.r = SignUtil.getRandomInt();
		msgResultInfo.sign = SignUtil.rsaSign(msgResultInfo.data);
		return JsonUtil.objectToString(msgResultInfo);
	}

	/**
	 *
	 * @param data     ~
	 * @param msgcode  ~
	 * @param msgid    ~
	 * @param timestamp
	 */
	public static String buildMsgResultInfoStr (String data, int msgcode, String
			msgid, int timestamp){
		// Takes data that is already serialised and signs it exactly as passed, so the signature
		// matches that string byte for byte. Only the outer wrapper is serialised here.
		MsgResultInfo msgResultInfo = new MsgResultInfo();
		msgResultInfo.msgcode = msgcode;
		msgResultInfo.data = data;
		msgResultInfo.msgid = msgid;
		msgResultInfo.Timestamp = timestamp;
		msgResultInfo.r = SignUtil.getRandomInt();
		msgResultInfo.sign = SignUtil.rsaSign(msgResultInfo.data);
		return FastJsonUtil.objectToStringFilter0AndNull(msgResultInfo);
	}

	/**
	 * web单聊消息转发
	 *
	 * @param uid ~
	 */
	public static void relayWebP2PMsg(long uid, IMMsgDataInfo msgModel){
		// A null model or null IMMsg returns without sending. Otherwise the IMMsg string is
		// forwarded unwrapped to uid, with an empty second account. Exceptions are printed and not
		// rethrown, so the caller never sees a failed send.
		if (msgModel == null || msgModel.IMMsg == null) {
			return;
		}

		try {
			IMManager.getInstance().sendP2PMsg(String.valueOf(uid), "", msgModel.IMMsg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发送单聊通知
	 */
	public static void sendP2PMsg(BaseUserInfo userModel, int msgCode){
		// userModel serves both as the sender info and as the recipient, since its UserID string
		// is the target and the second account is empty.
		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(userModel);
		String content = toLiveMsgInfo(msgBaseInfo, msgCode);
		IMManager.getInstance().sendP2PMsg(userModel.UserID + "", "", content);
	}

	/**
	 * 主播下麦私信通知玩家
	 */
	public static void sendP2PDownMicMsg(long aid, BaseUserInfo userModel,
			                                     int msgCode){
		// Same pattern as the single-user notice, with Aid added. The recipient is
		// userModel.UserID.
		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(userModel);
		msgBaseInfo.Aid = aid;
		String json = toLiveMsgInfo(msgBaseInfo, msgCode);
		IMManager.getInstance().sendP2PMsg(userModel.UserID + "", "", json);
	}

	/**
	 * 发送带坑位的单聊通知
	 */
	public static void sendP2PMsg(BaseUserInfo userModel, int toSeat, int
			msgCode){
		// Same P2P notice to userModel.UserID, with the seat carried in Seat.
		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(userModel);
		msgBaseInfo.Seat = toSeat;
		String content = toLiveMsgInfo(msgBaseInfo, msgCode);
		IMManager.getInstance().sendP2PMsg(userModel.UserID + "", "", content);
	}

	/**
	 * 上麦提示观众开始倒计时
	 */
	public static void sendP2PUpMicMsg(long aid, long actorId, BaseUserInfo userModel, int
			toSeat, int msgCode) {
		// Uid is overwritten with actorId after getMsgBaseInfo set it to userModel.UserID, so Uid
		// and UserID differ in this envelope. The message still goes to userModel.UserID.
		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(userModel);
		msgBaseInfo.Seat = toSeat;
		msgBaseInfo.Aid = aid;
		msgBaseInfo.Uid = actorId;

		String content = toLiveMsgInfo(msgBaseInfo, msgCode);
		IMManager.getInstance().sendP2PMsg(userModel.UserID + "", "", content);
	}

	/**
	 * 主播发红包时禁言消息
	 */
	public static void sendP2PSpeakBanMsg(long actorId, long
			uid, int msgCode){
		// Starts from an empty MsgBaseInfo with only Aid set, so no sender name, photo, account or
		// timestamp is carried.
		MsgBaseInfo msgBaseInfo = new MsgBaseInfo();
		msgBaseInfo.Aid = actorId;
		String content = toLiveMsgInfo(msgBaseInfo, msgCode);
		IMManager.getInstance().sendP2PMsg(uid + "", "", content);
	}

	/**
	 * @param toUid ～
	 */
	public static void sendP2PMsg(long toUid, BaseUserInfo userModel, int msgCode){
		// userModel fills both the sender fields and the R- fields, yet delivery goes to toUid,
		// which is a different user in general.
		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(userModel);
		msgBaseInfo.Ruid = userModel.UserID;
		msgBaseInfo.RAccount = userModel.XYAccount;
		msgBaseInfo.Uname = userModel.UserName;
		msgBaseInfo.Url = userModel.UserPhoto;
		msgBaseInfo.Ul = userModel.UserLiang;
		msgBaseInfo.SendGender = userModel.UserGender;
		String content = toLiveMsgInfo(msgBaseInfo, msgCode);
		IMManager.getInstance().sendP2PMsg(toUid + "", "", content);
	}

	/**
	 * @param aid ～
	 * @param toUid ～
	 */
	public static void sendP2PMsg(long toUid, long aid, BaseUserInfo userModel, int msgCode){
		// Same as the toUid overload without aid, with Aid also set.
		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(userModel);
		msgBaseInfo.Aid = aid;
		msgBaseInfo.Ruid = userModel.UserID;
		msgBaseInfo.RAccount = userModel.XYAccount;
		msgBaseInfo.Uname = userModel.UserName;
		msgBaseInfo.Url = userModel.UserPhoto;
		msgBaseInfo.Ul = userModel.UserLiang;
		msgBaseInfo.SendGender = userModel.UserGender;
		String content = toLiveMsgInfo(msgBaseInfo, msgCode);
		IMManager.getInstance().sendP2PMsg(toUid + "", "", content);
	}

	/**
	 * 官方语音房玩家人数跳转到某坑位
	 */
	public static void sendOfficialRoomMsg(LiveUserInfo room, final
	BaseUserInfo userModel, int seat, long starShine, int msgCode){
		// starShine is set only by this overload of sendOfficialRoomMsg.
		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(userModel);
		msgBaseInfo.starShine = starShine;
		// Stealth needs both BeanUtil's check and non-null MysteryStealth data. When it applies,
		// the shown name and photo are replaced and Ul is set to 0. A user flagged as stealth but
		// without the data keeps the real profile.
		if (BeanUtil.isUserMysteryStealth(userModel) && userModel
				.MysteryStealth != null) {
			msgBaseInfo.Uname = userModel.MysteryStealth.MysteryName;
			msgBaseInfo.Url = userModel.MysteryStealth.MysteryUrl;
			msgBaseInfo.Ul = 0;
		}

		// These fields are added only for the mic-info code. The border code becomes a string when
		// positive, so 12 becomes "12" and 0 becomes "". Games then gets one PwGameName per
		// PwUserGame, in list order, but only when IsPw is true and the list is non-empty.
		if (msgCode == EMsgType.E_PRI_VOICE_ROOM_MIC_INFO.getIntValue()) {
			msgBaseInfo.UserPhotoBorderCode = userModel
					.UserPhotoBorderCode > 0 ? String.valueOf(userModel
					.UserPhotoBorderCode) : "";

			if (userModel.IsPw && userModel.PwUserGameList != null && userModel.PwUserGameList.size() > 0) {
				if (msgBaseInfo.Games == null) {
					msgBaseInfo.Games = new ArrayList<>();
				}

				for (PwUserGame pwUserGame : userModel.PwUserGameList) {
					msgBaseInfo.Games.add(pwUserGame.PwGameName);
				}
			}
		}
		// Seat is set after all other fields. The local echo comes before the room send.
		msgBaseInfo.Seat = seat;
		String content = toLiveMsgInfo(msgBaseInfo, msgCode);
		MsgHandlerManager.getInstance().handlerMyRoomMsg(content);
		IMManager.getInstance().sendRoomMsg(room.NeteaseRoomID,
				room.TXRoomID, content);
	}

	/**
	 * 官方语音房玩家人数跳转到某坑位
	 */
	public static void sendOfficialRoomMsg(LiveUserInfo room, final BaseUserInfo
			userModel, int seat, int msgCode){
		// Same flow as the starShine overload, without starShine.
		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(userModel);
		if (BeanUtil.isUserMysteryStealth(userModel) && userModel
				.MysteryStealth != null) {
			msgBaseInfo.Uname = userModel.MysteryStealth.MysteryName;
			msgBaseInfo.Url = userModel.MysteryStealth.MysteryUrl;
			msgBaseInfo.Ul = 0;
		}

		if (msgCode == EMsgType.E_PRI_VOICE_ROOM_MIC_INFO.getIntValue()) {
			msgBaseInfo.UserPhotoBorderCode = userModel
					.UserPhotoBorderCode > 0 ? String.valueOf(userModel
					.UserPhotoBorderCode) : "";

			if (userModel.IsPw && userModel.PwUserGameList != null && userModel.PwUserGameList.size() > 0) {
				if (msgBaseInfo.Games == null) {
					msgBaseInfo.Games = new ArrayList<>();
				}

				for (PwUserGame pwUserGame : userModel.PwUserGameList) {
					msgBaseInfo.Games.add(pwUserGame.PwGameName);
				}
			}

		}
		msgBaseInfo.Seat = seat;
		String content = toLiveMsgInfo(msgBaseInfo, msgCode);
		MsgHandlerManager.getInstance().handlerMyRoomMsg(content);
		IMManager.getInstance().sendRoomMsg(room.NeteaseRoomID,
				room.TXRoomID, content);
	}

	/**
	 * 官方语音房设置头像框或挂件
	 */
	public static void sendOfficialRoomMsg(LiveUserInfo room, final BaseUserInfo
			userModel, int seat, String id, int msgCode){
		// In this overload stealth replaces only the name and photo; Ul is kept.
		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(userModel);
		if (BeanUtil.isUserMysteryStealth(userModel) && userModel
				.MysteryStealth != null) {
			msgBaseInfo.Uname = userModel.MysteryStealth.MysteryName;
			msgBaseInfo.Url = userModel.MysteryStealth.MysteryUrl;
		}
		msgBaseInfo.Seat = seat;
		// id is routed by msgCode: the photo-border code sends it as UserPhotoBorderCode, the
		// pendant code as DecorateName. Any other code leaves id out of the message.
		if (msgCode == EMsgType.E_ROOM_OFFICIAL_SET_PHOTO_BORDER
				.getIntValue()) {
			msgBaseInfo.UserPhotoBorderCode = id;
		} else if (msgCode == EMsgType.E_ROOM_OFFICIAL_SET_PENDANT
				.getIntValue()) {
			msgBaseInfo.DecorateName = id;
		}
		String content = toLiveMsgInfo(msgBaseInfo, msgCode);
		MsgHandlerManager.getInstance().handlerMyRoomMsg(content);
		IMManager.getInstance().sendRoomMsg(room.NeteaseRoomID,
				room.TXRoomID, content);
	}

	/**
	 * 官方语音房发送不带用户信息的消息
	 */
	public static void sendOfficialRoomEmptyMsg(LiveUserInfo room,
                                                int msgCode){
		// An empty MsgBaseInfo means the room receives only the code and the wrapper fields, with
		// no user data.
		MsgBaseInfo msgBaseInfo = new MsgBaseInfo();
		String content = toLiveMsgInfo(msgBaseInfo, msgCode);
		MsgHandlerManager.getInstance().handlerMyRoomMsg(content);
		IMManager.getInstance().sendRoomMsg(room.NeteaseRoomID,
				room.TXRoomID, content);
	}

	/**
	 * 发私信告知无法更换角色，对方已在直播间
	 *
	 * @param targetUserID ～
	 */
	public static void sendScriptIgnorExchangeRole(long targetUserID) throws
			Exception {
		// The recipient is addressed by targetUserID as a string plus the TX account derived from
		// it. YxUuid is a random UUID because no SDK message is built here. There is no local
		// echo.
		BaseUserInfo sendModel = MxtLoginManager.getInstance().getUserInfo();
		int msgCode;
		msgCode = EMsgType.E_P2P_JBS_IGNORE_EXCHANGE_ROLE.getIntValue();
		MsgBaseInfo msgContent = getMsgBaseInfo(sendModel);
		msgContent.SendGender = sendModel.UserGender;
		msgContent.Msg = "对方已进入直播间，无法更换角色";
		msgContent.YxMessagetype = SessionTypeEnum.P2P.getValue();
		msgContent.SystemType = 2;
		msgContent.YxUuid = "" + UUID.randomUUID();
		msgContent.Timestamp = System.currentTimeMillis();

		String content = toLiveMsgInfo(msgContent, msgCode);
		IMManager.getInstance().sendP2PMsg(targetUserID + "", Util.getTXAccount
				(targetUserID + ""), content);
	}

	/**
	 * With no view model, the official-room identity override in the full builder never applies.
	 */
	private static MsgBaseInfo getMsgBaseInfo(BaseUserInfo userModel){
		return getMsgBaseInfo(userModel, null);
	}

	/**
	 * Passes true as isFromVoiceRoom. Chat-room callers in this class call the three-argument form
	 * directly with null and false.
	 */
	private static MsgBaseInfo getMsgBaseInfo(BaseUserInfo userModel,
	                                          LiveDataModel viewModel){
		return getMsgBaseInfo(userModel, viewModel, true);
	}

	/**
	 * @param isFromVoiceRoom ~
	 */
	private static MsgBaseInfo getMsgBaseInfo(BaseUserInfo userModel,
	                                          LiveDataModel viewModel, boolean
			                                          isFromVoiceRoom){
		// Copies the sender identity. UserID and Uid both receive userModel.UserID, and UAccount
		// is picked from UserIMAccounts by Util.getTIMAccount.
		MsgBaseInfo vm = new MsgBaseInfo();
		vm.UserID = userModel.UserID;
		vm.Uid = userModel.UserID;
		vm.UAccount = Util.getTIMAccount(userModel.UserIMAccounts);
		vm.Uname = userModel.UserName;
		vm.Url = userModel.UserPhoto;
		vm.Ul = userModel.UserLiang;
		vm.SendGender = userModel.UserGender;

		// The border code is set only when it is positive; otherwise the field keeps its default.
		if (userModel.UserPhotoBorderCode > 0) {
			vm.UserPhotoBorderCode = String.valueOf(userModel
					.UserPhotoBorderCode);
		}

		//官方语音房中自己的身份信息
		if (vm.UserID == MxtLoginManager.getInstance().getUserID()
				&& viewModel != null && viewModel instanceof
				LiveOfficialDataModel) {
			// The override runs only when the sender is the logged-in user and viewModel is a
			// LiveOfficialDataModel; a null viewModel fails the instanceof test. The host label is
			// applied first. A team RoleInfo for the user then replaces the name and also sets
			// Url, so a host who also has a role shows the role name.
			LiveOfficialDataModel tmpViewModel = (LiveOfficialDataModel)
					viewModel;

			/* 主持人 */
			if (tmpViewModel.hostBean != null && !tmpViewModel.hostBean
					.isEmpty) {
				if (MxtLoginManager.getInstance().getUserID() ==
						tmpViewModel.hostBean.UserID) {
					vm.Uname = "主持人";
				}
			}
			if (tmpViewModel.teamMap.get(MxtLoginManager.getInstance().getUserID()) != null
					&& tmpViewModel.teamMap.get(MxtLoginManager.getInstance().getUserID()).RoleInfo != null) {
				vm.Uname = tmpViewModel.teamMap.get(
						MxtLoginManager.getInstance().getUserID()).RoleInfo.RoleName;
				vm.Url = tmpViewModel.teamMap.get(
						MxtLoginManager.getInstance().getUserID()).RoleInfo.RoleAvatar;
			}

			// officialVoiceRole is copied as is, except in the E_PLAY_Kill live type, where 2 is
			// sent as 1. For example, role 2 in that type gives 1, and role 2 in any other type
			// stays 2.
			if (OfficialRoomConstants.LiveType == ELiveType.E_PLAY_Kill
					.getIntValue() && tmpViewModel.officialVoiceRole == 2) {
				vm.officialVoiceRole = 1;
			} else {
				vm.officialVoiceRole = tmpViewModel.officialVoiceRole;
			}
		}
		return vm;
	}

	/**
	 * 发送我已查看对方信息卡（私聊页面）
	 *
	 * @param receiverVM ~
	 */
	public static MsgBaseInfo handleTheOhterInfoCardIMMsg(BaseUserInfo
			receiverVM){
		//排除为空的情况
		if (TextUtils.isEmpty(Util.getTIMAccount(receiverVM
				.UserIMAccounts))) {
			// Returns null when the receiver has no TIM account, so callers must check for null.
			return null;
		}

		// The text message is built only to obtain a uuid; nothing is sent here. msgcode is set
		// directly because no envelope is built, and the caller gets the raw MsgBaseInfo.
		IMMessage message = MessageBuilder.createTextMessage(Util.getTIMAccount
						(receiverVM
						.UserIMAccounts),
				SessionTypeEnum.P2P, "");

		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(MxtLoginManager.getInstance()
				.getUserInfo());
		msgBaseInfo.SendGender = MxtLoginManager.getInstance().getUserInfo()
				.UserGender;
		msgBaseInfo.YxUuid = message.getUuid();
		msgBaseInfo.Msg = "";
		msgBaseInfo.msgcode = EMsgType.E_P2P_SHOW_THE_OTHER_INFO_CARD
				.getIntValue();
		msgBaseInfo.Uid = MxtLoginManager.getInstance().getUserID();
		msgBaseInfo.Ruid = receiverVM.UserID;
		msgBaseInfo.Runame = receiverVM.UserName;
		msgBaseInfo.Rurl = receiverVM.UserPhoto;
		msgBaseInfo.ReceiveGender = receiverVM.UserGender;
		msgBaseInfo.Rul = receiverVM.UserLiang;
		msgBaseInfo.SystemType = 2;
		msgBaseInfo.YxMessagetype = SessionTypeEnum.P2P.getValue();
		msgBaseInfo.Timestamp = System.currentTimeMillis();

		return msgBaseInfo;
	}

	/**
	 * 异步发送聊天消息
	 *
	 * @param content       ~
	 * @param receiverModel ~
	 */
	public static AsyncSendRunnable sendMsgAsync(String account,
	                                             BaseUserInfo receiverModel,
			                                             int msgcode,
                                                 SessionTypeEnum
			                                                     sessionTypeEnum,
	                                             String content, long msgid)
			throws Exception {
		// The sender is the logged-in user. P2P uses the one-argument builder, and every other
		// session type uses the three-argument form with null and false.
		BaseUserInfo sendModel = MxtLoginManager.getInstance().getUserInfo();
		IMMessage imMessage;
		MsgBaseInfo vm;
		if (sessionTypeEnum == SessionTypeEnum.P2P) {
			vm = getMsgBaseInfo(sendModel);
		} else {
			vm = getMsgBaseInfo(sendModel, null, false);
		}
		vm.MsgID = msgid;
		vm.SendGender = sendModel.UserGender;
		vm.Msg = content;
		// A null receiverModel is allowed, with each R- field falling back to 0 or "". RAccount is
		// the receiver's TIM account, not its XYAccount.
		vm.Ruid = null != receiverModel ? receiverModel.UserID : 0;
		vm.RAccount = null != receiverModel ? Util.getTIMAccount
				(receiverModel.UserIMAccounts) : "";
		vm.Runame = null != receiverModel ? receiverModel.UserName : "";
		vm.Rurl = null != receiverModel ? receiverModel.UserPhoto : "";
		vm.ReceiveGender = null != receiverModel ? receiverModel
				.UserGender : 0;
		vm.Rul = null != receiverModel ? receiverModel.UserLiang : 0;
		vm.YxMessagetype = sessionTypeEnum.getValue();
		vm.SystemType = 2;
		// Both branches store the envelope with setContent, including the chat-room one. This
		// differs from sendAudio, which puts chat-room content in a remote extension.
		if (sessionTypeEnum == SessionTypeEnum.P2P) {
			imMessage = MessageBuilder.createTextMessage(account,
					sessionTypeEnum, "");
		} else {
			imMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(account, "");
		}
		vm.YxUuid = imMessage.getUuid();
		vm.Timestamp = System.currentTimeMillis();
		String responseConent = toLiveMsgInfo(vm, msgcode);
		imMessage.setContent(responseConent);
		// The JSON is wrapped in one TIMMessage text element and passed to handlerTIMP2PMsg, the
		// same local path as sendToSelf. Nothing is sent here; the message is returned inside an
		// AsyncSendRunnable with the flag true.
		List<TIMMessage> timmsgs = new ArrayList<>();
		TIMMessage msg1 = new TIMMessage();
		TIMTextElem e1 = new TIMTextElem();
		e1.setText(responseConent);
		msg1.addElement(e1);
		timmsgs.add(msg1);
		MsgHandlerManager.getInstance().handlerTIMP2PMsg(timmsgs);
		return new AsyncSendRunnable(vm, imMessage, msgcode, true);
	}

	/**
	 * 异步发送聊天私信
	 *
	 * @param content       ~
	 * @param receiverModel ~
	 */
	public static AsyncSendRunnable sendP2pMsgAsync(BaseUserInfo receiverModel,
	                                                String content,
			                                                boolean
			                                                isSendTxP2pMsg)
			throws Exception {
		// A receiver without a TIM account gives null. receiverModel itself must be non-null.
		if (TextUtils.isEmpty(Util.getTIMAccount(receiverModel
				.UserIMAccounts))) {
			return null;
		}

		MsgBaseInfo vm = getMsgBaseInfo(MxtLoginManager.getInstance()
				.getUserInfo());
		vm.SendGender = MxtLoginManager.getInstance().getUserInfo().UserGender;
		vm.Msg = content;
		vm.Ruid = receiverModel.UserID;
		vm.RAccount = Util.getTIMAccount(receiverModel.UserIMAccounts);
		vm.Runame = receiverModel.UserName;
		vm.Rurl = receiverModel.UserPhoto;
		vm.ReceiveGender = receiverModel.UserGender;
		vm.Rul = receiverModel.UserLiang;
		vm.YxMessagetype = SessionTypeEnum.P2P.getValue();
		vm.SystemType = 2;

		// The text message is addressed to the receiver's TIM account. Its uuid becomes YxUuid
		// before the envelope is built, so both carry the same id.
		IMMessage messageN = MessageBuilder.createTextMessage
				(Util.getTIMAccount(receiverModel
								.UserIMAccounts),
						SessionTypeEnum.P2P, "");

		vm.YxUuid = messageN.getUuid();
		vm.Timestamp = System.currentTimeMillis();
		String jsonstr = toLiveMsgInfo(vm, EMsgType.E_P2P_CHAT_TEXT
				.getIntValue());
		messageN.setContent(jsonstr);

		//本地处理
		List<IMMessage> iMs = new ArrayList<>();
		// The local echo uses the YX list path, and the returned runnable carries the flag true.
		iMs.add(messageN);
		MsgListBean msgListBean = new MsgListBean();
		msgListBean.yxP2PIMMsg = iMs;
		MsgHandlerManager.getInstance().handlerYXP2PMsg(msgListBean);

		return new AsyncSendRunnable(vm, messageN, EMsgType.E_P2P_CHAT_TEXT
				.getIntValue(), true);
	}

	/**
	 * 发送小组聊请求
	 */
	public static void sendJBSTalkRequest(BaseUserInfo receiveModel,
			                                      int requestType,
			                                      PrivateChatGroup
			                                      privateChatGroup){
		// Both the receiver and the logged-in user need a TIM account; otherwise the method
		// returns silently.
		if (TextUtils.isEmpty(Util.getTIMAccount(receiveModel
				.UserIMAccounts))
				|| TextUtils.isEmpty(Util.getTIMAccount(MxtLoginManager
				.getInstance().getUserInfo().UserIMAccounts))) {
			return;
		}

		MsgBaseInfo vm = getMsgBaseInfo(MxtLoginManager.getInstance()
				.getUserInfo());
		vm.JBSRequestType = requestType;
		vm.PrivateChatGroup_2 = privateChatGroup;
		vm.SendGender = MxtLoginManager.getInstance().getUserInfo().UserGender;
		vm.Ruid = receiveModel.UserID;
		vm.Runame = receiveModel.UserName;
		vm.Rurl = receiveModel.UserPhoto;
		vm.ReceiveGender = receiveModel.UserGender;
		vm.Rul = receiveModel.UserLiang;
		vm.YxMessagetype = SessionTypeEnum.P2P.getValue();
		// UAccount is set again from the logged-in user's IM accounts, the same source
		// getMsgBaseInfo used.
		vm.UAccount = Util.getTIMAccount(MxtLoginManager
				.getInstance().getUserInfo().UserIMAccounts);
		vm.RAccount = Util.getTIMAccount(receiveModel
				.UserIMAccounts);
		vm.SystemType = 2;

		IMMessage messageN = MessageBuilder.createTextMessage
				(Util.getTIMAccount(receiveModel
								.UserIMAccounts) + "",
						SessionTypeEnum.P2P, "");

		vm.YxUuid = messageN.getUuid();
		vm.Timestamp = System.currentTimeMillis();
		String jsonstr = toLiveMsgInfo(vm, EMsgType.E_P2P_JBS_TALK_REQUEST
				.getIntValue());
		messageN.setContent(jsonstr);
		// Sent straight through sendText, with no local echo and no return value.
		IMManager.getInstance().sendText(messageN);
	}

	/**
	 * 单聊发送图片的content
	 */
	public static String getP2PTXPictureContent(String cusID, BaseUserInfo
			sendModel, BaseUserInfo receiverVM, String path)
			throws Exception {
		// Builds content only. ImageUtils.isGif(path) chooses the "[GIF]" or "[图片]" label. BigPic
		// is set only for a non-empty cusID. The sender fields come from sendModel, but SendGender
		// comes from the logged-in user.
		boolean isGif = ImageUtils.isGif(path);
		MsgBaseInfo vm = getMsgBaseInfo(sendModel);
		vm.Timestamp = System.currentTimeMillis();
		vm.SendGender = MxtLoginManager.getInstance().getUserInfo().UserGender;
		vm.Msg = isGif ? "[GIF]" : "[图片]";
		vm.YxUuid = "" + UUID.randomUUID();
		if (!TextUtils.isEmpty(cusID)) {
			vm.BigPic = cusID;
		}
		vm.Ruid = receiverVM.UserID;
		vm.RAccount = Util.getTIMAccount(receiverVM.UserIMAccounts);
		vm.Runame = receiverVM.UserName;
		vm.Rurl = receiverVM.UserPhoto;
		vm.ReceiveGender = receiverVM.UserGender;
		vm.Rul = receiverVM.UserLiang;
		vm.SystemType = 2;
		vm.YxMessagetype = SessionTypeEnum.P2P.getValue();
		return toLiveMsgInfo(vm, EMsgType.E_P2P_CHAT_PICTURE.getIntValue());
	}

	public static void sendToSelf(String jsonstr) {
		// Wraps jsonstr in a single-text-element TIMMessage and feeds it to handlerTIMP2PMsg, with
		// no network send.
		List<TIMMessage> timmsgs = new ArrayList<>();
		TIMMessage m = new TIMMessage();
		// 元素
		TIMTextElem e = new TIMTextElem();
		e.setText(jsonstr);
		m.addElement(e);
		timmsgs.add(m);

		MsgHandlerManager.getInstance().handlerTIMP2PMsg(timmsgs);
	}

	/**
	 * 发送图片的content（私信或聊天室）
	 */
	public static String getP2PTXPictureContent(String cusID, BaseUserInfo
			receiverVM, int msgcode,
             SessionTypeEnum
			                                            sessionType, long
			                                            msgid, String path)
			throws Exception {
		// This variant adapts to the session type: the sender is always the logged-in user, a null
		// receiverVM gives 0 or "" R- fields, and msgid goes into MsgID. YxUuid is not set here.
		boolean isGif = ImageUtils.isGif(path);
		BaseUserInfo sendModel = MxtLoginManager.getInstance().getUserInfo();
		MsgBaseInfo vm;
		if (sessionType == SessionTypeEnum.P2P) {
			vm = getMsgBaseInfo(sendModel);
		} else {
			vm = getMsgBaseInfo(sendModel, null, false);
		}

		vm.MsgID = msgid;
		vm.Timestamp = System.currentTimeMillis();
		vm.SendGender = sendModel.UserGender;
		vm.Msg = isGif ? "[GIF]" : "[图片]";
		if (!TextUtils.isEmpty(cusID)) {
			vm.BigPic = cusID;
		}
		vm.Ruid = null != receiverVM ? receiverVM.UserID : 0;
		vm.RAccount = null != receiverVM ? Util.getTIMAccount
				(receiverVM.UserIMAccounts) : "";
		vm.Runame = null != receiverVM ? receiverVM.UserName : "";
		vm.Rurl = null != receiverVM ? receiverVM.UserPhoto : "";
		vm.ReceiveGender = null != receiverVM ? receiverVM.UserGender
				: 0;
		vm.Rul = null != receiverVM ? receiverVM.UserLiang : 0;
		vm.SystemType = 2;
		vm.YxMessagetype = sessionType.getValue();
		return toLiveMsgInfo(vm, msgcode);
	}

	/**
	 * 发送杀手，平民通知
	 */
	public static void sendPlayKillNONMsg(
			final String content, String txroomID, long targetUid, String targetAccount,
			final String killername, final String killerUrl,
			int msgcode){
		// The killer name and photo replace the sender's own only when they are non-empty, so
		// empty values keep the logged-in user's profile.
		MsgBaseInfo vm = getMsgBaseInfo(MxtLoginManager.getInstance()
				.getUserInfo());

		if (!TextUtils.isEmpty(killername)) {
			vm.Uname = killername;
		}

		if (!TextUtils.isEmpty(killerUrl)) {
			vm.Url = killerUrl;
		}

		vm.Msg = content;
		vm.Ruid = targetUid;
		// A non-empty txroomID selects the room path: the message is sent with an empty first room
		// id, echoed locally with txroomID, and RAccount is set to txroomID. Otherwise it goes P2P
		// to targetAccount and is echoed as a private message. For example, txroomID "" and
		// targetAccount "a" give a P2P send to "a" with RAccount "a".
		vm.RAccount = TextUtils.isEmpty(txroomID) ? targetAccount : txroomID;
		String s = toLiveMsgInfo(vm, msgcode);
		if (!TextUtils.isEmpty(txroomID)) {
			IMManager.getInstance().sendRoomMsg("", txroomID, s);
			MsgHandlerManager.getInstance().handlerMyRoomMsg(s, txroomID);
		} else {
			IMManager.getInstance().sendP2PMsg("", targetAccount, s);
			MsgHandlerManager.getInstance().handlerMyPriMsg(s);
		}
	}

	/**
	 * 更新小组聊状态
	 */
	public static void sendUpdateTalkStatus(LiveOfficialDataModel
			                                        liveOfficialDataModel,
			                                        PrivateChatGroup
			                                        privateChatGroup, List<PrivateChatGroup>
			                                        privateChatList,
			                                        boolean isCanJBSTalk){
		// Passing the model lets the official-room identity override apply to the current user.
		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(MxtLoginManager.getInstance()
				.getUserInfo(), liveOfficialDataModel);
		// true maps to 1 and false to 2.
		msgBaseInfo.JBSRequestType = isCanJBSTalk ? 1 : 2;
		msgBaseInfo.msgcode = EMsgType.E_ROOM_UPDATE_TALK_STATE.getIntValue();
		msgBaseInfo.PrivateChatGroups = privateChatList;
		// Ruid carries the team room's RoomID rather than a user id.
		// fullScreenTeamRoomInfo.RoomInfo and its IMAccount must be non-null, since the send below
		// also reads the room ids from them.
		msgBaseInfo.Ruid = liveOfficialDataModel.fullScreenTeamRoomInfo
				.RoomInfo.RoomID;
		msgBaseInfo.PrivateChatGroup_2 = privateChatGroup;
		// msgcode was set beforehand and toLiveMsgInfo sets it again to the same value.
		String s = toLiveMsgInfo(msgBaseInfo, msgBaseInfo.msgcode);

		MsgHandlerManager.getInstance().handlerMyRoomMsg(s);
		IMManager.getInstance().sendRoomMsg(liveOfficialDataModel
				.fullScreenTeamRoomInfo.RoomInfo.IMAccount.YXRoomID,
				liveOfficialDataModel.fullScreenTeamRoomInfo
						.RoomInfo.IMAccount.TXRoomID, s);
	}

	/**
	 * 异步发送剧本聊天私信
	 *
	 * @param content       ~
	 * @param receiverModel ~
	 */
	public static AsyncSendRunnable sendJBSP2PMsgAsync(BaseUserInfo
			                                                   receiverModel, String content)
	{
		// Same flow as sendP2pMsgAsync, but with the JBS chat code, and the returned runnable's
		// flag is false instead of true.
		if (TextUtils.isEmpty(Util.getTIMAccount(receiverModel
				.UserIMAccounts))) {
			return null;
		}

		MsgBaseInfo vm = getMsgBaseInfo(MxtLoginManager.getInstance()
				.getUserInfo());
		vm.SendGender = MxtLoginManager.getInstance().getUserInfo().UserGender;
		vm.Msg = content;
		vm.Ruid = receiverModel.UserID;
		vm.RAccount = Util.getTIMAccount(receiverModel.UserIMAccounts);
		vm.Runame = receiverModel.UserName;
		vm.Rurl = receiverModel.UserPhoto;
		vm.ReceiveGender = receiverModel.UserGender;
		vm.Rul = receiverModel.UserLiang;
		vm.YxMessagetype = SessionTypeEnum.P2P.getValue();
		vm.SystemType = 2;

		IMMessage messageN = MessageBuilder.createTextMessage
				(Util.getTIMAccount(receiverModel
								.UserIMAccounts) + "",
						SessionTypeEnum.P2P, "");
		vm.YxUuid = messageN.getUuid();
		vm.Timestamp = System.currentTimeMillis();
		String responseConent = toLiveMsgInfo(vm, EMsgType
				.E_P2P_JBS_CHAT_TEXT.getIntValue());
		messageN.setContent(responseConent);

		//本地处理
		List<IMMessage> iMs = new ArrayList<>();
		iMs.add(messageN);
		MsgListBean msgListBean = new MsgListBean();
		msgListBean.yxP2PIMMsg = iMs;
		MsgHandlerManager.getInstance().handlerYXP2PMsg(msgListBean);

		return new AsyncSendRunnable(vm, messageN, EMsgType
				.E_P2P_JBS_CHAT_TEXT.getIntValue(), false);
	}

	/**
	 * 单聊语音
	 *
	 * @param cusPath         ~
	 * @param duration        ~
	 * @param sendModel       ~
	 * @param receiverViewMdel
	 */
	public static String getP2PTxAudioContent(String cusPath, long duration,
			                                          BaseUserInfo sendModel,
			                                          BaseUserInfo
			                                          receiverViewMdel){
		// Builds content only, using a random YxUuid and taking SendGender from the logged-in
		// user. receiverViewMdel must be non-null.
		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(sendModel);
		msgBaseInfo.SendGender = MxtLoginManager.getInstance().getUserInfo().UserGender;
		msgBaseInfo.Timestamp = System.currentTimeMillis();
		msgBaseInfo.Msg = "[语音]";
		msgBaseInfo.YxUuid = "" + UUID.randomUUID();
		msgBaseInfo.Ruid = receiverViewMdel.UserID;
		msgBaseInfo.RAccount = Util.getTIMAccount(receiverViewMdel
				.UserIMAccounts);
		msgBaseInfo.Runame = receiverViewMdel.UserName;
		msgBaseInfo.Rurl = receiverViewMdel.UserPhoto;
		msgBaseInfo.ReceiveGender = receiverViewMdel.UserGender;
		msgBaseInfo.Rul = receiverViewMdel.UserLiang;
		msgBaseInfo.SystemType = 2;
		msgBaseInfo.YxMessagetype = SessionTypeEnum.P2P.getValue();

		if (!TextUtils.isEmpty(cusPath)) {
			msgBaseInfo.sourcePath = cusPath;
		}
		// The seconds are rounded up from milliseconds. 2500 gives 2 then 3, 3000 gives exactly 3,
		// and 1 gives 0 then 1.
		msgBaseInfo.voiceSecond = duration / 1000;
		if (duration % 1000 > 0) {
			msgBaseInfo.voiceSecond += 1;
		}

		return toLiveMsgInfo(msgBaseInfo, EMsgType
				.E_P2P_CHAT_AUDIO.getIntValue());
	}

	public static String getTxAudioContent(String cusPath, long duration,
			                                          BaseUserInfo
			                                          receiverViewMdel,
			                                          int msgcode,
                                              SessionTypeEnum
			                                                  sessionTypeEnum,
	                                          long msgid){
		// This variant adapts to the session type and takes a caller-supplied msgcode. A null
		// receiver is allowed, and unlike getP2PTxAudioContent it sets no YxUuid.
		BaseUserInfo sendModel = MxtLoginManager.getInstance().getUserInfo();
		MsgBaseInfo msgBaseInfo;
		if (sessionTypeEnum == SessionTypeEnum.P2P) {
			msgBaseInfo = getMsgBaseInfo(sendModel);
		} else {
			msgBaseInfo = getMsgBaseInfo(sendModel, null, false);
		}
		msgBaseInfo.MsgID = msgid;
		msgBaseInfo.SendGender = sendModel.UserGender;
		msgBaseInfo.Timestamp = System.currentTimeMillis();
		msgBaseInfo.Msg = "[语音]";
		msgBaseInfo.Ruid = null != receiverViewMdel ? receiverViewMdel.UserID
				: 0;
		msgBaseInfo.RAccount = null != receiverViewMdel ? Util
				.getTIMAccount(receiverViewMdel
				.UserIMAccounts) : "";
		msgBaseInfo.Runame = null != receiverViewMdel ? receiverViewMdel
				.UserName : "";
		msgBaseInfo.Rurl = null != receiverViewMdel ? receiverViewMdel
				.UserPhoto : "";
		msgBaseInfo.ReceiveGender = null != receiverViewMdel ? receiverViewMdel
				.UserGender : 0;
		msgBaseInfo.Rul = null != receiverViewMdel ? receiverViewMdel
				.UserLiang : 0;
		msgBaseInfo.SystemType = 2;
		msgBaseInfo.YxMessagetype = sessionTypeEnum.getValue();

		if (!TextUtils.isEmpty(cusPath)) {
			msgBaseInfo.sourcePath = cusPath;
		}
		// Same rounding: 999 and 1000 both give 1, and 1001 gives 2.
		msgBaseInfo.voiceSecond = duration / 1000;
		if (duration % 1000 > 0) {
			msgBaseInfo.voiceSecond += 1;
		}

		return toLiveMsgInfo(msgBaseInfo, msgcode);
	}

	/**
	 * 猜拳、骰子、随机点
	 */
	public static void sendFaceInfo(LiveOfficialDataModel currentModel,
			                                int seat, int face, int randomInt, int[] randomPoints){
		// Passing currentModel lets the official-room identity override apply to the current user.
		MsgBaseInfo vm = getMsgBaseInfo(MxtLoginManager.getInstance()
				.getUserInfo(), currentModel);
		vm.msgcode = EMsgType.E_ROOM_OFFICIAL_SEND_FACE_INFO.getIntValue();
		vm.Seat = seat;
		vm.faceid = face;
		// The face code decides the extra fields. 999 carries only point. 995 to 998 carry only
		// Points. 1000 carries both point and Points. Any other code carries neither.
		if (face == 999) {
			//掷色子
			vm.point = randomInt;
		} else if (face == 995 || face == 996 || face == 997 || face == 998 ||
				face == 1000) {
			if (face == 1000) {
				//随机点
				vm.point = randomInt;
			}

			//其他
			vm.Points = randomPoints;
		}

		String s = toLiveMsgInfo(vm, vm.msgcode);
		// Writes step markers and the full JSON to the error log under one tag. The local echo
		// then comes before the send to the team room ids.
		Log.e("表情标记", "7");
		MsgHandlerManager.getInstance().handlerMyRoomMsg(s);
		Log.e("表情标记", "json==>" + s);
		Log.e("表情标记", "8");
		IMManager.getInstance().sendRoomMsg(currentModel.fullScreenTeamRoomInfo
				.RoomInfo.IMAccount
				.YXRoomID, currentModel.fullScreenTeamRoomInfo.RoomInfo
				.IMAccount.TXRoomID, s);
	}

	/**
	 * 发给某人猜拳、骰子、随机点
	 */
	public static void sendFaceInfoToOther(LiveOfficialDataModel currentModel,
			                                       int seat, int face, int
			                                       randomInt, long targetUid){
		// The message is still sent to the whole team room, with Ruid marking the target user.
		// Only 999 and 1000 carry point, and Points is never set.
		MsgBaseInfo vm = getMsgBaseInfo(MxtLoginManager.getInstance()
				.getUserInfo(), currentModel);
		vm.msgcode = EMsgType.E_ROOM_OFFICIAL_SEND_FACE_INFO.getIntValue();
		vm.Ruid = targetUid;
		vm.Seat = seat;
		vm.faceid = face;
		if (face == 999 || face == 1000) {
			vm.point = randomInt;
		}
		String s = toLiveMsgInfo(vm, vm.msgcode);
		MsgHandlerManager.getInstance().handlerMyRoomMsg(s);
		IMManager.getInstance().sendRoomMsg(currentModel.fullScreenTeamRoomInfo
				.RoomInfo.IMAccount
				.YXRoomID, currentModel.fullScreenTeamRoomInfo.RoomInfo
				.IMAccount.TXRoomID, s);
	}

	/**
	 * 全服广播
	 *
	 * @param contentPareRed ~
	 */
	public static void sendMsg(String contentPareRed) throws Exception {

		// The broadcast rooms come from PresetManager. A null or empty list returns silently.
		List<ChatRoomInfo> chatRoomInfoList = PresetManager
				.getInstance().getYXBoardCastChatRoomForPhone();
		if (Util.isCollectionEmpty(chatRoomInfoList)) {
			return;
		}

		// Only rooms with NeteaseChatType 0 and ChatRoomType 2 receive the message, and the
		// content is sent unwrapped; all other rooms are skipped.
		for (ChatRoomInfo chatRoomInfo : chatRoomInfoList) {

			//云信
			if (chatRoomInfo.NeteaseChatType == 0 && chatRoomInfo
					.ChatRoomType == 2) {
				IMManager.getInstance().sendRoomMsg("", chatRoomInfo
						.NeteaseRoomID, contentPareRed);
			}
		}
	}

	public static void sendScriptInvite(final SimpleUserInfo sendModel,
			                                     String msg) throws
			Exception {
		// Despite its name, sendModel is the recipient: it fills the R- fields and is the address.
		// Without a TIM account on it, nothing is sent.
		if (TextUtils.isEmpty(Util.getTIMAccount(sendModel
				.UserIMAccounts))) {
			return;
		}
		// The logged-in user supplies the sender fields, including SendGender.
		BaseUserInfo sendInfoModel = MxtLoginManager.getInstance()
				.getUserInfo();
		int msgcode = EMsgType.E_P2P_JBS_INVITATION_IM.getIntValue();
		MsgBaseInfo msgBaseInfo = getMsgBaseInfo(sendInfoModel);
		msgBaseInfo.SendGender = sendInfoModel.UserGender;
		msgBaseInfo.Msg = msg;
		msgBaseInfo.Ruid = null != sendModel ? sendModel.UserID : 0;
		msgBaseInfo.RAccount = null != sendModel ? Util.getTIMAccount
				(sendModel
				.UserIMAccounts) : "";
		msgBaseInfo.Runame = null != sendModel ? sendModel.UserName : "";
		msgBaseInfo.Rurl = null != sendModel ? sendModel.UserPhoto : "";
		msgBaseInfo.ReceiveGender = null != sendModel ? sendModel
				.UserGender : 0;
		msgBaseInfo.Rul = null != sendModel ? sendModel.UserLiang : 0;
		msgBaseInfo.YxMessagetype = SessionTypeEnum.P2P.getValue();
		msgBaseInfo.SystemType = 2;
		msgBaseInfo.YxUuid = "" + UUID.randomUUID();
		msgBaseInfo.Timestamp = System.currentTimeMillis();

		// The echo goes through handlerMyRoomMsg even though this is a P2P send. The send then
		// uses sendModel's XYAccount and its TIM account.
		String content = toLiveMsgInfo(msgBaseInfo, msgcode);
		MsgHandlerManager.getInstance().handlerMyRoomMsg(content);
		IMManager.getInstance().sendP2PMsg(sendModel.XYAccount,
				Util.getTIMAccount
				(sendModel.UserIMAccounts), content);
	}
}
