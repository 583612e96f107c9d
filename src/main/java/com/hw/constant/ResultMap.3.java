package com.hw.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the user-facing text for each numeric result code in messagesByCode2. The map is built
 * once, when the class loads, by an anonymous HashMap subclass whose instance initializer runs
 * every put. The field is a raw Map, so lookups must pass an Integer key (an autoboxed int works).
 * A Long or String key such as 10001L or "10001" matches nothing, and get returns null just as it
 * does for a code with no entry.
 */
public class ResultMap {

    //错误码消息存放map
    public static Map messagesByCode2 = new HashMap<Integer, String>() {{
            // The message for -1 is repeated for 10001, 10004, 10203 and 511. Searching by message
            // therefore cannot recover a single code.
            put(-1, "The network is not strong, please check whether the network is normal");
            put(0, "");
            // The entries from 10000 to 19100 cover playback, storage cards, intercom, network
            // switching, direction limits, passwords and upgrades.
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
            // 511 sits among the five-digit codes but has no link to them, so look it up as its
            // own key.
            put(511, "The network is not strong, please check whether the network is normal");
            // Three negative codes share one login-expired message. Each of them still needs its
            // own key.
            put(-100, "Account login expired, please re-login");
            put(-99, "Account login expired, please re-login");
            put(-98, "Account login expired, please re-login");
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

            // 100000 is an ordinary entry like the others. A code missing from the map still
            // yields null, not this text.
            put(100000, "undefined error");

            // Groups added from here on are not kept in numeric order. That is harmless, because
            // HashMap lookups ignore insertion order. A new put that repeats an existing key would
            // silently replace the earlier message, so check for a clash before adding a code.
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
            // Limits named inside messages, such as 10000 here, 5 attempts or 10 minutes, are
            // fixed text. Nothing in this class derives or checks those numbers.
            put(4016, "Amount cannot be greater than 10000 or less than 0");
            put(4017, "Do not support this method of payment, please choose other payment methods to pay");
            put(4018, "User ID does not exist, please check");
            put(4019, "Can't buy package for yourself");
            put(4020, "Trial package cannot be purchased");

            put(5001, "Failed to query  traffic flow information");
            put(5002, "The sim card number does not exist");

            // 6001 and 6006 both describe a phone-number limit. They are still separate keys with
            // their own text.
            put(6001, "The number of phone numbers cannot exceed 5");
            put(6002, "The mobile phone number has been added, please do not add it again");
            put(6003, "No mobile phone number associated with the device");
            put(6004, "Mobile phone number format error");
            put(6005, "The format of the remark name is wrong");
            put(6006, "The number of mobile phone numbers exceeds the limit");
            put(6101, "Verification code is sent too frequently, please try again tomorrow");
            put(6102, "Verification code is sent too frequently, please try again 10 minutes later");
            put(6103, "Failed to send verification code, please try again later");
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

            put(6105, "Too many scan login attempts, please try again later");

    }};

}
