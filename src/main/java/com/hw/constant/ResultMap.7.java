package com.hw.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one static lookup table from numeric result codes to user-facing Vietnamese messages. The
 * map is declared as a raw Map, so get returns Object and callers must cast the result to String.
 */
public class ResultMap {

    // Numeric result codes mapped to their display messages.
    public static Map resultMessages3 = new HashMap<Integer, String>() {{
        // One network message is shared by -1, 10001, 10004, 10203 and 511. If that wording
        // changes, all five entries must be edited to keep them the same.
        put(-1, "Mạng không mạnh, vui lòng kiểm tra xem mạng có bình thường không");
        put(0, "");
        put(10000, "Video đang phát ...");
        put(10001, "Mạng không mạnh, vui lòng kiểm tra xem mạng có bình thường không");
        put(10002, "Chuyển đổi cùng một độ rõ nét mà không cần chuyển đổi");
        put(10003, "Video đã dừng và bị tắt");
        put(10004, "Mạng không mạnh, vui lòng kiểm tra xem mạng có bình thường không");
        // Codes 10050 to 10055 cover TF card state and video file errors.
        put(10050, "Không có thẻ TF");
        put(10051, "Thẻ TF đang định dạng ...");
        put(10052, "Lỗi định dạng thẻ TF");
        put(10053, "Định dạng thẻ TF không thành công");
        put(10054, "Thẻ TF là bất thường, xin vui lòng định dạng");
        put(10055, "Tệp video bất thường và không thể phát");
        put(10100, "Thiết bị đang phát âm báo và bị cấm");
        put(10101, "Những người khác đang nói chuyện, vui lòng đợi");
        put(10102, "Thiết bị đang thực hiện yêu cầu liên lạc nội bộ, vui lòng thử lại sau");
        // Codes 10150 to 10158 cover playback of recorded video: a missing file, a position out of
        // range, and no recordings for a given day, month or year.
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
        // The 19000 series covers password, upgrade and unsupported cases. 19100 is an upgrade
        // that needs a TF card.
        put(19000, "sai mật khẩu");
        put(19001, "Thiết bị đang được nâng cấp ...");
        put(19002, "Lỗi không xác định ...");
        put(19003, "Không được hỗ trợ");
        put(19100, "Nâng cấp yêu cầu thẻ TF.");
        put(511, "Mạng không mạnh, vui lòng kiểm tra xem mạng có bình thường không");
        // Codes -100, -99 and -98 all map to the same "login expired" message.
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
        // 100000 is the catch-all "unknown error" entry.
        put(100000, "lỗi không xác định");
        // The entries from here on are not in numeric order. The position of a put has no effect
        // on lookup, and HashMap iteration order does not follow insertion order. A key put a
        // second time silently replaces the earlier message. No code is repeated at present.
        put(1009, "Vui lòng putmật khẩu trước");
        put(1104, "Tài khoản đã được sử dụng");
        put(1105, "Vui lòng liên kết điện thoại hoặc email của bạn trước khi thiết lập tài khoản của bạn");
        put(1106, "Mật khẩu tài khoản không thể là một chữ cái thuần túy hoặc một số thuần túy");
        put(1107, "Vui lòng ràng buộc hộp thư đăng nhập tài khoản trước");
        put(1108, "Hộp thư thay thế không thể là hộp thư tài khoản");
        // Codes 4001 to 4020 cover orders, plans and payment.
        put(4001, "Tạo đơn putthàng không thành công");
        put(4002, "Đơn putthàng bất hợp pháp");
        put(4003, "Thứ tự truy vấn không thành công");
        put(4004, "Gói này đã bị vô hiệu hóa");
        put(4005, "Không có thông tin gói");
        put(4006, "Gói thử nghiệm chỉ có thể được mua một lần");
        put(4007, "Gói thử nghiệm không thể được gia hạn.");
        put(4011, "Thanh toán");
        put(4012, "Đơn putthàng thanh toán không tồn tại");
        put(4013, "Ngoại lệ putthàng");
        put(4014, "Thứ tự là bất thường, xin vui lòng quay trở lại mua một lần nữa");
        put(4015, "Thanh toán không thành công");
        put(4016, "Số tiền không thể lớn hơn 10000 hoặc nhỏ hơn 0");
        put(4017, "Không hỗ trợ phương thức thanh toán này, vui lòng chọn phương thức thanh toán khác để thanh toán");
        put(4018, "ID người dùng không tồn tại, vui lòng kiểm tra");
        put(4019, "Không thể mua gói cho chính bạn");
        put(4020, "Không thể mua gói dùng thử");
        put(5001, "Không thể truy vấn thông tin lưu lượng truy cập");
        put(5002, "Số thẻ sim không tồn tại");
        // Codes 6001 to 6006 cover phone numbers linked to a device. Codes 6101 to 6105 cover
        // limits on sending verification codes.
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
        put(6105, "Quá nhiều lần thử đăng nhập bằng quét, vui lòng thử lại sau");
    }};
}
