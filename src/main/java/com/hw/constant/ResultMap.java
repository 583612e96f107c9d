/*
 * Holds one static lookup table per display language, each mapping an integer result code to the
 * message shown for it. The codes cover video playback, TF card, intercom, recording playback,
 * network switching, upgrades, accounts, third-party login, devices, orders and payment, SIM
 * traffic, phone notification and file upload. A caller picks a table and calls get with a code;
 * nothing here chooses a language, formats text or substitutes numbers. Every table is filled
 * during class initialization, in declaration order, and the last four fields alias tables built
 * above them, so they share the same map objects. All fields are public, static and not final, so
 * any code can swap a table or change its entries, and every later reader sees the change.
 */
package com.hw.constant;

import java.util.HashMap;
import java.util.Map;

// Static map from result codes to display messages.
public class ResultMap {
    /**
     * Simplified Chinese table. The inner braces are an instance initializer of an anonymous
     * HashMap subclass: the puts run right after the HashMap constructor, while ResultMap's static
     * initializer runs. Because it is created in a static context, the anonymous class holds no
     * enclosing ResultMap instance, and getClass() on this map returns that anonymous class, not
     * HashMap. Every table in this class is non-ASCII source text, so javac must read the file in
     * the encoding it was saved in, or these literals are decoded wrongly at compile time.
     */
    public static Map<Integer, String> codeMessages2 = new HashMap<Integer,String>(){

        {
            // In this table the same network text is stored under -1, 10001, 10004, 10102, 10203
            // and 511. Text alone therefore cannot tell these codes apart, and a reverse search by
            // message would find six keys. Changing the wording means editing each of those puts.
            put(-1,"网络不给力，请检查网络是否正常");
            // Code 0 maps to an empty string, so get(0) returns "" and never null. An unlisted
            // code such as 12345 returns null from HashMap.get. A null check therefore passes code
            // 0 through, while an isEmpty check catches both cases.
            put(0,"");
            // Codes 10000 to 10004 deal with live video and switching its clarity. 10002 is the
            // reply for a switch to the clarity already in use, and 10003 is the reply for a
            // switch after the video has stopped.
            put(10000,"视频正在播放。。。");
            put(10001,"网络不给力，请检查网络是否正常");
            put(10002,"切换清晰度一样,无需切换");
            put(10003,"视频已停止,禁止切换");
            put(10004,"网络不给力，请检查网络是否正常");
            // Codes 10050 to 10055 report TF card states: no card, formatting in progress,
            // formatting error or failure, an abnormal card, and a recording file that cannot be
            // played.
            put(10050,"无TF卡");
            put(10051,"TF卡正在格式化");
            put(10052,"TF卡格式化错误");
            put(10053,"TF卡格式化失败");
            put(10054,"TF卡异常，请格式化");
            put(10055,"该录像文件异常，无法播放");
            // Codes 10100 to 10102 cover intercom. 10100 refuses talk while the device sounds an
            // alarm, and 10101 refuses it while another user is already talking.
            put(10100,"设备正在播放报警音,禁止对讲");
            put(10101,"其他用户正在对讲，请稍后再试");
            put(10102,"网络不给力，请检查网络是否正常");
            // Codes 10150 to 10158 cover recording playback. 10154, 10155, 10156 and 10157 are the
            // empty results for a month, a day, a year and the whole card. 10152 is the reply for
            // a seek position outside the recording.
            put(10150,"其他用户正在观看录像，请稍后再试");
            put(10151,"录像文件不存在");
            put(10152,"录像拖动的位置超出范围");
            put(10153,"录像推流已经结束");
            put(10154,"本月无录像");
            put(10155,"该天无录像文件");
            put(10156,"本年度没有录像");
            put(10157,"TF卡无录像");
            put(10158,"文件正在录制中");
            // Codes 10200 to 10203 cover switching the device's network mode. 10201 and 10202
            // report a WiFi name that is too long and a wrong WiFi password.
            put(10200,"网络切换，禁止非局域网下station模式切换为ap模式");
            put(10201,"网络切换，wifi名称过长");
            put(10202,"网络切换，wifi密码错误");
            put(10203,"网络不给力，请检查网络是否正常");
            // 10250 is a generic unsupported-operation reply. 10251 says the device cannot turn
            // further in the requested direction.
            put(10250,"该操作不支持");
            put(10251,"不能转动，该方向达到极限");
            // Codes 19000 to 19003 and 19100 come back from the device side. 19100 says an upgrade
            // needs a TF card, so it sits apart from the 19000 group.
            put(19000,"密码错误");
            put(19001,"设备正在升级...");
            put(19002,"未知错误...");
            put(19003,"暂不支持");
            put(19100,"升級需要TF卡。");
            // 511 is listed after the five-digit codes. HashMap lookups ignore insertion order,
            // and iteration follows hash buckets rather than this listing, so the order here only
            // affects reading the source.
            put(511,"网络不给力，请检查网络是否正常");
            // -100 and -99 share the "login invalid" text in this table. -98 on the next line has
            // its own "login expired" wording. The same three codes share one text in some other
            // tables.
            put(-100,"账号登录失效，请重新登录");
            put(-99,"账号登录失效，请重新登录");
            put(-98,"登录已过期，请重新登录");
            // 100 and 101 carry the same "bad request" text that 1008, 2003, 3000 and 3001 carry
            // below. A caller that shows only the message cannot tell which of these six codes
            // came back.
            put(100,"错误请求");
            put(101,"错误请求");
            // 401 and 404 share one int key space with the device codes. Each number can map to
            // only one message per table, so a second put(404, ...) anywhere in this initializer
            // would silently replace this text.
            put(401,"无权限操作");
            put(404,"资源不存在");
            put(510,"发送验证码失败");
            // The "10 minutes" in the 513 message is literal text. Nothing in this class reads or
            // enforces a wait, so a different wait time would have to be written into the 513
            // entry of every language table.
            put(513,"请于10分钟后再次操作");
            // Codes 1000 to 1008 cover registration, verification codes and password checks. 1009
            // and 1104 to 1108 extend this account group further down the initializer.
            put(1000,"账号注册操作失败");
            put(1001,"验证码错误");
            put(1002,"验证码过期或错误");
            // The 5 attempts and 10 minutes in the 1003 text are fixed words. Every table states
            // these same figures, so they must be changed together by hand.
            put(1003,"账号密码输入错误次数超过5次，请十分钟后再试");
            put(1004,"账号不存在");
            put(1005,"账号密码错误");
            put(1006,"账号原密码错误");
            put(1007,"账号密码修改失败");
            put(1008,"错误请求");
            // Codes 1100 to 1103 cover password length, account format, an already registered
            // account and a two-minute gap before requesting another verification code.
            put(1100,"密码长度有误");
            put(1101,"账号格式错误");
            put(1102,"账号已经注册过");
            put(1103,"请于2分钟后再获取验证码");
            // Codes 2000 to 2010 cover third-party account login and binding, including platform
            // checks (2009) and regional support (2010).
            put(2000,"第三方账号类型有误");
            put(2001,"第三方账号授权失败");
            put(2002,"不支持的第三方账号");
            put(2003,"错误请求");
            put(2004,"账号创建失败");
            // 2005 reads as a state, a first authorized login, rather than a failure. Any int
            // placed in these maps is just a key, and whether a code counts as an error is not
            // recorded here.
            put(2005,"第一次授权登录");
            put(2006,"该第三方账号已经绑定其他账号");
            put(2007,"该账号已经被其他第三方账号绑定");
            put(2008,"绑定失败");
            put(2009,"平台有误");
            put(2010,"区域不支持该平台登录");
            // Codes 3000 to 3020 cover device binding, passwords, online state, firmware packages,
            // sharing limits and busy states. 3022 is added near the end of the initializer.
            put(3000,"错误请求");
            put(3001,"错误请求");
            put(3002,"设备未连接网络或设备ID不存在");
            put(3003,"其他用户正在对讲中");
            put(3004,"多人观看中，无法切换高标清");
            put(3005,"设备ID非法");
            put(3006,"用户绑定设备数已达上限");
            put(3007,"请先修改设备默认密码");
            put(3008,"设备密码错误");
            put(3009,"设备已经被绑定");
            put(3010,"设备离线");
            put(3011,"非法删除设备");
            put(3012,"未找到设备设备固件升级包");
            put(3013,"已经是最新的设备固件版本");
            put(3014,"您已经分享过该设备给该用户");
            put(3015,"设备分享数量已达上限");
            put(3016,"链接无效或过期");
            put(3017,"不能分享给自己");
            put(3018,"非法分享");
            put(3019,"不支持的跨区域操作");
            put(3020,"设备繁忙，暂时不能查看录像");
            // 100000 is the largest key, an unknown-error catch-all. Boxing 100000 yields an
            // Integer outside the small-value cache, but HashMap compares keys with equals and
            // hashCode, so get(100000) still finds this entry.
            put(100000,"未知错误");
            // 1009 and 1104 to 1108 belong with the account codes but are listed after 100000.
            // Lookup does not depend on where a put appears, only on the key value.
            put(1009,"请先设置密码");
            put(1104,"用户名已经被占用");
            put(1105,"设置用户名前请先绑定手机或邮箱");
            put(1106,"账号密码不能为纯字母或纯数字");
            put(1107,"请先绑定账号登录邮箱");
            put(1108,"备用邮箱不能为账号邮箱");
            // Codes 4001 to 4007 cover orders and service packages, and 4011 to 4020 cover
            // payment. There is no entry for 4008, 4009 or 4010, so get(4009) returns null from
            // this and every other table.
            put(4001,"创建订单失败");
            put(4002,"非法订单");
            put(4003,"查询订单失败");
            put(4004,"该套餐已停用");
            put(4005,"暂无套餐信息");
            put(4006,"试用套餐只能购买一次");
            put(4007,"试用套餐不能延长使用");
            put(4011,"正在支付");
            put(4012,"支付订单不存在");
            put(4013,"订单异常");
            put(4014,"该订单异常,请返回重新下单");
            put(4015,"支付失败");
            // The 4016 text names the bounds 10000 and 0 as plain text. No check in this class
            // compares an amount against them.
            put(4016,"金额不能大于10000或者小于0");
            put(4017,"不支持该方式支付，请选择其他支付方式支付");
            put(4018,"有我ID不存在，请检查");
            put(4019,"不能帮自己代购");
            put(4020,"试用套餐不能代购");
            // 5001 and 5002 cover queries about data-traffic SIM cards.
            put(5001,"查询流量信息失败");
            put(5002,"流量卡号不存在");
            // Codes 6001 to 6006 cover the phone numbers used for device notification. The limit
            // of 5 in the 6001 text is literal, like the other figures in these messages.
            put(6001,"手机号码数量不能超过5个");
            put(6002,"该手机号码已经添加，请勿重复添加");
            put(6003,"设备未绑定通知的手机号码");
            put(6004,"手机号码格式错误");
            put(6005,"备注名格式错误");
            put(6006,"手机号码数量超出限制");
            // Codes 6101 to 6104 are rate and state replies for sending verification codes. The
            // related 6105, about scan-login attempts, is the last put of this table.
            put(6101,"验证码发送过于频繁，请明天再试");
            put(6102,"验证码发送过于频繁，请10分钟后再试");
            put(6103,"验证码发送失败，请稍后再试");
            put(6104,"验证码已经发送，2分钟后可再次发送");
            // Codes 6201 to 6203 cover voice-call notification: an unsupported device, no number
            // to call, and a failed call.
            put(6201,"设备无法使用语音呼叫服务");
            put(6202,"设备无可通知的手机号码");
            put(6203,"呼叫失败");
            // 104 and 105 reject an upload by size and by format. They fall between 101 and 401
            // numerically but are listed near the end, which has no effect on lookup.
            put(104,"文件大小超出限制");
            put(105,"文件格式不符合要求");
            put(1010,"验证码发送失败");
            // 3022 has no neighbor at 3021, so get(3021) returns null in every table.
            put(3022,"不支持该设备");
            // 409 and 410 report a cancelled operation and an expired operation.
            put(409,"操作已取消");
            put(410,"操作已过期");
            // Each key appears once in this initializer. Had 6105 been put twice, HashMap.put
            // would keep the later text and return the earlier one, which these initializers
            // discard.
            put(6105,"扫码登录请求过于频繁，请稍后再试");
        }
    };

	/**
	 * Traditional Chinese table, built the same way as the one above, with tab indentation and a
	 * blank line between puts that have no effect on the map. The tables in this class list the
	 * same set of codes. A code added to only one table makes get return null for that code in all
	 * the others.
	 */
	public static Map<Integer, String> resultMessages4 = new HashMap<Integer, String>() {{

		// The shared network text appears here under -1, 10001, 10004, 10102, 10203 and 511, the
		// same six keys as in the simplified table.
		put(-1, "網絡不給力，請檢查網絡是否正常");

		put(0, "");

		// 10000 has no trailing ellipsis here, while the simplified table has one. The tables are
		// worded separately per language, so text for one code cannot be produced from another
		// table.
		put(10000,"視頻正在播放");

		put(10001, "網絡不給力，請檢查網絡是否正常");

		put(10002, "切換清晰度一樣,無需切換");

		put(10003, "視頻已停止,禁止切換");

		put(10004, "網絡不給力，請檢查網絡是否正常");

		put(10050, "無TF");

		put(10051, "TF卡正在格式化");

		put(10052, "TF卡格式化錯誤");

		put(10053, "TF卡格式化失敗");

		put(10054, "TF卡異常，請格式化");

		put(10055, "該錄像文件異常，無法播放");

		put(10100, "設備正在播放報警音,禁止對講");

		put(10101, "其他用戶正在對講，請稍後再試");

		put(10102, "網絡不給力，請檢查網絡是否正常");

		// The 10150 wording here describes a playback request while the device is already playing.
		// The simplified table words the same code as another user watching. An edit to one entry
		// should be checked against its own table's text rather than copied across.
		put(10150, "錄像回放請求，設備正在播放");

		put(10151, "錄像文件不存在");

		put(10152, "錄像拖動的位置超出範圍");

		put(10153, "錄像推流已經結束");

		put(10154, "本月無錄像");

		put(10155, "該天無錄像文件");

		put(10156, "本年度沒有錄像");

		put(10157, "TF卡無錄像");

		put(10158, "文件正在錄製中");

		put(10200,"網絡切換，禁止非局域網下station模式切換為ap模式");

		put(10201, "網絡切換，wifi名稱過長");

		put(10202, "網絡切換，wifi密碼錯誤");

		put(10203, "網絡不給力，請檢查網絡是否正常");

		put(10250, "該操作不支持");

		put(10251, "不能轉動，該方向達到極限");

		put(19000, "密碼錯誤");

		put(19001, "設備正在升級...");

		put(19002, "未知錯誤...");

		put(19003, "暫不支持");

		put(19100, "升級需要TF卡。");

		put(511, "網絡不給力，請檢查網絡是否正常");

		// Here -100, -99 and -98 all share one "login invalid" text, so -98 cannot be told apart
		// from the other two by message in this table.
		put(-100, "賬號登錄失效，請重新登錄");

		put(-99, "賬號登錄失效，請重新登錄");

		put(-98, "賬號登錄失效，請重新登錄");

		// 100, 101, 1008, 2003, 3000 and 3001 share one "bad request" text in this table as well.
		put(100, "錯誤請求");

		put(101, "錯誤請求");

		// The 401 text here is shorter than in the simplified table but maps to the same key.
		put(401, "無權限");

		put(404, "資源不存在");

		put(510, "發送驗證碼失敗");

		put(513, "請於10分鐘後再次操作");

		put(1000, "賬號註冊操作失敗");

		put(1001, "驗證碼錯誤");

		put(1002, "驗證碼過期或錯誤");

		// As in every table, the 5 attempts and 10 minutes in 1003 are literal text.
		put(1003, "賬號密碼輸入錯誤次數超過5次，請十分鐘後再試");

		put(1004, "賬號不存在");

		put(1005, "賬號密碼錯誤");

		put(1006, "賬號原密碼錯誤");

		put(1007, "賬號密碼修改失敗");

		put(1008, "錯誤請求");

		put(1100, "密碼長度有誤");

		put(1101, "賬號格式錯誤");

		put(1102, "賬號已經註冊過");

		put(1103, "請於2分鐘後再獲取驗證碼");

		put(2000, "第三方賬號類型有誤");

		put(2001, "第三方賬號授權失敗");

		put(2002, "不支持的第三方賬號");

		put(2003, "錯誤請求");

		put(2004, "賬號創建失敗");

		put(2005, "第一次授權登錄");

		put(2006, "該第三方賬號已經綁定其他賬號");

		put(2007, "該賬號已經被其他第三方賬號綁定");

		put(2008, "綁定失敗");

		put(2009, "平台有誤");

		put(2010, "區域不支持該平台登錄");

		put(3000, "錯誤請求");

		put(3001, "錯誤請求");

		put(3002, "設備未連接網絡或設備ID不存在");

		put(3003, "其他用戶正在對講中");

		put(3004, "多人觀看中，無法切換高標清");

		put(3005, "设备ID非法");

		put(3006, "用戶綁定設備數已達上限");

		put(3007, "請先修改設備默認密碼");

		put(3008, "設備密碼錯誤");

		put(3009, "設備已經被綁定");

		put(3010, "設備離線");

		put(3011, "非法刪除設備");

		put(3012, "未找到設備設備固件升級包");

		put(3013, "已經是最新的設備固件版本");

		put(3014, "您已經分享過該設備給該用戶");

		put(3015, "設備分享數量已達上限");

		put(3016, "鏈接無效或過期");

		put(3017, "不能分享給自己");

		put(3018, "非法分享");

		put(3019, "不支持的跨區域操作");

		put(3020, "設備繁忙，暫時不能查看錄像");

		// 100000 is the unknown-error catch-all here too.
		put(100000, "未知錯誤");

		put(1009, "請先設置密碼");

		put(1104, "用戶名已經被佔用");

		put(1105, "設置用戶名前請先綁定手機或郵箱");

		put(1106, "賬號密碼不能為純字母或純數字");

		put(1107, "請先綁定賬號登錄郵箱");

		put(1108, "備用郵箱不能為賬號郵箱");

		// 4001 to 4007 and 4011 to 4020 match the simplified table's order and payment keys, again
		// with no entries for 4008 to 4010.
		put(4001, "創建訂單失敗");

		put(4002, "非法訂單");

		put(4003, "查詢訂單失敗");

		put(4004, "該套餐已停用");

		put(4005, "暫無套餐信息");

		put(4006, "試用套餐只能購買一次");

		put(4007, "試用套餐不能延長使用");

		put(4011, "正在支付");

		put(4012, "支付訂單不存在");

		put(4013, "訂單異常");

		put(4014, "該訂單異常,請返回重新下單");

		put(4015, "支付失敗");

		put(4016, "金額不能大於10000或者小於0");

		put(4017, "不支持該方式支付，請選擇其他支付方式支付");

		put(4018, "有我ID不存在，請檢查");

		put(4019, "不能幫自己代購");

		put(4020, "試用套餐不能代購");

		put(5001, "查詢流量信息失敗");

		put(5002, "流量卡號不存在");

		// The 6001 limit of 5 is written into the text, matching the other tables.
		put(6001, "手機號碼數量不能超過5個");

		put(6002, "該手機號碼已經添加，請勿重複添加");

		put(6003, "設備未綁定通知的手機號碼");

		put(6004, "手機號碼格式錯誤");

		put(6005, "備註名格式錯誤");

		put(6006, "手機號碼數量超出限制");

		put(6101, "驗證碼發送過於頻繁，請明天再試");

		put(6102, "驗證碼發送過於頻繁，請10分鐘後再試");

		put(6103, "驗證碼發送失敗，請稍後再試");

		put(6104, "驗證碼已經發送，2分鐘後可再次發送");

		put(6201, "設備無法使用語音呼叫服務");

		put(6202, "設備無可通知的手機號碼");

		put(6203, "呼叫失敗");

		put(104, "文件大小超過限制");

		put(105, "文件格式不正確");

		put(1010, "驗證碼發送失敗");

		put(3022, "不支持該設備");

		put(409, "操作已取消");

		put(410, "操作已過期");

		// 6105 closes this table. It is a distinct key, so no earlier put is replaced.
		put(6105, "掃碼登入請求過於頻繁，請稍後再試");

	}};

    //错误码消息存放map
    public static Map<Integer, String> messagesByCode2 = new HashMap<Integer, String>() {{
            // English table. The same map object is also reached through resultMessages7 and
            // resultMessages8 at the end of the class. A put or remove through any of the three
            // names changes what all three return.
            put(-1, "The network is not strong, please check whether the network is normal");
            // get(0) returns "" here as in the other tables, not null.
            put(0, "");
            put(10000, "The video is playing...");
            put(10001, "The network is not strong, please check whether the network is normal");
            put(10002, "Switch the same clarity without switching");
            put(10003, "The video has stopped and is disabled");
            put(10004, "The network is not strong, please check whether the network is normal");
            put(10050, "No SD card");
            put(10051, "TF card is formatting...");
            put(10052, "TF card formatting error");
            put(10053, "TF card format failed");
            put(10054, "TF card is abnormal, please format");
            put(10055, "The video file is abnormal and cannot be played");
            put(10100, "The device is playing an alarm tone and is forbidden");
            put(10101, "Other people are talking,please wait");
            // In this table 10102 has its own intercom wording instead of the network text. The
            // shared network text covers only -1, 10001, 10004, 10203 and 511, five keys instead
            // of six.
            put(10102, "The device is making an intercom request, please try again later");
            put(10150, "The device is playing video");
            put(10151, "The video file does not exist");
            put(10152, "The position of the recording is out of range");
            put(10153, "Video streaming has ended");
            put(10154, "No video this month");
            put(10155, "There is no video file on that day");
            put(10156, "There is no recording this year");
            put(10157, "The TF card has no video");
            put(10158, "Video file is being recorded");
            put(10200, "Network switch, prohibit non-local network station mode switch to ap mode");
            put(10201, "Network switch failure, wifi name is too long");
            put(10202, "Network switch failed, wifi password error");
            put(10203, "The network is not strong, please check whether the network is normal");
            put(10250, "The operation is not supported");
            put(10251, "Can not turn, the direction to reach the limit");
            put(19000, "wrong password");
            put(19001, "The device is being upgraded...");
            put(19002, "Unknown error...");
            put(19003, "Not supported");
            put(19100, "Upgrade requires TF card.");
            put(511, "The network is not strong, please check whether the network is normal");
            // -100, -99 and -98 share one re-login text here.
            put(-100, "Account login expired, please re-login");
            put(-99, "Account login expired, please re-login");
            put(-98, "Account login expired, please re-login");
            // The "Wrong request" text is stored under 100, 101, 1008, 2003, 3000, 3001 and 3005
            // in this table, seven keys that a caller cannot separate by message.
            put(100, "Wrong request");
            put(101, "Wrong request");
            put(401, "No permission operation");
            put(404, "Resource does not exist");
            put(510, "Send verification code failed");
            put(513, "Please operate again after 10 minutes");
            put(1000, "Registration failed");
            put(1001, "Incorrect verify code");
            put(1002, "Verification code expired or incorrect");
            put(1003, "The password has been entered incorrectly more than 5 times. Please try again after 10 minutes");
            put(1004, "Account does not exist");
            put(1005, "Incorrect password");
            put(1006, "Incorrect original password");
            put(1007, "Password modification failed");
            put(1008, "Wrong request");
            put(1100, "Wrong password length");
            put(1101, "Invalid account");
            put(1102, "Email has been registered");
            put(1103, "Please get the verification code after 2 minutes");
            // 2000, 2002 and 2009 share the text "Unsupported platform" in this table, so the
            // English message alone does not show which of the three codes came back.
            put(2000, "Unsupported platform");
            put(2001, "Authorization failure");
            put(2002, "Unsupported platform");
            put(2003, "Wrong request");
            put(2004, "Account creation failed");
            put(2005, "First login");
            put(2006, "Third party account has bound to another account");
            put(2007, "Account has been bound");
            put(2008, "Bind failed");
            put(2009, "Unsupported platform");
            put(2010, "This type of third party login is not support in your area");
            put(3000, "Wrong request");
            put(3001, "Wrong request");
            put(3002, "Camera is not connecting to internet or ID is not exists");
            put(3003, "Other people are talking");
            put(3004, "There are more than two viewers, can not switch");
            // 3005 joins the "Wrong request" group here, whereas the Chinese tables give it its
            // own invalid-device-ID text.
            put(3005, "Wrong request");
            put(3006, "The number of bound devices has reached the restriction");
            put(3007, "Please change device's default password first");
            put(3008, "The passwords do not match");
            put(3009, "Device has been bound");
            put(3010, "Device is off-line");
            put(3011, "Not your device,illegal operation");
            put(3012, "Device rom package not found");
            put(3013, "Device rom package version is up to date");
            put(3014, "You has granted permission to the user");
            put(3015, "The number of shared users has reached the restriction");
            put(3016, "The link is invalid or was expired");
            put(3017, "Can not share device to youself");
            put(3018, "Grant permission invalid");
            put(3019, "Unsupported operation which is across area");
            put(3020, "Device is busy,can not view records");

            // Blank lines inside the initializer only group the puts visually and do not affect
            // the map.
            put(100000, "undefined error");

            put(1009, "Please set password first");
            put(1104, "Accout is already taken");
            put(1105, "Please bind your phone or email before setting your account");
            put(1106, "Account password cannot be a pure letter or a pure number");
            put(1107, "Please bind the account login mailbox first");
            put(1108, "Alternate mailbox cannot be an account mailbox");

            put(4001, "Create Order Failed");
            put(4002, "Illegal Order");
            put(4003, "Query order failed");
            put(4004, "This package has been disabled");
            put(4005, "No package information");
            put(4006, "Trial package can only be purchased once");
            put(4007, "The trial package cannot be extended.");
            put(4011, "Paying");
            put(4012, "Payment order does not exist");
            put(4013, "Order exception");
            put(4014, "The order is abnormal, please return to buy again");
            put(4015, "Payment failed");
            // 4016 states the bounds 10000 and 0 as text, like the other tables.
            put(4016, "Amount cannot be greater than 10000 or less than 0");
            put(4017, "Do not support this method of payment, please choose other payment methods to pay");
            put(4018, "User ID does not exist, please check");
            put(4019, "Can't buy package for yourself");
            put(4020, "Trial package cannot be purchased");

            put(5001, "Failed to query  traffic flow information");
            put(5002, "The sim card number does not exist");

            // The limit of 5 phone numbers is fixed text in 6001.
            put(6001, "The number of phone numbers cannot exceed 5");
            put(6002, "The mobile phone number has been added, please do not add it again");
            put(6003, "No mobile phone number associated with the device");
            put(6004, "Mobile phone number format error");
            put(6005, "The format of the remark name is wrong");
            put(6006, "The number of mobile phone numbers exceeds the limit");
            put(6101, "Verification code is sent too frequently, please try again tomorrow");
            put(6102, "Verification code is sent too frequently, please try again 10 minutes later");
            put(6103, "Failed to send verification code, please try again later");
            // 6104 states a two-minute resend gap as plain text, with nothing here timing it.
            put(6104, "The verification code has been sent, you can send it again  2 minutes later");
            put(6201, "The device does not support phone call service");
            put(6202, "The device has no mobile phone number to notify");
            put(6203, "Call failed");

            put(104, "File size exceeds the limit");
            put(105, "Incorrect format of the file");
            put(1010, "The verification code failed");
            put(3022, "Do not support the device");

            put(409, "Operation cancelled");
            put(410, "Operation expired");

            // 6105 is the final English entry, with the same key set as the other tables.
            put(6105, "Too many scan login attempts, please try again later");

    }};

    // Japanese messages shown for server and device result codes
    public static Map<Integer, String> resultMessages2 = new HashMap<Integer, String>(){
        {
            // Japanese table, filled the same way. As everywhere, a code with no put here, for
            // example 4009, returns null.
            put(-1, "ネットワークが不安定です。ネットワークが正常かどうかを確認してください");
            put(0, "");
            put(10000, "動画が再生中です");
            put(10001, "ネットワークが不安定です。ネットワークが正常かどうかを確認してください");
            put(10002, "切り替えることなく同じ明瞭さを切り替えます");
            put(10003, "ビデオが停止し、無効になっています");
            put(10004, "ネットワークが不安定です。ネットワークが正常かどうかを確認してください");

            put(10050, "TFカードなし");
            put(10051, "TFカードがフォーマット中です");
            put(10052, "TFカードのフォーマットエラー");
            // 10053 and 10054 have their own Japanese wording, separate from the other tables.
            // Edits for these codes are made per table.
            put(10053, "TFカード形式のタイムアウト");
            put(10054, "TFカードのフォーマットに失敗しました");
            put(10055, "ビデオファイルが異常で再生できません");

            put(10100, "デバイスがアラーム音を鳴らしていて、禁止されています");
            put(10101, "他の人が話しています、お待ちください");
            put(10102, "デバイスがインターコムリクエストを行っています。後でやり直してください。");
            put(10150, "デバイスがビデオを再生しています");
            put(10151, "ビデオファイルが存在しません");
            put(10152, "録音の位置が範囲外です");
            put(10153, "ビデオストリーミングが終了しました");
            put(10154, "今月のビデオはありません");
            put(10155, "その日はビデオファイルがありません");
            put(10156, "今年は記録がありません」");
            put(10157, "TFカードにビデオがありません");
            put(10158, "ビデオファイルが記録されています");
            put(10200, "ネットワークスイッチ、非ローカルネットワークステーションのモードをpモードに切り替えることを禁止する");
            put(10201, "ネットワークスイッチの障害、無線LANの名前が長すぎます");
            put(10202, "ネットワーク切り替えに失敗しました.WIFIパスワードエラー");
            put(10203, "ネットワークが不安定です。ネットワークが正常かどうかを確認してください");
            put(10250, "操作はサポートされていません");
            put(10251, "向きを変えることができない、限界に達する方向");

            put(19000, "間違ったパスワード");
            put(19001, "デバイスがアップグレードされています");
            put(19002, "未知の間違い");
            put(19003, "まだサポートされていません");
            put(19100, "アップグレードにはTFカードが必要です。");

            put(511, "ネットワークが不安定です。ネットワークが正常かどうかを確認してください");
            // -100, -99 and -98 share one re-login text here.
            put(-100, "アカウントのログインが切れている、再ログインしてください");
            put(-99, "アカウントのログインが切れている、再ログインしてください");
            put(-98, "アカウントのログインが切れている、再ログインしてください");

            // The spaces inside put( 100, ...) in the rest of this initializer are only
            // formatting. Java ignores them, and the keys are ordinary int literals boxed to
            // Integer.
            put( 100, "間違ったリクエスト");
            put( 101, "間違ったリクエスト");

            put( 401, "権限操作がありません");
            put( 404, "リソースが存在しません" );
            put( 510, "認証コードを送信できませんでした");
            put( 513, "10分後にもう一度操作してください。");

            put( 1000, "登録に失敗しました" );
            put( 1001,  "確認コードエラー" );
            put( 1002, "確認コードが期限切れまたは間違っています" );
            put( 1003, "パスワード入力エラーが5回以上あり、10分後にもう一度お試しください" );
            put( 1004,  "アカウントが存在しません" );
            put( 1005,  "間違ったパスワード" );
            put( 1006,  "元のパスワードが間違っています" );
            put( 1007,  "パスワードの変更に失敗しました" );
            put( 1008,  "間違ったリクエスト" );
            put( 1100,  "間違ったパスワードの長さ" );
            put( 1101,  "アカウントのフォーマットエラー" );
            put( 1102,  "アカウントが登録されています" );
            put( 1103,  "2分後に確認コードを取得してください。" );
            put( 2000, "サードパーティのアカウントタイプが正しくありません。");
            put( 2001, "サードパーティのアカウントの承認に失敗しました");
            put( 2002, "サポートされていない第三者のアカウント");
            put( 2003, "間違ったリクエスト");
            put( 2004, "アカウントの作成に失敗しました");
            put( 2005, "最初に承認されたログイン");
            put( 2006,  "第三者のアカウントは別のアカウントにバインドされています。");
            put( 2007, "このアカウントは他の第三者のアカウントにバインドされています");
            put( 2008, "バインドに失敗しました");
            put( 2009, "プラットフォームが間違っている");
            put( 2010, "プラットフォームはプラットフォームのログインをサポートしていません");

            // 100, 101, 1008, 2003, 3000, 3001 and 3005 all carry the same "wrong request" text
            // here.
            put( 3000, "間違ったリクエスト");
            put( 3001, "間違ったリクエスト");
            put( 3002, "デバイスがネットワークに接続されていないか、デバイスIDが存在しません。");
            put( 3003, "他のユーザーが途中で話している");
            put( 3004, "多くの人が見ているときに高解像度を切り替えることはできません");
            put( 3005, "間違ったリクエスト");
            put( 3006, "ユーザーがバインドしたデバイスの数が上限に達しました。");
            put( 3007, "まずデバイスのデフォルトパスワードを変更してください。");
            put( 3008, "デバイスのパスワードエラー");
            put( 3009, "デバイスがバインドされました");
            put( 3010, "デバイスはオフラインです");
            put( 3011, "デバイスの不正な削除");
            put( 3012, "デバイスデバイスファームウェアアップグレードパッケージが見つかりません");
            put( 3013, "既に最新のデバイスファームウェアバージョン");
            put( 3014, "このユーザーにこのデバイスを許可しました");
            put( 3015, "デバイスライセンスの数が上限に達しました");
            put( 3016, "リンクが無効または期限切れです");
            put( 3017, "自分自身を承認することはできません");
            put( 3018, "違法な承認");
            put( 3019, "サポートされていない地域間の操作");
            put( 3020, "デバイスがビジー状態で、ビデオを一時的に表示することはできません。");
            // 100000 maps to the unknown-error text in Japanese.
            put( 100000, "不明なエラー");
            put( 1009, "最初にパスワードを設定してください");
            put( 1104, "アカウントは既に使用されています");
            put( 1105, "あなたのアカウントを設定する前にあなたの電話または電子メールをバインドしてください");
            put( 1106, "アカウントのパスワードには、純粋な文字または純粋な数字を使用できません");
            put( 1107, "最初にアカウントのログインメールボックスをバインドしてください");
            put( 1108, "代替メールボックスは、アカウントメールボックスにすることはできません");
            put( 4001, "オーダーの作成に失敗しました");
            put( 4002, "違法命令");
            put( 4003, "クエリの順序が失敗しました");
            put( 4004, "このパッケージは無効になっています");
            put( 4005, "パッケージ情報なし");
            put( 4006, "試用パッケージは1回のみ購入できます");
            put( 4007, "試用パッケージを拡張することはできません。");
            put( 4011, "支払う");
            put( 4012, "支払いオーダーは存在しません");
            put( 4013, "注文例外");
            put( 4014, "注文が異常です、もう一度買い戻してください");
            put( 4015, "支払いに失敗しました");
            // The bounds 10000 and 0 appear as text in 4016, as in the other languages.
            put( 4016, "金額は10000を超えてはならず、0より小さい");
            put( 4017, "この支払い方法をサポートしていないので、支払う他の支払い方法を選択してください");
            put( 4018, "ユーザーIDが存在しません。確認してください");
            put( 4019, "自分でパッケージを購入することはできません");
            put( 4020, "試用パッケージは購入できません");
            put( 5001, "トラフィックフロー情報のクエリに失敗しました");
            put( 5002, "SIM カード番号が存在しません");
            put( 6001, "電話番号の数は5を超えることはできません");
            put( 6002, "携帯電話番号が追加されました。再度追加しないでください");
            put( 6003, "デバイスに関連付けられている携帯電話番号はありません");
            put( 6004, "携帯電話番号形式エラー");
            put( 6005, "コメント名の形式が間違っています");
            put( 6006, "携帯電話の数が制限を超えています");
            put( 6101, "確認コードが頻繁に送信されています。明日もう一度お試しください");
            put( 6102, "確認コードが頻繁に送信されています。10分後にもう一度お試しください");
            put( 6103, "確認コードの送信に失敗しました。しばらくしてからもう一度お試しください");
            put( 6104, "確認コードが送信されました。2分後にもう一度送信できます");
            put( 6201, "デバイスは通話サービスをサポートしていません");
            put( 6202, "デバイスには通知する携帯電話番号がありません");
            put( 6203, "呼び出し失敗");
            put( 104, "ファイルサイズが制限を超えています");
            put( 105, "ファイルの形式が正しくありません");
            put( 1010, "検証コードが失敗しました");
            put( 3022, "デバイスをサポートしないでください");
            put( 409, "操作がキャンセルされました");
            put( 410, "操作の有効期限が切れました");
            // 6105 closes the Japanese table.
            put( 6105, "スキャンログインの試行回数が多すぎます。後でもう一度お試しください");
        }
    };

    // Result code -> user-facing message
    public static Map<Integer, String> resultMessages = new HashMap<Integer, String>(){{
        // Korean table. The shared network text is stored under -1, 10001, 10004, 10203 and 511,
        // while 10102 has its own intercom wording.
        put(-1, "네트워크가 강하지 않습니다. 네트워크가 정상인지 확인하십시오.");
        // Code 0 again maps to an empty string, so the Korean lookup for 0 never returns null.
        put(0, "");
        put(10000, "동영상이 재생 중입니다.");
        put(10001, "네트워크가 강하지 않습니다. 네트워크가 정상인지 확인하십시오.");
        put(10002, "전환하지 않고 동일한 선명도로 전환");
        put(10003, "동영상이 중지되었으며 사용 중지되었습니다.");
        put(10004, "네트워크가 강하지 않습니다. 네트워크가 정상인지 확인하십시오.");
        put(10050, "TF 카드 없음");
        put(10051, "TF 카드가 포맷 중입니다.");
        put(10052, "TF 카드 서식 오류");
        put(10053, "TF 카드 포맷 실패");
        put(10054, "TF 카드가 비정상이므로 포맷하십시오.");
        put(10055, "비디오 파일이 손상되어 재생할 수 없습니다.");
        put(10100, "기기가 알람 음을 울리고 금지되어 있습니다.");
        put(10101, "다른 사람들이 이야기하고 있습니다. 기다려주십시오.");
        put(10102, "장치가 인터콤 요청을하고 있습니다. 나중에 다시 시도하십시오.");
        put(10150, "장치가 비디오를 재생 중입니다.");
        put(10151, "동영상 파일이 존재하지 않습니다.");
        put(10152, "녹음 위치가 범위를 벗어났습니다.");
        put(10153, "비디오 스트리밍이 종료되었습니다.");
        put(10154, "이번 달 동영상이 없습니다.");
        put(10155, "해당 날짜에 비디오 파일이 없습니다.");
        put(10156, "올해 기록은 없습니다");
        put(10157, "TF 카드에 비디오가 없습니다");
        put(10158, "비디오 파일이 기록되고 있습니다");
        put(10200, "네트워크 스위치, 비 로컬 네트워크 스테이션 모드에서 AP 모드로 전환 금지");
        put(10201, "네트워크 스위치 오류입니다. Wi-Fi 이름이 너무 깁니다.");
        put(10202, "네트워크 스위치에 실패했습니다. Wi-Fi 비밀번호 오류입니다.");
        put(10203, "네트워크가 강하지 않습니다. 네트워크가 정상인지 확인하십시오.");
        put(10250, "작업이 지원되지 않습니다.");
        put(10251, "방향을 바꿀 수 없으며 한계에 도달하는 방향");
        put(19000, "잘못된 비밀번호");
        put(19001, "기기가 업그레이드 중입니다.");
        put(19002, "알 수없는 실수");
        put(19003, "아직 지원되지 않음");
        put(19100, "업그레이드하려면 TF 카드가 필요합니다.");
        put(511, "네트워크가 강하지 않습니다. 네트워크가 정상인지 확인하십시오.");
        // -100, -99 and -98 share one text here.
        put(-100, "계정 로그인이 만료되었습니다. 다시 로그인하십시오.");
        put(-99, "계정 로그인이 만료되었습니다. 다시 로그인하십시오.");
        put(-98, "계정 로그인이 만료되었습니다. 다시 로그인하십시오.");
        // 100, 101, 1008, 2003, 3000, 3001 and 3005 share the same "wrong request" text in Korean.
        put(100, "잘못된 요청");
        put(101, "잘못된 요청");
        put(401, "권한 작업 없음");
        put(404, "리소스가 존재하지 않습니다.");
        put(510, "인증 코드 전송에 실패했습니다.");
        put(513, "10 분 후에 다시 작동하십시오.");
        put(1000, "등록 실패");
        put(1001, "인증 코드 오류");
        put(1002, "인증 코드가 만료되었거나 잘못되었습니다.");
        put(1003, "암호 입력 오류가 5 번 이상입니다. 10 분 후에 다시 시도하십시오.");
        put(1004, "계정이 존재하지 않습니다.");
        put(1005, "잘못된 암호");
        put(1006, "원래 암호가 잘못되었습니다.");
        put(1007, "비밀번호 수정 실패");
        put(1008, "잘못된 요청");
        put(1100, "비밀번호 길이가 잘못되었습니다.");
        put(1101, "계정 형식 오류");
        put(1102, "계정이 등록되었습니다.");
        put(1103, "2 분 후에 인증 코드를 받으십시오.");
        put(2000, "타사 계정 유형이 잘못되었습니다.");
        put(2001, "제 3 자 계정 인증에 실패했습니다.");
        put(2002, "지원되지 않는 제 3 자 계정");
        put(2003, "잘못된 요청");
        put(2004, "계정 생성 실패");
        put(2005, "처음 승인 된 로그인");
        put(2006, "타사 계정이 다른 계정에 바인딩되었습니다.");
        put(2007, "이 계정은 다른 제 3 자 계정에 의해 구속되었습니다.");
        put(2008, "바인딩 실패");
        put(2009, "플랫폼이 잘못되었습니다.");
        put(2010, "플랫폼이 플랫폼 로그인을 지원하지 않습니다.");
        put(3000, "잘못된 요청");
        put(3001, "잘못된 요청");
        put(3002, "장치가 네트워크에 연결되어 있지 않거나 장치 ID가 없습니다.");
        put(3003, "다른 사용자가 중간에 말하고 있습니다.");
        put(3004, "많은 사람들이 시청할 때 높은 표준 해상도로 전환 할 수 없습니다.");
        put(3005, "잘못된 요청");
        put(3006, "사용자가 바인딩 한 장치 수가 상한에 도달했습니다.");
        put(3007, "먼저 장치 기본 암호를 수정하십시오.");
        put(3008, "기기 비밀번호 오류");
        put(3009, "장치가 바인딩되었습니다.");
        put(3010, "오프라인 기기");
        put(3011, "장치의 잘못된 삭제");
        put(3012, "장치 장치 펌웨어 업그레이드 패키지를 찾을 수 없습니다.");
        put(3013, "이미 최신 장치 펌웨어 버전");
        put(3014, "이 사용자에게이 기기를 허가했습니다.");
        put(3015, "장치 라이선스 수가 상한에 도달했습니다.");
        put(3016, "링크가 잘못되었거나 만료되었습니다.");
        put(3017, "자신을 승인 할 수 없습니다.");
        put(3018, "불법적 인 허가");
        put(3019, "지원되지 않는 지역 간 작업");
        put(3020, "장치가 사용 중이므로 일시적으로 비디오를 볼 수 없습니다.");
        // 100000 is the unknown-error entry for Korean.
        put(100000, "알 수없는 오류");
        put(1009, "먼저 비밀번호를 설정하십시오.");
        put(1104, "계정이 이미 사용 중입니다.");
        put(1105, "계정을 설정하기 전에 휴대 전화 또는 이메일을 묶어주십시오.");
        put(1106, "계정 비밀번호는 순수한 문자 또는 순수한 숫자가 될 수 없습니다.");
        put(1107, "먼저 계정 로그인 사서함을 바인딩하십시오.");
        put(1108, "대체 사서함은 계정 사서함 일 수 없습니다.");
        put(4001, "주문 생성 실패");
        put(4002, "불법적 인 명령");
        put(4003, "쿼리 순서가 실패했습니다.");
        put(4004, "이 패키지는 사용 중지되었습니다.");
        put(4005, "패키지 정보 없음");
        put(4006, "평가판 패키지는 한 번만 구입할 수 있습니다.");
        put(4007, "평가판 패키지는 연장 할 수 없습니다.");
        put(4011, "지불");
        put(4012, "지불 명령이 존재하지 않습니다.");
        put(4013, "주문 예외");
        put(4014, "주문이 비정상적이어서 다시 구매로 돌아가십시오.");
        put(4015, "결제 실패");
        // 4016 repeats the 10000 and 0 bounds as literal text.
        put(4016, "금액은 10000보다 크거나 0보다 작을 수 없습니다.");
        put(4017, "이 지불 방법을 지원하지 않으므로 지불 할 다른 지불 방법을 선택하십시오.");
        put(4018, "사용자 ID가 존재하지 않습니다. 확인하십시오.");
        put(4019, "직접 패키지를 구입할 수 없습니다.");
        put(4020, "시범 패키지를 구입할 수 없습니다.");
        put(5001, "트래픽 흐름 정보를 쿼리하지 못했습니다");
        put(5002, "SIM 카드 번호가 존재하지 않습니다");
        put(6001, "전화 번호 수는 5를 초과 할 수 없습니다");
        put(6002, "휴대 전화 번호가 추가되었습니다. 다시 추가하지 마십시오");
        put(6003, "장치와 관련된 휴대 전화 번호 없음");
        put(6004, "휴대폰 번호 형식 오류");
        put(6005, "비고 이름의 형식이 잘못되었습니다");
        put(6006, "휴대 전화 번호 수가 한도를 초과합니다");
        put(6101, "확인 코드가 너무 자주 전송됩니다. 내일 다시 시도하십시오");
        put(6102, "확인 코드가 너무 자주 전송됩니다. 10 분 후에 다시 시도하십시오");
        put(6103, "확인 코드를 보내지 못했습니다. 나중에 다시 시도하십시오");
        put(6104, "확인 코드가 전송되었습니다. 2 분 후에 다시 보낼 수 있습니다");
        put(6201, "장치는 전화 서비스를 지원하지 않습니다");
        put(6202, "이 장치에는 통지 할 휴대 전화 번호가 없습니다");
        put(6203, "전화 실패");
        put(104, "파일 크기가 제한을 초과합니다");
        put(105, "잘못된 형식의 형식입니다");
        put(1010, "검증 코드가 실패했습니다");
        put(3022, "장치를 지원하지 마십시오");
        put(409, "작업이 취소되었습니다");
        put(410, "작업이 만료되었습니다");
        // 6105 is the last Korean entry.
        put(6105, "스캔 로그인 시도가 너무 많습니다. 나중에 다시 시도해주세요");
    }};
    /**
     * German result/error messages of each code number
     */
    public static Map<Integer, String> germanMessages = new HashMap<Integer, String>() {{
        // German table. The inline comments below are German group labels for the code ranges and
        // do not affect the map. -1 shares its network text with 10001, 10004, 10203 and 511.
        put(-1, "Das Netzwerk ist nicht stark, bitte überprüfen Sie, ob das Netzwerk normal ist");
        // get(0) returns "" here, not null.
        put(0, "");
        //video status
        put(10000, "Das Video wird abgespielt");
        put(10001, "Das Netzwerk ist nicht stark, bitte überprüfen Sie, ob das Netzwerk normal ist");
        put(10002, "Wechseln Sie die gleiche Klarheit ohne zu wechseln");
        put(10003, "Das Video wurde gestoppt und ist deaktiviert");
        put(10004, "Das Netzwerk ist nicht stark, bitte überprüfen Sie, ob das Netzwerk normal ist");
        //tf status
        put(10050, "Keine TF Karte");
        put(10051, "TF-Karte formatiert");
        put(10052, "Formatierungsfehler der TF-Karte");
        put(10053, "Formatierung der TF-Karte fehlgeschlagen");
        put(10054, "TF-Karte ist abnormal, bitte formatieren");
        put(10055, "Die Videodatei ist beschädigt und kann nicht abgespielt werden");
        //Gerätestatus der Gegensprechanlage
        put(10100, "Das Gerät gibt einen Alarmton aus und ist verboten");
        put(10101, "Andere Leute reden, bitte warte");
        put(10102, "Das Gerät führt eine Intercom-Anfrage durch, bitte versuchen Sie es später erneut");
        //Videoleistung des Warnungsgesprächs
        put(10150, "Das Gerät gibt Video wieder");
        put(10151, "Die Videodatei existiert nicht");
        put(10152, "Die Position der Aufnahme liegt außerhalb des zulässigen Bereichs");
        put(10153, "Video-Streaming ist beendet");
        put(10154, "Kein Video diesen Monat");
        put(10155, "Es gibt an diesem Tag keine Videodatei");
        put(10156, "Es gibt dieses Jahr keine Aufnahme");
        put(10157, "Die TF-Karte hat kein Video");
        put(10158, "Videodatei wird aufgezeichnet");
        //Netzprobleme
        put(10200, "Netzwerk-Switch, verbieten Sie, dass der Modus für nicht lokale Netzwerkstationen in den Modus ap wechselt");
        put(10201, "Netzwerk-Switch-Fehler, WLAN-Name ist zu lang");
        put(10202, "Netzwerkschalter ist fehlgeschlagen, WLAN-Passwortfehler");
        put(10203, "Das Netzwerk ist nicht stark, bitte überprüfen Sie, ob das Netzwerk normal ist");
        //Der Betrieb wird nicht unterstützt
        put(10250, "Die Operation wird nicht unterstützt");
        put(10251, "Kann nicht drehen, die Richtung, um das Limit zu erreichen");
        //Upgrade
        put(19000, "falsches Passwort");
        put(19001, "Das Gerät wird aktualisiert");
        put(19002, "unbekannter Fehler");
        put(19003, "Noch nicht unterstützt");
        put(19100, "Upgrade erfordert TF-Karte.");
        //zugefügte Informationsfehler
        put(511, "Das Netzwerk ist nicht stark, bitte überprüfen Sie, ob das Netzwerk normal ist");
        //Konto-Login-Informationsfehler
        put(-100, "Die Anmeldung ist abgelaufen. Bitte melden Sie sich erneut an.");
        put(-99, "Die Anmeldung ist abgelaufen. Bitte melden Sie sich erneut an.");
        put(-98, "Die Anmeldung ist abgelaufen. Bitte melden Sie sich erneut an.");
        //HTTP-Anfragefehler
        put(100, "Falsche Anfrage");
        put(101, "Falsche Anfrage");
        put(401, "Keine Erlaubnisoperation");
        put(404, "Ressource existiert nicht");
        //Senden des Bestätigungscode-Fehlers
        put(510, "Bestätigungscode senden fehlgeschlagen");
        put(513, "Bitte arbeiten Sie nach 10 Minuten erneut");
        //Annulationsfehler registrieren
        put(1000, "Registrierung fehlgeschlagen");
        put(1001, "Falscher Bestätigungscode");
        put(1002, "Der Überprüfungscode ist abgelaufen oder falsch");
        // 1003 carries the same literal 5 attempts and 10 minutes as the other tables.
        put(1003, "Das Passwort wurde mehr als 5 Mal falsch eingegeben. Bitte versuchen Sie es nach 10 Minuten erneut");
        put(1004, "Konto existiert nicht");
        put(1005, "Falsches Passwort");
        put(1006, "Falsches Original-Passwort");
        put(1007, "Passwortänderung fehlgeschlagen");
        put(1008, "Falsche Anfrage");
        put(1100, "Falsche Passwortlänge");
        put(1101, "Ungültiger Account");
        put(1102, "E-Mail wurde registriert");
        put(1103, "Bitte besorgen Sie sich den Bestätigungscode nach 2 Minuten");
        //Informationsfehler zur Autorisierung von Drittanbietern
        put(2000, "Nicht unterstützte Plattform");
        put(2001, "Autorisierungsfehler");
        put(2002, "Nicht unterstützte Plattform");
        put(2003, "Falsche Anfrage");
        put(2004, "Die Kontoerstellung ist fehlgeschlagen");
        put(2005, "Erste Anmeldung");
        put(2006, "Drittanbieterkonto ist an ein anderes Konto gebunden");
        put(2007, "Konto wurde gebunden");
        put(2008, "Bindung fehlgeschlagen");
        put(2009, "Nicht unterstützte Plattform");
        put(2010, "Diese Art von Drittanbieter-Anmeldung wird in Ihrer Region nicht unterstützt");
        //Gerätebezogene Informationen
        put(3000, "Falsche Anfrage");
        put(3001, "Falsche Anfrage");
        put(3002, "Die Kamera verbindet sich nicht mit dem Internet oder die ID ist nicht vorhanden");
        put(3003, "Andere Leute reden");
        put(3004, "Es gibt mehr als zwei Zuschauer, die nicht wechseln können");
        // 3005 shares the "Falsche Anfrage" text with 100, 101, 1008, 2003, 3000 and 3001.
        put(3005, "Falsche Anfrage");
        put(3006, "Die Anzahl der gebundenen Geräte erreichte die Beschränkung");
        put(3007, "Bitte ändern Sie zuerst das Standardpasswort des Geräts");
        put(3008, "Gerätepasswortfehler");
        put(3009, "Gerät wurde gebunden");
        put(3010, "Gerät ist offline");
        put(3011, "Nicht dein Gerät, illegaler Betrieb");
        put(3012, "Geräte-ROM-Paket wurde nicht gefunden");
        put(3013, "Die Paketversion des Geräts ist aktuell");
        put(3014, "Sie haben dem Benutzer die Berechtigung erteilt");
        put(3015, "Die Anzahl der autorisierten Personen hat die Beschränkung erreicht");
        put(3016, "Die Verknüpfung ist ungültig oder abgelaufen");
        put(3017, "Ich kann dir keine Erlaubnis erteilen");
        put(3018, "Berechtigung erteilen ist ungültig");
        put(3019, "Nicht unterstützte Operation, die über Bereich ist");
        put(3020, "Gerät ist beschäftigt, Datensätze können nicht angezeigt werden");
        //undefinierter Fehler
        put(100000, "undefinierter Fehler");

        //Kontoerstellung
        put(1009, "Bitte zuerst das Passwort festlegen");

        put(1104, "Konto ist bereits vergeben");
        put(1105, "Bitte binden Sie Ihr Telefon oder Ihre E-Mail-Adresse, bevor Sie Ihr Konto einrichten");
        put(1106, "Das Kontopasswort darf kein reiner Buchstabe oder eine reine Zahl sein");
        put(1107, "Bitte binden Sie zuerst das Account-Login-Postfach");
        put(1108, "Alternatives Postfach kann kein Postfach sein");

        //Tarif
        put(4001, "Bestellung fehlgeschlagen");
        put(4002, "Illegale Bestellung");
        put(4003, "Abfrageauftrag fehlgeschlagen");
        put(4004, "Dieses Paket wurde deaktiviert");
        put(4005, "Keine Paketinformationen");
        put(4006, "Testpaket kann nur einmal gekauft werden");
        put(4007, "Das Testpaket kann nicht verlängert werden.");
        put(4011, "Bezahlen");
        put(4012, "Zahlungsauftrag existiert nicht");
        put(4013, "Bestellungsausnahme");
        put(4014, "Die Bestellung ist abnormal, bitte zurück zum Kauf kaufen");
        put(4015, "Bezahlung fehlgeschlagen");
        // 4016 keeps the 10000 and 0 bounds as literal text.
        put(4016, "Der Betrag darf nicht größer als 10000 oder kleiner als 0 sein");
        put(4017, "Unterstützen Sie diese Zahlungsmethode nicht, wählen Sie bitte andere Zahlungsmethoden aus");
        put(4018, "Benutzer-ID existiert nicht, bitte überprüfen");
        put(4019, "Kann Paket für selbst nicht kaufen");
        put(4020, "Testpaket kann nicht gekauft werden");

        // Verkehrsausnahmeinformationen
        put(5001, "Fehler beim Abfragen von Verkehrsflussinformationen");
        put(5002, "Die SIM-Kartennummer existiert nicht");

        // Anruferinformationen
        put(6001, "Die Anzahl der Telefonnummern darf 5 nicht überschreiten");
        put(6002, "Die Handynummer wurde hinzugefügt, bitte nicht erneut hinzufügen");
        put(6003, "Keine mit dem Gerät verknüpfte Mobiltelefonnummer");
        put(6004, "Fehler beim Formatieren der Mobiltelefonnummer");
        put(6005, "Das Format des Bemerkungsnamens ist falsch");
        put(6006, "Die Anzahl der Mobiltelefonnummern überschreitet das Limit");
        put(6101, "Bestätigungscode wird zu häufig gesendet, bitte versuchen Sie es morgen erneut");
        put(6102, "Bestätigungscode wird zu häufig gesendet, versuchen Sie es bitte 10 Minuten später erneut");
        put(6103, "Bestätigungscode konnte nicht gesendet werden, versuchen Sie es später erneut");
        put(6104, "Der Bestätigungscode wurde gesendet, Sie können ihn 2 Minuten später erneut senden");
        put(6201, "Das Gerät unterstützt keinen Telefonanrufdienst");
        put(6202, "Das Gerät hat keine zu benachrichtigende Mobiltelefonnummer");
        put(6203, "Anruf fehlgeschlagen");

        put(104, "Die Dateigröße überschreitet das Limit");
        put(105, "Falsches Format der Datei");
        put(1010, "Der Verifizierungscode ist fehlgeschlagen");
        put(3022, "Unterstützen Sie das Gerät nicht");

        put(409, "Vorgang abgebrochen");
        put(410, "Vorgang abgelaufen");

        // 6105 is the last German entry.
        put(6105, "Zu viele Scan-Login-Versuche, bitte versuchen Sie es später erneut");
    }};

    /**
     * French result/error messages of each code number
     */
    public static Map<Integer, String> frenchMessages = new HashMap<Integer, String>() {{
        // French table. The same object is also reachable as resultMessages5, so a put here is
        // visible there and the other way round. The German label above 100000 is only a comment.
        put(-1, "Le réseau n'est pas fort, veuillez vérifier si le réseau est normal");
        // get(0) returns "" here too.
        put(0, "");
        //niveau de statut vidéo
        put(10000, "La vidéo joue");
        put(10001, "Le réseau n'est pas fort, veuillez vérifier si le réseau est normal");
        put(10002, "Changer la même clarté sans changer");
        put(10003, "La vidéo est arrêtée et est désactivée");
        put(10004, "Le réseau n'est pas fort, veuillez vérifier si le réseau est normal");
        //niveau de statut tf
        put(10050, "Aucune carte TF");
        put(10051, "La carte TF est en train de formater");
        put(10052, "Erreur de formatage de carte TF");
        put(10053, "Le formatage de la carte TF a échoué");
        put(10054, "La carte TF est anormale, veuillez formater");
        put(10055, "Le fichier vidéo est corrompu et ne peut pas être lu");
        //Le niveau d'état de l'interphone
        put(10100, "L'appareil émet une tonalité d'alarme et est interdit");
        put(10101, "D'autres personnes parlent, s'il vous plaît attendez");
        put(10102, "L'appareil effectue une demande d'interphone, veuillez réessayer plus tard");
        //Niveau d'état vidéo à intercom
        put(10150, "L'appareil lit la vidéo");
        put(10151, "Le fichier vidéo n'existe pas");
        put(10152, "La position de l'enregistrement est hors de portée");
        put(10153, "Le streaming vidéo est terminé");
        put(10154, "Pas de vidéo ce mois-ci");
        put(10155, "Il n'y a pas de fichier vidéo ce jour-là");
        put(10156, "Il n'y a pas d'enregistrement cette année");
        put(10157, "La carte TF n'a pas de vidéo");
        put(10158, "Le fichier vidéo est en cours d'enregistrement");
        //Erreur d'état du réseau
        put(10200, "Commutateur réseau, interdire le changement de mode de la station réseau non locale en mode ap");
        put(10201, "Échec du commutateur réseau, le nom du wifi est trop long");
        put(10202, "Le commutateur réseau a échoué, erreur de mot de passe wifi");
        put(10203, "Le réseau n'est pas fort, veuillez vérifier si le réseau est normal");
        //L'opération n'est pas prise en charge
        put(10250, "L'opération n'est pas prise en charge");
        put(10251, "Ne peut pas tourner, la direction pour atteindre la limite");
        //Mettre à niveau l'échec de retour de l'état
        put(19000, "mauvais mot de passe");
        put(19001, "L'appareil est en cours de mise à niveau");
        put(19002, "erreur inconnue");
        put(19003, "Pas encore supporté");
        put(19100, "La mise à niveau nécessite une carte TF.");
        //Échec du code automatique
        put(511, "Le réseau n'est pas fort, veuillez vérifier si le réseau est normal");
        //Échec du retour du statut de connexion au compte
        put(-100, "La connexion au compte a expiré, veuillez vous reconnecter");
        put(-99, "La connexion au compte a expiré, veuillez vous reconnecter");
        put(-98, "La connexion au compte a expiré, veuillez vous reconnecter");
        //Échec du retour de la requête HTTP
        put(100, "Mauvaise demande");
        put(101, "Mauvaise demande");
        put(401, "Aucune opération de permission");
        put(404, "La ressource n'existe pas");
        //Échec du code de vérification d'envoi
        put(510, "Échec de l'envoi du code de vérification");
        put(513, "S'il vous plaît opérer à nouveau après 10 minutes");
        //Échec de la note d'inscription
        put(1000, "Échec de l'enregistrement");
        put(1001, "Vérification incorrecte du code");
        put(1002, "Code de vérification expiré ou incorrect");
        put(1003, "Le mot de passe a été saisi incorrectement plus de 5 fois. Veuillez réessayer après 10 minutes");
        put(1004, "Le compte n'existe pas");
        put(1005, "Mot de passe incorrect");
        put(1006, "Mot de passe d'origine incorrect");
        put(1007, "La modification du mot de passe a échoué");
        put(1008, "Mauvaise demande");
        put(1100, "Mauvaise longueur de mot de passe");
        put(1101, "Compte invalide");
        put(1102, "Email a été enregistré");
        put(1103, "S'il vous plaît obtenir le code de vérification après 2 minutes");
        //Échec des informations d'autorisation de projet tiers
        put(2000, "Plate-forme non prise en charge");
        put(2001, "Échec de l'autorisation");
        put(2002, "Plate-forme non prise en charge");
        put(2003, "Mauvaise demande");
        put(2004, "La création du compte a échoué");
        put(2005, "Première connexion");
        put(2006, "Le compte tiers est lié à un autre compte");
        put(2007, "Le compte a été lié");
        put(2008, "Lier échoué");
        put(2009, "Plate-forme non prise en charge");
        put(2010, "Ce type de connexion tiers n'est pas pris en charge dans votre région");
        //Les informations sur l'appareil
        put(3000, "Mauvaise demande");
        put(3001, "Mauvaise demande");
        put(3002, "L'appareil photo ne se connecte pas à Internet ou l'ID n'existe pas");
        put(3003, "D'autres personnes parlent");
        put(3004, "Il y a plus de deux téléspectateurs, ne peut pas changer");
        // 3005 shares "Mauvaise demande" with 100, 101, 1008, 2003, 3000 and 3001.
        put(3005, "Mauvaise demande");
        put(3006, "Le nombre de périphériques liés a atteint la restriction");
        put(3007, "Veuillez changer le mot de passe par défaut de l'appareil en premier");
        put(3008, "Erreur de mot de passe de l'appareil");
        put(3009, "Dispositif a été lié");
        put(3010, "Le périphérique est hors ligne");
        put(3011, "Pas votre appareil, opération illégale");
        put(3012, "Paquetage de rom d'appareil introuvable");
        put(3013, "La version du package de périphérique rom est à jour");
        put(3014, "Vous avez accordé la permission à l'utilisateur");
        put(3015, "Le nombre de personnes autorisées a atteint la restriction");
        put(3016, "Le lien est invalide ou a expiré");
        put(3017, "Ne peut pas vous accorder l'autorisation");
        put(3018, "Permettre la permission invalide");
        put(3019, "Opération non prise en charge à travers la zone");
        put(3020, "Le périphérique est occupé, ne peut pas afficher les enregistrements");
        //undefinierter Fehler
        put(100000, "erreur indéfinie");

        put(1009, "Veuillez d'abord définir votre mot de passe");

        put(1104, "Le compte est déjà pris");
        put(1105, "Veuillez relier votre téléphone ou email avant de configurer votre compte");
        put(1106, "Le mot de passe du compte ne peut être une lettre pure ou un nombre pur");
        put(1107, "Veuillez lier la boîte aux lettres de connexion au compte en premier");
        put(1108, "La boîte aux lettres alternative ne peut pas être une boîte aux lettres de compte");

        //comppetion de l'adhésion
        put(4001, "Créer une commande a échoué");
        put(4002, "Ordre illégal");
        put(4003, "L'ordre de requête a échoué");
        put(4004, "Ce paquet a été désactivé");
        put(4005, "Aucune information sur le forfait");
        put(4006, "Le package d'évaluation ne peut être acheté qu'une seule fois");
        put(4007, "Le package d'essai ne peut pas être étendu.");
        put(4011, "Payant");
        put(4012, "L'ordre de paiement n'existe pas");
        put(4013, "Exception de commande");
        put(4014, "La commande est anormale, veuillez retourner pour acheter à nouveau");
        put(4015, "Paiement échoué");
        // 4016 keeps the bounds 10000 and 0 as literal text.
        put(4016, "Le montant ne peut être supérieur à 10000 ou inférieur à 0");
        put(4017, "Ne supportez pas ce mode de paiement, veuillez choisir d'autres modes de paiement à payer");
        put(4018, "L'identifiant n'existe pas, veuillez vérifier");
        put(4019, "Je ne peux pas acheter le paquet pour toi");
        put(4020, "Le package d'essai ne peut pas être acheté");

        // exception d'informations sur l'utilisation du trafic
        put(5001, "Impossible d'interroger les informations de flux de trafic");
        put(5002, "Le numéro de carte SIM n'existe pas");

        // informations sur l'appelant
        put(6001, "Le nombre de numéros de téléphone ne peut pas dépasser 5");
        put(6002, "Le numéro de téléphone portable a été ajouté, veuillez ne pas l'ajouter à nouveau");
        put(6003, "Aucun numéro de téléphone mobile associé à l'appareil");
        put(6004, "Erreur de format du numéro de téléphone mobile");
        put(6005, "Le format du nom de la remarque est incorrect");
        put(6006, "Le nombre de numéros de téléphone mobile dépasse la limite");
        put(6101, "Le code de vérification est envoyé trop fréquemment, veuillez réessayer demain");
        put(6102, "Le code de vérification est envoyé trop fréquemment, veuillez réessayer 10 minutes plus tard");
        put(6103, "Échec de l'envoi du code de vérification, veuillez réessayer plus tard");
        put(6104, "Le code de vérification a été envoyé, vous pouvez le renvoyer 2 minutes plus tard");
        put(6201, "L'appareil ne prend pas en charge le service d'appel téléphonique");
        put(6202, "L'appareil n'a pas de numéro de téléphone mobile à notifier");
        put(6203, "Appel échoué");

        put(104, "La taille du fichier dépasse la limite");
        put(105, "Format incorrect du fichier");
        put(1010, "Le code de vérification a échoué");
        put(3022, "Ne prends pas en charge l'appareil");

        put(409, "Opération annulée");
        put(410, "Opération expirée");

        // 6105 closes the French table.
        put(6105, "Trop de tentatives de connexion par scan, veuillez réessayer plus tard");
    }};

    // Numeric result codes mapped to their display messages.
    public static Map<Integer, String> resultMessages3 = new HashMap<Integer, String>() {{
        // Vietnamese table, holding the same codes as the others. -1 shares its network text with
        // 10001, 10004, 10203 and 511.
        put(-1, "Mạng không mạnh, vui lòng kiểm tra xem mạng có bình thường không");
        put(0, "");
        put(10000, "Video đang phát ...");
        put(10001, "Mạng không mạnh, vui lòng kiểm tra xem mạng có bình thường không");
        put(10002, "Chuyển đổi cùng một độ rõ nét mà không cần chuyển đổi");
        put(10003, "Video đã dừng và bị tắt");
        put(10004, "Mạng không mạnh, vui lòng kiểm tra xem mạng có bình thường không");
        put(10050, "Không có thẻ TF");
        put(10051, "Thẻ TF đang định dạng ...");
        put(10052, "Lỗi định dạng thẻ TF");
        put(10053, "Định dạng thẻ TF không thành công");
        put(10054, "Thẻ TF là bất thường, xin vui lòng định dạng");
        put(10055, "Tệp video bất thường và không thể phát");
        put(10100, "Thiết bị đang phát âm báo và bị cấm");
        put(10101, "Những người khác đang nói chuyện, vui lòng đợi");
        put(10102, "Thiết bị đang thực hiện yêu cầu liên lạc nội bộ, vui lòng thử lại sau");
        put(10150, "Thiết bị đang phát video");
        put(10151, "Tệp video không tồn tại");
        put(10152, "Vị trí của bản ghi nằm ngoài phạm vi");
        put(10153, "Phát trực tuyến video đã kết thúc");
        put(10154, "Không có video trong tháng này");
        put(10155, "Không có tệp video vào ngày đó");
        put(10156, "Không có ghi âm trong năm nay");
        put(10157, "Thẻ TF không có video");
        put(10158, "Tệp video đang được ghi");
        put(10200, "Chuyển đổi mạng, cấm chuyển đổi chế độ trạm mạng không cục bộ sang chế độ ap");
        put(10201, "Lỗi chuyển mạng, tên wifi quá dài");
        put(10202, "Chuyển đổi mạng không thành công, lỗi mật khẩu wifi");
        put(10203, "Mạng không mạnh, vui lòng kiểm tra xem mạng có bình thường không");
        put(10250, "Thao tác không được hỗ trợ");
        put(10251, "Không thể quay, hướng để đạt đến giới hạn");
        put(19000, "sai mật khẩu");
        put(19001, "Thiết bị đang được nâng cấp ...");
        put(19002, "Lỗi không xác định ...");
        put(19003, "Không được hỗ trợ");
        put(19100, "Nâng cấp yêu cầu thẻ TF.");
        put(511, "Mạng không mạnh, vui lòng kiểm tra xem mạng có bình thường không");
        // -100, -99 and -98 share one Vietnamese text.
        put(-100, "Đăng nhập tài khoản đã hết hạn, vui lòng đăng nhập lại");
        put(-99, "Đăng nhập tài khoản đã hết hạn, vui lòng đăng nhập lại");
        put(-98, "Đăng nhập tài khoản đã hết hạn, vui lòng đăng nhập lại");
        put(100, "Yêu cầu sai");
        put(101, "Yêu cầu sai");
        put(401, "Không có hoạt động cấp quyền");
        put(404, "Tài nguyên không tồn tại");
        put(510, "Gửi mã xác minh không thành công");
        put(513, "Vui lòng hoạt động trở lại sau 10 phút");
        put(1000, "Đăng ký không thành công");
        put(1001, "Mã xác minh không chính xác");
        put(1002, "Mã xác minh đã hết hạn hoặc không chính xác");
        put(1003, "Mật khẩu đã được nhập sai hơn 5 lần. Vui lòng thử lại sau 10 phút");
        put(1004, "Tài khoản không tồn tại");
        put(1005, "mật khẩu không đúng");
        put(1006, "Mật khẩu ban đầu không chính xác");
        put(1007, "Sửa đổi mật khẩu không thành công");
        put(1008, "Yêu cầu sai");
        put(1100, "Độ dài mật khẩu sai");
        put(1101, "Tài khoản không hợp lệ");
        put(1102, "Email đã được đăng ký");
        put(1103, "Vui lòng nhận mã xác minh sau 2 phút");
        // 2000, 2002 and 2009 share one "unsupported platform" text here.
        put(2000, "Nền tảng không được hỗ trợ");
        put(2001, "Lỗi ủy quyền");
        put(2002, "Nền tảng không được hỗ trợ");
        put(2003, "Yêu cầu sai");
        put(2004, "Tạo tài khoản không thành công");
        put(2005, "Đăng nhập lần đầu");
        put(2006, "Tài khoản của bên thứ ba đã liên kết với một tài khoản khác");
        put(2007, "Tài khoản đã bị ràng buộc");
        put(2008, "Liên kết không thành công");
        put(2009, "Nền tảng không được hỗ trợ");
        put(2010, "Loại đăng nhập của bên thứ ba này không hỗ trợ trong khu vực của bạn");
        put(3000, "Yêu cầu sai");
        put(3001, "Yêu cầu sai");
        put(3002, "Máy ảnh không kết nối với internet hoặc ID không tồn tại");
        put(3003, "Những người khác đang nói chuyện");
        put(3004, "Có nhiều hơn hai người xem, không thể chuyển đổi");
        put(3005, "Yêu cầu sai");
        put(3006, "Số lượng thiết bị bị ràng buộc đã đạt đến giới hạn");
        put(3007, "Vui lòng thay đổi mật khẩu mặc định của thiết bị trước");
        put(3008, "Lỗi mật khẩu thiết bị");
        put(3009, "Thiết bị đã bị ràng buộc");
        put(3010, "Thiết bị ngoại tuyến");
        put(3011, "Không phải thiết bị của bạn, hoạt động bất hợp pháp");
        put(3012, "Không tìm thấy gói rom thiết bị");
        put(3013, "Phiên bản gói thiết bị rom đã được cập nhật");
        put(3014, "Bạn đã cấp quyền cho người dùng");
        put(3015, "Số lượng người được ủy quyền đã đạt đến giới hạn");
        put(3016, "Liên kết không hợp lệ hoặc đã hết hạn");
        put(3017, "Không thể cấp quyền cho chính bạn");
        put(3018, "Cấp quyền không hợp lệ");
        put(3019, "Thao tác không được hỗ trợ nằm trong khu vực");
        put(3020, "Thiết bị đang bận, không thể xem bản ghi");
        // 100000 is the Vietnamese unknown-error entry.
        put(100000, "lỗi không xác định");
        put(1009, "Vui lòng đặt mật khẩu trước");
        put(1104, "Tài khoản đã được sử dụng");
        put(1105, "Vui lòng liên kết điện thoại hoặc email của bạn trước khi thiết lập tài khoản của bạn");
        put(1106, "Mật khẩu tài khoản không thể là một chữ cái thuần túy hoặc một số thuần túy");
        put(1107, "Vui lòng ràng buộc hộp thư đăng nhập tài khoản trước");
        put(1108, "Hộp thư thay thế không thể là hộp thư tài khoản");
        put(4001, "Tạo đơn đặt hàng không thành công");
        put(4002, "Đơn đặt hàng bất hợp pháp");
        put(4003, "Thứ tự truy vấn không thành công");
        put(4004, "Gói này đã bị vô hiệu hóa");
        put(4005, "Không có thông tin gói");
        put(4006, "Gói thử nghiệm chỉ có thể được mua một lần");
        put(4007, "Gói thử nghiệm không thể được gia hạn.");
        put(4011, "Thanh toán");
        put(4012, "Đơn đặt hàng thanh toán không tồn tại");
        put(4013, "Ngoại lệ đặt hàng");
        put(4014, "Thứ tự là bất thường, xin vui lòng quay trở lại mua một lần nữa");
        put(4015, "Thanh toán không thành công");
        // The 4016 bounds are literal text here as well.
        put(4016, "Số tiền không thể lớn hơn 10000 hoặc nhỏ hơn 0");
        put(4017, "Không hỗ trợ phương thức thanh toán này, vui lòng chọn phương thức thanh toán khác để thanh toán");
        put(4018, "ID người dùng không tồn tại, vui lòng kiểm tra");
        put(4019, "Không thể mua gói cho chính bạn");
        put(4020, "Không thể mua gói dùng thử");
        put(5001, "Không thể truy vấn thông tin lưu lượng truy cập");
        put(5002, "Số thẻ sim không tồn tại");
        put(6001, "Số lượng điện thoại không thể vượt quá 5");
        put(6002, "Số điện thoại di động đã được thêm, vui lòng không thêm lại");
        put(6003, "Không có số điện thoại di động được liên kết với thiết bị");
        put(6004, "Lỗi định dạng số điện thoại di động");
        put(6005, "Định dạng của tên nhận xét là sai");
        put(6006, "Số lượng số điện thoại di động vượt quá giới hạn");
        put(6101, "Mã xác minh được gửi quá thường xuyên, vui lòng thử lại vào ngày mai");
        put(6102, "Mã xác minh được gửi quá thường xuyên, vui lòng thử lại 10 phút sau");
        put(6103, "Không thể gửi mã xác minh, vui lòng thử lại sau");
        put(6104, "Mã xác minh đã được gửi, bạn có thể gửi lại 2 phút sau");
        put(6201, "Thiết bị không hỗ trợ dịch vụ gọi điện thoại");
        put(6202, "Thiết bị không có số điện thoại di động để thông báo");
        put(6203, "Cuộc gọi thất bại");
        put(104, "Kích thước tệp vượt quá giới hạn");
        put(105, "Định dạng không chính xác của tệp");
        put(1010, "Mã xác minh không thành công");
        put(3022, "Không hỗ trợ thiết bị");
        put(409, "Thao tác đã bị hủy");
        put(410, "Thao tác đã hết hạn");
        // 6105 is the last Vietnamese entry.
        put(6105, "Quá nhiều lần thử đăng nhập bằng quét, vui lòng thử lại sau");
    }};
    // Result codes mapped to their Portuguese messages.
    public static Map<Integer, String> messagesByCode = new HashMap<Integer, String>() {
        {
            // Portuguese table. -1 shares its network text with 10001, 10004, 10203 and 511, and 0
            // maps to an empty string.
            put(-1, "A rede não é forte, verifique se a rede está normal");
            put(0, "");
            put(10000, "O vídeo está sendo reproduzido...");
            put(10001, "A rede não é forte, verifique se a rede está normal");
            put(10002, "Mude a mesma clareza sem mudar");
            put(10003, "O vídeo parou e está desativado");
            put(10004, "A rede não é forte, verifique se a rede está normal");
            put(10050, "Sem cartão SD");
            put(10051, "O cartão TF está formatando...");
            put(10052, "Erro de formatação do cartão TF");
            put(10053, "Falha no formato do cartão TF");
            put(10054, "O cartão TF está anormal, formate");
            put(10055, "O arquivo de vídeo está anormal e não pode ser reproduzido");
            put(10100, "O dispositivo está reproduzindo um tom de alarme e é proibido");
            put(10101, "Outras pessoas estão falando, por favor espere");
            put(10102, "O dispositivo está fazendo uma solicitação de intercomunicação. Tente novamente mais tarde");
            put(10150, "O dispositivo está reproduzindo vídeo");
            put(10151, "O arquivo de vídeo não existe");
            put(10152, "A posição da gravação está fora do alcance");
            put(10153, "A transmissão de vídeo terminou");
            put(10154, "Nenhum vídeo este mês");
            put(10155, "Não há arquivo de vídeo naquele dia");
            put(10156, "Não há gravação este ano");
            put(10157, "O cartão TF não tem vídeo");
            put(10158, "O arquivo de vídeo está sendo gravado");
            put(10200, "Switch de rede, proíbe a mudança do modo de estação de rede não local para o modo ap");
            put(10201, "Falha no switch de rede, o nome do wifi é muito longo");
            put(10202, "Falha na troca de rede, erro de senha do wifi");
            put(10203, "A rede não é forte, verifique se a rede está normal");
            put(10250, "A operação não é suportada");
            put(10251, "Não consigo virar, a direção para chegar ao limite");
            put(19000, "senha incorreta");
            put(19001, "O dispositivo está sendo atualizado...");
            put(19002, "Erro desconhecido...");
            put(19003, "Não suportado");
            put(19100, "A atualização requer um cartão TF.");


            // The blank lines around 511 are only layout and do not affect the map.
            put(511, "A rede não é forte, verifique se a rede está normal");


            // -100, -99 and -98 share one Portuguese text.
            put(-100, "O login da conta expirou, faça login novamente");
            put(-99, "O login da conta expirou, faça login novamente");
            put(-98, "O login da conta expirou, faça login novamente");
            put(100, "Solicitação errada");
            put(101, "Solicitação errada");
            put(401, "Nenhuma operação de permissão");
            put(404, "O recurso não existe");
            put(510, "Falha ao enviar código de verificação");
            put(513, "Por favor, opere novamente após 10 minutos");
            put(1000, "Registração falhou");
            put(1001, "Código de verificação incorreto");
            put(1002, "O código de verificação expirou ou está incorreto");
            put(1003, "A senha foi digitada incorretamente mais de 5 vezes. Por favor, tente novamente após 10 minutos");
            put(1004, "conta não existe");
            put(1005, "Senha incorreta");
            put(1006, "Senha original incorreta");
            put(1007, "Falha na modificação da senha");
            put(1008, "Solicitação errada");
            put(1100, "Comprimento de senha incorreto");
            put(1101, "Conta inválida");
            put(1102, "O e-mail foi cadastrado");
            put(1103, "Obtenha o código de verificação após 2 minutos");
            // 2000, 2002 and 2009 share "Plataforma não suportada" here.
            put(2000, "Plataforma não suportada");
            put(2001, "Falha de autorização");
            put(2002, "Plataforma não suportada");
            put(2003, "Solicitação errada");
            put(2004, "Falha na criação da conta");
            put(2005, "Primeiro login");
            put(2006, "A conta de terceiros foi vinculada a outra conta");
            put(2007, "A conta foi vinculada");
            put(2008, "Falha na vinculação");
            put(2009, "Plataforma não suportada");
            put(2010, "Este tipo de login de terceiros não é suportado na sua área");
            put(3000, "Solicitação errada");
            put(3001, "Solicitação errada");
            put(3002, "A câmera não está se conectando à Internet ou o ID não existe");
            put(3003, "Outras pessoas estão falando");
            put(3004, "Existem mais de dois visualizadores, não é possível alternar");
            put(3005, "Solicitação errada");
            put(3006, "O número de dispositivos vinculados atingiu a restrição");
            put(3007, "Altere primeiro a senha padrão do dispositivo");
            put(3008, "As senhas não combinam");
            put(3009, "O dispositivo foi vinculado");
            put(3010, "O dispositivo está off-line");
            put(3011, "Não é o seu dispositivo, operação ilegal");
            put(3012, "Pacote rom do dispositivo não encontrado");
            put(3013, "A versão do pacote rom do dispositivo está atualizada");
            put(3014, "Você concedeu permissão ao usuário");
            put(3015, "O número de usuários compartilhados atingiu a restrição");
            put(3016, "O link é inválido ou expirou");
            put(3017, "Não é possível compartilhar o dispositivo com você mesmo");
            put(3018, "Conceder permissão inválida");
            put(3019, "Operação não suportada que ocorre em toda a área");

            put(3020, "O dispositivo está ocupado, não é possível visualizar registros");

            put(100000, "erro indefinido");
            put(1009, "Por favor, defina a senha primeiro");
            put(1104, "A conta já está em uso");
            put(1105, "Vincule seu telefone ou e-mail antes de configurar sua conta");
            put(1106, "A senha da conta não pode ser uma letra pura ou um número puro");
            put(1107, "Por favor, vincule a caixa de correio de login da conta primeiro");
            put(1108, "A caixa de correio alternativa não pode ser uma caixa de correio de conta");

            put(4001, "Falha ao criar pedido");
            put(4002, "Ordem ilegal");
            put(4003, "Falha na ordem de consulta");
            put(4004, "Este pacote foi desativado");
            put(4005, "Nenhuma informação do pacote");
            put(4006, "O pacote de teste só pode ser adquirido uma vez");
            put(4007, "O pacote de teste não pode ser estendido.");
            put(4011, "Pagando");
            put(4012, "A ordem de pagamento não existe");
            put(4013, "Exceção de pedido");
            put(4014, "O pedido é anormal, volte para comprar novamente");
            put(4015, "Pagamento falhou");
            // 4016 writes 10000 as "10.000" with a Portuguese thousands separator. This is only
            // text, and nothing parses it.
            put(4016, "O valor não pode ser maior que 10.000 ou menor que 0");
            put(4017, "Não suporta este método de pagamento, escolha outros métodos de pagamento para pagar");
            put(4018, "O ID do usuário não existe, verifique");
            put(4019, "Não consigo comprar o pacote para você");
            put(4020, "O pacote de teste não pode ser adquirido");
            put(5001, "Falha ao consultar informações de fluxo de tráfego");
            put(5002, "O número do cartão SIM não existe");

            put(6001, "O número de números de telefone não pode exceder 5");
            put(6002, "O número do celular foi adicionado, não o adicione novamente");
            put(6003, "Nenhum número de celular associado ao dispositivo");
            put(6004, "Erro no formato do número do celular");
            put(6005, "O formato do nome da observação está errado");
            put(6006, "O número de números de telefone celular excede o limite");

            put(6101, "O código de verificação é enviado com muita frequência. Tente novamente amanhã");
            put(6102, "O código de verificação é enviado com muita frequência. Tente novamente 10 minutos depois");
            put(6103, "Falha ao enviar o código de verificação. Tente novamente mais tarde");
            put(6104, "O código de verificação foi enviado, você pode enviá-lo novamente 2 minutos depois");

            put(6201, "O dispositivo não oferece suporte ao serviço de chamadas telefônicas");
            put(6202, "O dispositivo não tem número de celular para notificar");
            put(6203, "Chamada falhada");

            put(104, "O tamanho do arquivo excede o limite");
            put(105, "Formato incorreto do arquivo");
            put(1010,"O código de verificação falhou");

            put(3022, "Não suporta o dispositivo");
            put(409,"Operação cancelada");
            put(410,"Operação expirada");
            // 6105 is the final Portuguese entry. There is no space after the comma in these last
            // puts, which Java ignores.
            put(6105,"Muitas tentativas de login por scan, tente novamente mais tarde");
        }
    };
    /**
     * Arabic table, built the same way. The strings are ordinary Java strings stored in logical
     * order, and right-to-left display is left to whatever renders them. As in the Chinese tables,
     * 10102 shares the network text with -1, 10001, 10004, 10203 and 511.
     */
    public static Map<Integer, String> codeMessages = new HashMap<Integer, String>() {{
        put(-1, "اتصال الشبكة ضعيف، يرجى التحقق من حالة الشبكة");
        // get(0) returns "" here, not null.
        put(0, "");
        put(10000, "الفيديو قيد التشغيل...");
        put(10001, "اتصال الشبكة ضعيف، يرجى التحقق من حالة الشبكة");
        put(10002, "نفس جودة الفيديو، لا حاجة للتبديل");
        put(10003, "تم إيقاف الفيديو، غير مسموح بالتبديل");
        put(10004, "اتصال الشبكة ضعيف، يرجى التحقق من حالة الشبكة");
        put(10050, "لا توجد بطاقة TF");
        put(10051, "جاري تهيئة بطاقة TF");
        put(10052, "خطأ في تهيئة بطاقة TF");
        put(10053, "فشل تهيئة بطاقة TF");
        put(10054, "بطاقة TF غير طبيعية، يرجى تهيئتها");
        put(10055, "ملف التسجيل هذا تالف، غير قابل للتشغيل");
        put(10100, "الجهاز يشغل صوت إنذار، غير مسموح بالمحادثة الثنائية");
        put(10101, "مستخدم آخر يتحدث حاليًا، يرجى المحاولة لاحقًا");
        put(10102, "اتصال الشبكة ضعيف، يرجى التحقق من حالة الشبكة");
        put(10150, "مستخدم آخر يشاهد التسجيل حاليًا، يرجى المحاولة لاحقًا");
        put(10151, "ملف التسجيل غير موجود");
        put(10152, "موضع السحب يتجاوز النطاق المسموح");
        put(10153, "انتهى دفق تسجيل الفيديو");
        put(10154, "لا توجد تسجيلات لهذا الشهر");
        put(10155, "لا توجد ملفات تسجيل لهذا اليوم");
        put(10156, "لا توجد تسجيلات لهذه السنة");
        put(10157, "لا توجد تسجيلات على بطاقة TF");
        put(10158, "الملف قيد التسجيل حاليًا");
        put(10200, "تبديل الشبكة، غير مسموح بالتبديل من وضع المحطة إلى وضع AP خارج الشبكة المحلية");
        put(10201, "تبديل الشبكة، اسم WiFi طويل جدًا");
        put(10202, "تبديل الشبكة، كلمة مرور WiFi خاطئة");
        put(10203, "اتصال الشبكة ضعيف، يرجى التحقق من حالة الشبكة");
        put(10250, "هذه العملية غير مدعومة");
        put(10251, "لا يمكن الدوران، تم الوصول إلى الحد الأقصى في هذا الاتجاه");
        put(19000, "كلمة المرور خاطئة");
        put(19001, "الجهاز قيد التحديث...");
        put(19002, "خطأ غير معروف...");
        put(19003, "غير مدعوم حاليًا");
        put(19100, "التحديث يتطلب بطاقة TF.");
        put(511, "اتصال الشبكة ضعيف، يرجى التحقق من حالة الشبكة");
        // -100 and -99 share one text, while -98 has a separate session-expired wording, matching
        // the split in the simplified Chinese table.
        put(-100, "انتهت صلاحية تسجيل الدخول، يرجى إعادة التسجيل");
        put(-99, "انتهت صلاحية تسجيل الدخول، يرجى إعادة التسجيل");
        put(-98, "انتهت صلاحية الجلسة، يرجى إعادة تسجيل الدخول");
        put(100, "طلب خاطئ");
        put(101, "طلب خاطئ");
        put(401, "ليس لديك صلاحية للتنفيذ");
        put(404, "المورد غير موجود");
        put(510, "فشل إرسال رمز التحقق");
        put(513, "يرجى المحاولة مرة أخرى بعد 10 دقائق");
        put(1000, "فشل عملية تسجيل الحساب");
        put(1001, "رمز التحقق خاطئ");
        put(1002, "رمز التحقق منتهي الصلاحية أو خاطئ");
        put(1003, "تجاوزت عدد محاولات إدخال كلمة المرور 5 مرات، يرجى المحاولة بعد 10 دقائق");
        put(1004, "الحساب غير موجود");
        put(1005, "كلمة المرور خاطئة");
        put(1006, "كلمة المرور الأصلية خاطئة");
        put(1007, "فشل تعديل كلمة المرور");
        put(1008, "طلب خاطئ");
        put(1100, "طول كلمة المرور غير صحيح");
        put(1101, "تنسيق الحساب خاطئ");
        put(1102, "الحساب مسجل مسبقًا");
        put(1103, "يرجى الانتظار دقيقتين قبل الحصول على رمز التحقق مرة أخرى");
        put(2000, "نوع حساب الطرف الثالث خاطئ");
        put(2001, "فشل تفويض حساب الطرف الثالث");
        put(2002, "حساب طرف ثالث غير مدعوم");
        put(2003, "طلب خاطئ");
        put(2004, "فشل إنشاء الحساب");
        put(2005, "تسجيل الدخول الأول عبر التفويض");
        put(2006, "هذا الحساب الخارجي مرتبط بالفعل بحساب آخر");
        put(2007, "هذا الحساب مرتبط بالفعل بحساب خارجي آخر");
        put(2008, "فشل الربط");
        put(2009, "المنصة غير صحيحة");
        put(2010, "المنطقة لا تدعم تسجيل الدخول عبر هذه المنصة");
        put(3000, "طلب خاطئ");
        put(3001, "طلب خاطئ");
        put(3002, "الجهاز غير متصل بالشبكة أو معرف الجهاز غير موجود");
        put(3003, "مستخدم آخر يتحدث حاليًا");
        put(3004, "يشاهد عدة أشخاص، لا يمكن التبديل بين الجودة العالية والمنخفضة");
        // 3005 has its own invalid-device-ID text here rather than the generic "wrong request"
        // one.
        put(3005, "معرف الجهاز غير قانوني");
        put(3006, "وصل عدد الأجهزة المرتبطة بالمستخدم إلى الحد الأقصى");
        put(3007, "يرجى تغيير كلمة المرور الافتراضية للجهاز أولاً");
        put(3008, "كلمة مرور الجهاز خاطئة");
        put(3009, "الجهاز مرتبط بالفعل");
        put(3010, "الجهاز غير متصل");
        put(3011, "حذف جهاز غير قانوني");
        put(3012, "لم يتم العثور على حزمة تحديث البرنامج الثابت للجهاز");
        put(3013, "إصدار البرنامج الثابت للجهاز هو الأحدث بالفعل");
        put(3014, "لقد قمت بالفعل بمشاركة هذا الجهاز مع هذا المستخدم");
        put(3015, "وصل عدد مشاركات الجهاز إلى الحد الأقصى");
        put(3016, "الرابط غير صالح أو منتهي الصلاحية");
        put(3017, "لا يمكن المشاركة مع النفس");
        put(3018, "مشاركة غير قانونية");
        put(3019, "عملية عبر المناطق غير مدعومة");
        put(3020, "الجهاز مشغول، لا يمكن عرض التسجيلات حاليًا");
        put(100000, "خطأ غير معروف");

        //账号
        put(1009, "يرجى تعيين كلمة المرور أولاً");
        put(1104, "اسم المستخدم مستخدم بالفعل");
        put(1105, "يرجى ربط رقم الهاتف أو البريد الإلكتروني أولاً قبل تعيين اسم المستخدم");
        put(1106, "لا يمكن أن تكون كلمة المرور أحرفًا فقط أو أرقامًا فقط");
        put(1107, "يرجى ربط البريد الإلكتروني لتسجيل الدخول أولاً");
        put(1108, "لا يمكن أن يكون البريد الإلكتروني الاحتياطي هو نفس بريد الحساب");
        put(4001, "فشل إنشاء الطلب");
        put(4002, "طلب غير قانوني");
        put(4003, "فشل الاستعلام عن الطلب");
        put(4004, "هذه الباقة متوقفة");
        put(4005, "لا توجد معلومات عن الباقة");
        put(4006, "لا يمكن شراء الباقة التجريبية إلا مرة واحدة");
        put(4007, "لا يمكن تمديد استخدام الباقة التجريبية");
        put(4011, "جاري الدفع");
        put(4012, "طلب الدفع غير موجود");
        put(4013, "طلب غير طبيعي");
        put(4014, "هذا الطلب غير طبيعي، يرجى العودة وإعادة الطلب");
        put(4015, "فشل الدفع");
        // The 10000 and 0 bounds in 4016 are literal text here too.
        put(4016, "المبلغ لا يمكن أن يتجاوز 10000 أو يكون أقل من 0");
        put(4017, "طريقة الدفع غير مدعومة، يرجى اختيار طريقة دفع أخرى");
        put(4018, "المعرف غير موجود، يرجى التحقق");
        put(4019, "لا يمكن الشراء بالنيابة عن النفس");
        put(4020, "لا يمكن شراء الباقة التجريبية بالنيابة عن الآخرين");

        put(5001, "فشل الاستعلام عن معلومات البيانات");
        put(5002, "رقم بطاقة البيانات غير موجود");

        put(6001, "لا يمكن أن يتجاوز عدد أرقام الهواتف 5");
        put(6002, "رقم الهاتف هذا مضاف بالفعل، يرجى عدم التكرار");
        put(6003, "الجهاز غير مرتبط برقم هاتف للإشعارات");
        put(6004, "تنسيق رقم الهاتف خاطئ");
        put(6005, "تنسيق الاسم الملاحظ خاطئ");
        put(6006, "عدد أرقام الهواتف تجاوز الحد المسموح");
        put(6101, "إرسال رمز التحقق متكرر جدًا، يرجى المحاولة غدًا");
        put(6102, "إرسال رمز التحقق متكرر جدًا، يرجى المحاولة بعد 10 دقائق");
        put(6103, "فشل إرسال رمز التحقق، يرجى المحاولة لاحقًا");
        put(6104, "تم إرسال رمز التحقق، يمكن إعادة الإرسال بعد دقيقتين");
        put(6201, "الجهاز لا يدعم خدمة المكالمات الصوتية");
        put(6202, "الجهاز لا يحتوي على رقم هاتف للإشعارات");
        put(6203, "فشل الاتصال");
        put(104, "حجم الملف يتجاوز الحد المسموح");
        put(105, "تنسيق الملف غير متوافق");
        put(1010, "فشل إرسال رمز التحقق");
        put(3022, "الجهاز غير مدعوم");
        // 6105 is put before 409 and 410 here. Order does not matter, because each is a separate
        // key.
        put(6105, "محاولات تسجيل الدخول بالمسح كثيرة جدًا، يرجى المحاولة لاحقًا");

        put(409, "تم إلغاء العملية");
        // 410 is the last Arabic entry, and the table ends with the same key set as the others.
        put(410, "انتهت صلاحية العملية");
    }};
    /**
     * Persian table. It lists the keys in a different order from the other tables, starting at
     * 10000 with -1 and 0 further down, but HashMap lookups are unaffected. The same object is
     * also reachable as resultMessages6.
     */
    public static Map<Integer, String> persianMessages = new HashMap<Integer, String>() {{
        put(10000, "ویدئو در حال پخش است...");
        put(10001, "ارتباط شبکه ضعیف است، لطفاً وضعیت شبکه را بررسی کنید");
        put(10002, "کیفیت یکسان است، نیازی به تعویض نیست");
        put(10003, "ویدئو متوقف شده است، تعویض مجاز نیست");
        put(10004, "ارتباط شبکه ضعیف است، لطفاً وضعیت شبکه را بررسی کنید");
        put(10050, "کارت TF وجود ندارد");
        put(10051, "در حال فرمت کردن کارت TF");
        put(10052, "خطا در فرمت کردن کارت TF");
        put(10053, "فرمت کردن کارت TF ناموفق بود");
        put(10054, "کارت TF غیرعادی است، لطفاً فرمت کنید");
        put(10055, "فایل ضبط شده خراب است، قابل پخش نیست");
        put(10100, "دستگاه در حال پخش صدای هشدار است، گفتگوی دوطرفه مجاز نیست");
        put(10101, "کاربر دیگری در حال گفتگو است، لطفاً بعداً تلاش کنید");
        put(10102, "ارتباط شبکه ضعیف است، لطفاً وضعیت شبکه را بررسی کنید");
        put(10150, "کاربر دیگری در حال تماشای ضبط است، لطفاً بعداً تلاش کنید");
        put(10151, "فایل ضبط شده وجود ندارد");
        put(10152, "موقعیت کشیدن از محدوده مجاز خارج است");
        put(10153, "پخش جریانی ضبط به پایان رسیده است");
        put(10154, "هیچ ضبطی برای این ماه وجود ندارد");
        put(10155, "هیچ فایل ضبطی برای این روز وجود ندارد");
        put(10156, "هیچ ضبطی برای این سال وجود ندارد");
        put(10157, "کارت TF هیچ ضبطی ندارد");
        put(10158, "فایل در حال ضبط است");
        put(10200, "تعویض شبکه، تعویض از حالت ایستگاه به حالت AP در خارج از شبکه محلی مجاز نیست");
        put(10201, "تعویض شبکه، نام WiFi بیش از حد طولانی است");
        put(10202, "تعویض شبکه، رمز عبور WiFi اشتباه است");
        put(10203, "ارتباط شبکه ضعیف است، لطفاً وضعیت شبکه را بررسی کنید");
        put(10250, "این عملیات پشتیبانی نمی‌شود");
        put(10251, "قابل چرخش نیست، در این جهت به حد نهایی رسیده است");
        put(19000, "رمز عبور اشتباه است");
        put(19001, "دستگاه در حال به‌روزرسانی است...");
        put(19002, "خطای ناشناخته...");
        put(19003, "در حال حاضر پشتیبانی نمی‌شود");
        put(19100, "به‌روزرسانی نیاز به کارت TF دارد.");
        // -100 and -99 share one text and -98 has its own, the same split as the Arabic and
        // simplified Chinese tables.
        put(-100, "ورود منقضی شده است، لطفاً دوباره وارد شوید");
        put(-99, "ورود منقضی شده است، لطفاً دوباره وارد شوید");
        put(-98, "جلسه منقضی شده است، لطفاً دوباره وارد شوید");
        put(-1, "ارتباط شبکه ضعیف است، لطفاً وضعیت شبکه را بررسی کنید");
        // Code 0 still maps to "" even though it is put mid-table.
        put(0, "");
        put(100, "درخواست نامعتبر");
        put(101, "درخواست نامعتبر");
        put(401, "دسترسی غیرمجاز");
        put(404, "منبع یافت نشد");
        put(510, "ارسال کد تأیید ناموفق بود");
        put(511, "ارتباط شبکه ضعیف است، لطفاً وضعیت شبکه را بررسی کنید");
        // Figures in the Persian text use Persian digits, for example in 513, 1003, 1103, 4016,
        // 6001, 6102 and 6104. A search or edit looking for ASCII digits such as "10" will not
        // match them.
        put(513, "لطفاً ۱۰ دقیقه دیگر دوباره تلاش کنید");
        put(1000, "عملیات ثبت حساب ناموفق بود");
        put(1001, "کد تأیید اشتباه است");
        put(1002, "کد تأیید منقضی شده یا اشتباه است");
        put(1003, "تعداد دفعات وارد کردن رمز عبور اشتباه از ۵ بار بیشتر شده است، لطفاً ۱۰ دقیقه دیگر تلاش کنید");
        put(1004, "حساب وجود ندارد");
        put(1005, "رمز عبور اشتباه است");
        put(1006, "رمز عبور قدیمی اشتباه است");
        put(1007, "تغییر رمز عبور ناموفق بود");
        put(1008, "درخواست نامعتبر");
        put(1009, "لطفاً ابتدا رمز عبور را تنظیم کنید");
        put(1010, "ارسال کد تأیید ناموفق بود");
        put(1100, "طول رمز عبور نامعتبر است");
        put(1101, "فرمت حساب اشتباه است");
        put(1102, "حساب قبلاً ثبت شده است");
        put(1103, "لطفاً ۲ دقیقه دیگر برای دریافت کد تأیید اقدام کنید");
        put(1104, "نام کاربری قبلاً استفاده شده است");
        put(1105, "لطفاً قبل از تنظیم نام کاربری، ابتدا شماره تلفن یا ایمیل را متصل کنید");
        put(1106, "رمز عبور نمی‌تواند فقط حرف یا فقط عدد باشد");
        put(1107, "لطفاً ابتدا ایمیل ورود به حساب را متصل کنید");
        put(1108, "ایمیل پشتیبان نمی‌تواند با ایمیل حساب یکی باشد");
        put(2000, "نوع حساب شخص ثالث اشتباه است");
        put(2001, "مجوز حساب شخص ثالث ناموفق بود");
        put(2002, "حساب شخص ثالث پشتیبانی نمی‌شود");
        put(2003, "درخواست نامعتبر");
        put(2004, "ایجاد حساب ناموفق بود");
        put(2005, "اولین ورود از طریق مجوز");
        put(2006, "این حساب شخص ثالث قبلاً به حساب دیگری متصل شده است");
        put(2007, "این حساب قبلاً به حساب شخص ثالث دیگری متصل شده است");
        put(2008, "اتصال ناموفق بود");
        put(2009, "پلتفرم نامعتبر است");
        put(2010, "منطقه از ورود از طریق این پلتفرم پشتیبانی نمی‌کند");
        put(3000, "درخواست نامعتبر");
        put(3001, "درخواست نامعتبر");
        put(3002, "دستگاه به شبکه متصل نیست یا شناسه دستگاه وجود ندارد");
        put(3003, "کاربر دیگری در حال گفتگو است");
        put(3004, "چندین نفر در حال تماشا هستند، تعویض کیفیت بالا و پایین امکان‌پذیر نیست");
        put(3005, "شناسه دستگاه نامعتبر است");
        put(3006, "تعداد دستگاه‌های متصل به کاربر به حداکثر رسیده است");
        put(3007, "لطفاً ابتدا رمز عبور پیش‌فرض دستگاه را تغییر دهید");
        put(3008, "رمز عبور دستگاه اشتباه است");
        put(3009, "دستگاه قبلاً متصل شده است");
        put(3010, "دستگاه آفلاین است");
        put(3011, "حذف دستگاه غیرمجاز");
        put(3012, "بسته به‌روزرسانی سفت‌افزار دستگاه یافت نشد");
        put(3013, "نسخه سفت‌افزار دستگاه در حال حاضر آخرین نسخه است");
        put(3014, "شما قبلاً این دستگاه را با این کاربر به اشتراک گذاشته‌اید");
        put(3015, "تعداد اشتراک‌گذاری دستگاه به حداکثر رسیده است");
        put(3016, "لینک نامعتبر یا منقضی شده است");
        put(3017, "امکان اشتراک‌گذاری با خودتان وجود ندارد");
        put(3018, "اشتراک‌گذاری غیرمجاز");
        put(3019, "عملیات بین منطقه‌ای پشتیبانی نمی‌شود");
        put(3020, "دستگاه مشغول است، در حال حاضر نمی‌توان ضبط‌ها را مشاهده کرد");
        put(3022, "این دستگاه پشتیبانی نمی‌شود");
        put(4001, "ایجاد سفارش ناموفق بود");
        put(4002, "سفارش غیرمجاز");
        put(4003, "استعلام سفارش ناموفق بود");
        put(4004, "این بسته غیرفعال شده است");
        put(4005, "اطلاعاتی درباره بسته وجود ندارد");
        put(4006, "بسته آزمایشی فقط یک بار قابل خرید است");
        put(4007, "بسته آزمایشی قابل تمدید نیست");
        put(4011, "در حال پرداخت");
        put(4012, "سفارش پرداخت وجود ندارد");
        put(4013, "سفارش غیرعادی است");
        put(4014, "این سفارش غیرعادی است، لطفاً برگردید و دوباره ثبت کنید");
        put(4015, "پرداخت ناموفق بود");
        // 4016 states its bounds in Persian digits, so a text search for "10000" misses this
        // entry.
        put(4016, "مبلغ نمی‌تواند بیشتر از ۱۰۰۰۰ یا کمتر از ۰ باشد");
        put(4017, "روش پرداخت پشتیبانی نمی‌شود، لطفاً روش دیگری را انتخاب کنید");
        put(4018, "شناسه وجود ندارد، لطفاً بررسی کنید");
        put(4019, "امکان خرید به جای خودتان وجود ندارد");
        put(4020, "بسته آزمایشی قابل خرید به جای دیگران نیست");
        put(100000, "خطای ناشناخته");
        put(5001, "استعلام اطلاعات ترافیک ناموفق بود");
        put(5002, "شماره سیم‌کارت وجود ندارد");
        put(6001, "تعداد شماره تلفن‌ها نمی‌تواند بیشتر از ۵ باشد");
        put(6002, "این شماره تلفن قبلاً اضافه شده است، لطفاً تکرار نکنید");
        put(6003, "دستگاه به شماره تلفن اطلاع‌رسانی متصل نیست");
        put(6004, "فرمت شماره تلفن اشتباه است");
        put(6005, "فرمت نام یادداشت اشتباه است");
        put(6006, "تعداد شماره تلفن‌ها از حد مجاز فراتر رفته است");
        put(6101, "ارسال کد تأیید بیش از حد مکرر است، لطفاً فردا تلاش کنید");
        put(6102, "ارسال کد تأیید بیش از حد مکرر است، لطفاً ۱۰ دقیقه دیگر تلاش کنید");
        put(6103, "ارسال کد تأیید ناموفق بود، لطفاً بعداً تلاش کنید");
        put(6104, "کد تأیید ارسال شده است، ۲ دقیقه دیگر می‌توانید دوباره ارسال کنید");
        put(6105, "تلاش‌های ورود با اسکن بیش از حد مجاز است، لطفاً بعداً دوباره تلاش کنید");
        put(6201, "دستگاه از خدمات تماس صوتی پشتیبانی نمی‌کند");
        put(6202, "دستگاه شماره تلفن اطلاع‌رسانی ندارد");
        put(6203, "تماس ناموفق بود");
        put(104, "حجم فایل از حد مجاز فراتر رفته است");
        put(105, "فرمت فایل مطابق با الزامات نیست");
        put(409, "عملیات لغو شد");
        // 410 is the last Persian entry.
        put(410, "عملیات منقضی شد");
    }};

    // The tables BaseResult picks by language (AppUtils.usesResultMessages5 to 8): French, Persian,
    // Thai and Spanish. There is no Thai or Spanish table, so those read the English one. Declared
    // last, after the tables they name.
    public static Map<Integer, String> resultMessages5 = frenchMessages;
    /**
     * These assignments copy references, not contents, so resultMessages5 == frenchMessages and
     * resultMessages6 == persianMessages are both true. Because static initializers run in textual
     * order, naming frenchMessages by its simple name above its declaration would be rejected as
     * an illegal forward reference, and a qualified ResultMap.frenchMessages there would read
     * null. Assigning a new map to frenchMessages later leaves resultMessages5 pointing at the old
     * map.
     */
    public static Map<Integer, String> resultMessages6 = persianMessages;
    /**
     * resultMessages7 and resultMessages8 both hold the English map object, so get(3010) on either
     * returns "Device is off-line". A put through one of them also appears in messagesByCode2 and
     * in the other.
     */
    public static Map<Integer, String> resultMessages7 = messagesByCode2;
    public static Map<Integer, String> resultMessages8 = messagesByCode2;
}
