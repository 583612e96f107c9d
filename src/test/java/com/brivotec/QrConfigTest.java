package com.brivotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;
import android.widget.ImageView;

import com.brivotec.cam.newhope.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Adding a camera by QR code: the screen shows a code that carries the Wi-Fi password and BSSID. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrConfigTest {

    @Test
    public void configScreenShowsAReadableWifiCode() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeConfigS4Activity.class)
                .putExtra("wifiSSID", "HomeNet").putExtra("wifiPwd", "pw-1234").putExtra("wifiBssid", "aa:bb:cc:dd:ee:ff");
        QRCodeConfigS4Activity screen = Robolectric.buildActivity(QRCodeConfigS4Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);

        Bitmap code = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.id_iv_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String text = new QRCodeReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();

        // "hwk", a key character from 41 to 123, then Base64 of the fields
        assertTrue(text, text.startsWith("hwk"));
        assertTrue(text.charAt(3) >= 41 && text.charAt(3) <= 123);
        String fields = new String(Base64.decode(text.substring(4), Base64.NO_WRAP), StandardCharsets.UTF_8);
        assertTrue(fields, fields.startsWith("wifi="));
        assertTrue(fields, fields.endsWith(";pwd=pw-1234;mac=aa:bb:cc:dd:ee:ff"));
        assertEquals(text, screen.qrContent);
    }

    @Test
    public void configCodeCarriesTheChosenNetworkName() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeConfigS4Activity.class)
                .putExtra("wifiSSID", "HomeNet").putExtra("wifiPwd", "pw-1234").putExtra("wifiBssid", "aa:bb:cc:dd:ee:ff");
        QRCodeConfigS4Activity screen = Robolectric.buildActivity(QRCodeConfigS4Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);

        Bitmap code = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.id_iv_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String text = new QRCodeReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();

        // the camera joins the network that the user picked
        String fields = new String(Base64.decode(text.substring(4), Base64.NO_WRAP), StandardCharsets.UTF_8);
        assertEquals("wifi=HomeNet;pwd=pw-1234;mac=aa:bb:cc:dd:ee:ff", fields);
    }

    @Test
    public void gridWithOnlyItsRightIndicatorColumnResolvesItsRows() {
        // one data column, two rows; the right indicator names rows 0 and 1
        TrellisGrid grid = new TrellisGrid(new GridParams(1, 1, 1, 0), new Metric());
        BoundaryColumn right = new BoundaryColumn(2, false);
        right.getNodes()[0] = new GridNode(0, 0);
        right.getNodes()[1] = new GridNode(3, 0);
        GridColumn data = new GridColumn(2);
        data.getNodes()[0] = new GridNode(3, 7);
        grid.setColumn(1, data);
        grid.setColumn(2, right);
        // the codeword of row 1's cluster takes its row from the indicator beside it
        assertEquals(1, grid.resolve()[1].getNodes()[0].getLabel());
    }

    @Test
    public void gridWithManyMisreadCodewordsKeepsResolvingAfterItsFirstPass() {
        // thirty data columns; the left indicator names rows 0 and 1, and row 0 again at 4 to 65
        TrellisGrid grid = new TrellisGrid(new GridParams(30, 1, 1, 0), new Metric());
        BoundaryColumn left = new BoundaryColumn(66, true);
        left.getNodes()[0] = new GridNode(0, 0);
        left.getNodes()[1] = new GridNode(3, 1);
        grid.setColumn(0, left);
        GridColumn[] data = new GridColumn[31];
        for (int ci = 1; ci <= 30; ci++) {
            data[ci] = new GridColumn(66);
            grid.setColumn(ci, data[ci]);
            // every other codeword of rows 4 to 65 is of another cluster: 930 in all
            for (int ni = 4; ni < 66; ni++) {
                left.getNodes()[ni] = new GridNode(0, 0);
                data[ci].getNodes()[ni] = new GridNode(ci % 2 == 1 ? 3 : 0, 0);
            }
        }
        // two codewords of row 1's cluster read in row 0; only the one beside them in row 1 tells their row
        data[3].getNodes()[0] = new GridNode(3, 0);
        data[4].getNodes()[0] = new GridNode(3, 0);
        data[5].getNodes()[1] = new GridNode(3, 0);
        assertEquals(1, grid.resolve()[3].getNodes()[0].getLabel());
    }
}
